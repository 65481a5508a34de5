/*
 * Shows a grid of photos from file paths, each with an overlay whose background reflects the
 * photo's chosen flag. The adapter never assigns photos or host itself, so callers must set both
 * before the list is laid out. host supplies the application context used for loading. Row clicks
 * go to PhotoItemClickListener, and updateChooseState redraws one row's overlay from its entity.
 * getSelectedPhotos turns the chosen entries, in list order, into new DetailPhotoInfo objects.
 */
package app.pdf.adapter;

import android.content.Context;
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
import com.lorranix.pool.tools.CustomPhoto;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.PhotoEntityInfo;

import app.ui.binding.AvatarItemBinding;
import listener.PhotoSelectionListener;
import views.ViewFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片集合适配类
 */
public final class PhotoAdapter extends RecyclerView.Adapter {
    public List<PhotoEntityInfo> photos;
    public PhotoSelectionListener selectionListener;
    /**
     * Used only for its application context when loading images.
     */
    public CustomPhoto host;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final AvatarItemBinding binding;

        public PhotoViewHolder(@NonNull AvatarItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建自定义视图Binding
        View view = LayoutInflater.from(AppApplication.appContext).inflate(R.layout.adapter_photo_lat, parent, false);
        int id = R.id.photo_view;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.photo_view, view);
        if (avatarImage != null) {
            id = R.id.scroll_text;
            TextView nameText = (TextView) ViewFinder.findChildViewById(R.id.scroll_text, view);
            if (nameText != null) {
                AvatarItemBinding binding = new AvatarItemBinding((RelativeLayout) view, avatarImage, nameText);
                return new PhotoViewHolder(binding);
            }
        }
        // 缺少必需的子视图
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        // 准备要显示的数据项
        PhotoEntityInfo pho = photos.get(position);

        AvatarItemBinding binding = viewHolder.binding;
        // The overlay is made visible on every bind; unlike the detail list, it does not depend on
        // a selection mode.
        binding.nameText.setVisibility(View.VISIBLE);
        // The path must be non-null, since File rejects a null path with NullPointerException; the
        // detail adapter checks for this, but this one does not.
        Uri assetUri = Uri.fromFile(new File(photos.get(position).getImagePath()));

        // 加载并显示图片
        Context context = host.getApplicationContext();
        // Using the application context means the request is not tied to the host's lifecycle, and
        // skipping both caches means each bind reads the file again.
        com.bumptech.glide.Glide.with(context).load(assetUri).skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(binding.avatarImage);

        // 设置点击该图片后的状态
        updateChooseState(viewHolder, pho);
        // The Uri built for loading is handed to the click listener along with the entity and its
        // holder.
        viewHolder.itemView.setOnClickListener(new PhotoItemClickListener(this, assetUri, pho, viewHolder));

    }

    // 设置图片选择状态
    public static void updateChooseState(PhotoViewHolder holder, PhotoEntityInfo pho) {
        // Text is cleared so the overlay shows only its background image.
        holder.binding.nameText.setText("");
        // 将选中状态与图片的设置状态等同
        boolean state = pho.isChoose();
        // A chosen photo gets the selected background and an unchosen one gets the default, the
        // same images the detail list uses; being static, this can be called without an adapter
        // instance.
        holder.binding.nameText.setBackgroundResource(state ? R.mipmap.bg_pdf_detail_selected : R.mipmap.bg_pdf_detail_default);

    }


    // 返回选中图片的地址
    public ArrayList<DetailPhotoInfo> getSelectedPhotos() {
        // 创建一个DetailPhotoInfo的ArrayList
        ArrayList<DetailPhotoInfo> selectedPhotos = new ArrayList<>();
        // 遍历集合，收集所有选中的图片信息
        for (PhotoEntityInfo photinfo : photos) {
            // Each chosen entry yields a fresh DetailPhotoInfo with only the path copied, so later
            // changes to the source entity do not reach the result; if nothing is chosen, the
            // result is an empty list, never null.
            if (photinfo.isChoose()) {
                DetailPhotoInfo detailPho = new DetailPhotoInfo();
                detailPho.setImagePath(photinfo.getImagePath());
                // 将选中的图片添加到结果集合中
                selectedPhotos.add(detailPho);
            }

        }
        // 返回结果集合
        return selectedPhotos;
    }

    /**
     * photos must be set; a null list throws here, instead of counting as empty as in the detail
     * adapter.
     */
    @Override
    public int getItemCount() {
        // 返回列表大小，如果没有数据则为0
        return photos.size();
    }
}
