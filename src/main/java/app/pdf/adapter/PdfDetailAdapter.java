/*
 * Lists the photos of a PDF detail screen. Each row shows a 1-based number, the image loaded from
 * its file path and a selector overlay. The public showSelection flag decides whether the overlay
 * is shown and, through DetailPhotoClickListener, whether tapping it toggles the photo's chosen
 * state. Visibility is applied only at bind time, so after changing the flag the rows must be
 * bound again. Images load through Glide using pdfDetails.
 */
package app.pdf.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.PdfDetails;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import binding.PdfDetailItemBinding;
import views.ViewFinder;

import java.io.File;
import java.util.List;

/**
 * 二级界面图片集合适配类
 */
public final class PdfDetailAdapter extends RecyclerView.Adapter {
    public final List<DetailPhotoInfo> details;

    /**
     * Read at bind time for overlay visibility, and at click time by DetailPhotoClickListener to
     * decide whether a tap toggles selection.
     */
    public boolean showSelection = false;

    public final PdfDetails pdfDetails;

    public PdfDetailAdapter(PdfDetails pdfDetails, List<DetailPhotoInfo> details) {
        this.details = details;
        this.pdfDetails = pdfDetails;
    }


    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final PdfDetailItemBinding binding;

        public DetailViewHolder(@NonNull PdfDetailItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建自定义视图Binding
        View view = LayoutInflater.from(AppApplication.appContext).inflate(R.layout.pdf_detil_item_layout, parent, false);
        // The inflated root is cast to RelativeLayout, so the layout's root must be one or this
        // throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) view;
        int id = R.id.detail_num;
        TextView detailNum = (TextView) ViewFinder.findChildViewById(R.id.detail_num, view);
        if (detailNum != null) {
            id = R.id.detil_image;
            ShapeableImageView detailImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.detil_image, view);
            if (detailImage != null) {
                id = R.id.scroll_text;
                TextView scrollText = (TextView) ViewFinder.findChildViewById(R.id.scroll_text, view);
                if (scrollText != null) {
                    PdfDetailItemBinding binding = new PdfDetailItemBinding(layout, layout, detailNum, detailImage, scrollText);
                    return new DetailViewHolder(binding);
                }
            }
        }
        // 缺少必需的子视图
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        // 准备要显示的数据项
        DetailPhotoInfo detail = details.get(position);
        PdfDetailItemBinding binding = viewHolder.binding;
        // The number is the 1-based list position, so it follows the list order rather than any
        // value stored on the photo.
        binding.detailNum.setText(String.valueOf(position + 1));
        if (detail.getImagePath() != null) {
            // Both caches are skipped, so every bind reads the file again, and a file rewritten at
            // the same path shows its new content instead of a cached image.
            Uri assetUri = Uri.fromFile(new File(detail.getImagePath()));
            // 这里根据图片路径加载图片
            com.bumptech.glide.Glide.with(pdfDetails).load(assetUri).skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(binding.detailImage);
            // The click target is the overlay, not the whole row, and the listener ignores taps
            // unless showSelection is on.
            binding.scrollText.setOnClickListener(new DetailPhotoClickListener(this, viewHolder, detail));
        } else {
            // A reused row drops the image and click of the photo it showed before.
            binding.detailImage.setImageDrawable(null);
            binding.scrollText.setOnClickListener(null);
        }
        //根据是否修改来进行显示选择按钮
        boolean show = showSelection;
        // GONE rather than INVISIBLE, so the overlay takes no space when selection mode is off.
        binding.scrollText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // 返回列表大小，如果没有数据则为0
        return details == null ? 0 : details.size();
    }
}
