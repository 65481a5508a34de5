/*
 * Shows language options as rows of an image, a name and a trailing check icon. The check is
 * visible only on the row whose language code equals AppState.language. onCreateViewHolder looks
 * up the three child views and fails fast, naming any view that is missing. Each bind attaches a
 * fresh LanguageClickListener that carries the adapter, the row's bean and its holder.
 */
package app.pdf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding;
import app.util.AppState;
import app.pdf.ui.BasicActivity;
import views.ViewFinder;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.LanguageBean;

import java.util.List;

/**
 * 语言选择适配器
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public final BasicActivity listener;
    public final List<LanguageBean> languages;

    public boolean selectable = false;


    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public LanguageViewHolder(@NonNull IconTextBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public LanguageAdapter(BasicActivity listener, List<LanguageBean> languages, Boolean selectable) {
        this.languages = languages;
        this.listener = listener;
        // The Boolean argument is auto-unboxed here, so passing null throws NullPointerException.
        this.selectable = selectable; //是否可选择
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建自定义视图Binding
        View view = LayoutInflater.from(AppApplication.appContext).inflate(R.layout.laguage_item, parent, false);
        // id always holds the ID of the view currently being looked up, so if a lookup fails, the
        // error below names exactly that view.
        int id = R.id.language_image;
        ImageView leadingIcon = (ImageView) ViewFinder.findChildViewById(R.id.language_image, view);
        if (leadingIcon != null) {
            id = R.id.language_name;
            TextView labelText = (TextView) ViewFinder.findChildViewById(R.id.language_name, view);
            if (labelText != null) {
                id = R.id.language_selection;
                ImageView trailingIcon = (ImageView) ViewFinder.findChildViewById(R.id.language_selection, view);
                if (trailingIcon != null) {
                    IconTextBinding binding = new IconTextBinding((LinearLayout) view, leadingIcon, labelText, trailingIcon);
                    return new LanguageViewHolder(binding);
                }
            }
        }
        // 缺少必需的子视图
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when one of the three lookups returned null; it throws rather than build a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        // 准备要显示的数据项
        LanguageBean lgg = languages.get(position);

        IconTextBinding binding = viewHolder.binding;
        binding.leadingIcon.setImageResource(lgg.getLanguageImageId());
        binding.labelText.setText(lgg.getLanguageName());
        //设置选择状态
        int num = 0;
        // AppState.language is the receiver and must be non-null; a null code on the bean just
        // yields false.
        boolean choose = AppState.language.equals(lgg.getLanguageCode());
        if (choose) {
            num = 0;
        } else {
            num = 4;
        }
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the icon's space, so every
        // row has the same layout whether selected or not.
        binding.trailingIcon.setVisibility(num);

        // A new listener is made on every bind, so a recycled row never keeps the previous
        // language as its click target.
        viewHolder.itemView.setOnClickListener(new LanguageClickListener(this, lgg, viewHolder));
    }

    @Override
    public int getItemCount() {
        // 返回列表大小，如果没有数据则为0
        return languages.size();
    }
}
