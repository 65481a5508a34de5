/*
 * Binds a list of EntityPdfInfo records to rows inflated from main_pdf_adapter, each showing a
 * name, a creation period, a thumbnail and an index subtitle. The row's look and its click
 * listener depend on mode. The choose flag on each record is the shared selection state: rows read
 * it while binding, merge mode forces it on the first two records, and getChoosedPdfs collects it.
 * In merge mode the optional selectionListener is told after each bind that forces the flags.
 */
package app.pdf.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.binding.AvatarTextBinding;
import listener.SelectionListener;
import app.pdf.ui.BasicActivity;
import views.ViewFinder;

/**
 * Rows for a list of pdfs. mode decides the behaviour: 0 hides the subtitle; 1 also shows
 * recycle-bin photos and uses ChooseIndexClickListener; 2 is merge mode with PdfItemClickListener;
 * any other value uses PdfItemClickListener2.
 */
public final class PdfAdapter extends RecyclerView.Adapter {
    /**
     * The activity serves as Glide's context and is the screen that the click listeners launch
     * from.
     */
    public final BasicActivity activity;
    /**
     * Can be null, in which case getItemCount reports 0. onBindViewHolder indexes it by position.
     */
    public final List<EntityPdfInfo> pdfList;
    /**
     * Optional. It is called only from merge-mode binds when the list has two or more pdfs.
     */
    public SelectionListener selectionListener;
    public final int mode;
    /**
     * Read by PdfItemClickListener2 for private pdfs: true opens the details screen, false opens
     * the password screen first.
     */
    public boolean openDetailDirectly = true;

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final AvatarTextBinding binding;

        public PdfViewHolder(@NonNull AvatarTextBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public PdfAdapter(BasicActivity basicActivity, List<EntityPdfInfo> list, int i) {
        this.pdfList = list;
        this.activity = basicActivity;
        this.mode = i;
    }

    /**
     * Keeps the records whose choose flag is set, in list order, and returns an empty list when
     * none are chosen.
     */
    public final List<EntityPdfInfo> getChoosedPdfs() {
        return this.pdfList.stream().filter(entityPdfInfo -> entityPdfInfo.isChoose()).collect(Collectors.toList());
    }

    @Override
    public final int getItemCount() {
        List<EntityPdfInfo> list = this.pdfList;
        return list == null ? 0 : list.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each required child is looked up in turn, and i holds the id being checked. If the name
        // view is missing, for example, i is R.id.name when the exception is thrown.
        View inflate = LayoutInflater.from(AppApplication.appContext).inflate(R.layout.main_pdf_adapter, viewGroup, false);
        int i = R.id.image;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.image, inflate);
        if (relativeLayout != null) {
            i = R.id.image_1;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.image_1, inflate);
            if (shapeableImageView != null) {
                i = R.id.name;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.name, inflate);
                if (textView != null) {
                    i = R.id.scroll_text;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.scroll_text, inflate);
                    if (textView2 != null) {
                        i = R.id.times;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.times, inflate);
                        if (textView3 != null) {
                            AvatarTextBinding avatarTextBinding = new AvatarTextBinding((RelativeLayout) inflate, shapeableImageView, textView, textView2, textView3);
                            return new PdfViewHolder(avatarTextBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PdfViewHolder pdfViewHolder = (PdfViewHolder) viewHolder;
        List<EntityPdfInfo> pdfList = this.pdfList;
        EntityPdfInfo info = pdfList.get(position);
        AvatarTextBinding binding = pdfViewHolder.binding;
        binding.titleText.setText(info.getPdfName());
        binding.timeText.setText(info.getPdfCreatePeriod());
        ArrayList<DetailPhotoInfo> photoInfoArrayList = info.getPhotoInfoArrayList();
        int mode = this.mode;
        // The thumbnail comes from the first photo that passes the recycle-bin filter. When no
        // photo passes, the image view is left empty.
        binding.avatarImage.setImageDrawable(null);
        if (photoInfoArrayList != null && info.getPhotoInfoArrayList().size() != 0) {
            // mode 1 also shows photos that are in the recycle bin
            ArrayList<DetailPhotoInfo> list = new ArrayList<>();
            for (DetailPhotoInfo photoInfo : info.getPhotoInfoArrayList()) {
                Log.d("mainMainPdfAdapter", "initShowImage: " + photoInfo.isPhotoRecycleBin());
                // For example, in mode 0 a pdf whose only photo is in the recycle bin gets no
                // thumbnail. In mode 1 it shows that photo.
                if (mode == 1 || !photoInfo.isPhotoRecycleBin()) {
                    list.add(photoInfo);
                }
            }
            if (list.size() > 0) {
                ShapeableImageView imageView = binding.avatarImage;
                imageView.setVisibility(View.VISIBLE);
                Uri uri = Uri.fromFile(new File(list.get(0).getImagePath()));
                BasicActivity activity = this.activity;
                // Glide caches nothing in memory or on disk here, so each bind decodes the file at
                // its current path.
                Glide.with(activity).load(uri).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }
        }
        TextView subtitleText = binding.subtitleText;
        // The subtitle is hidden only in mode 0, yet its text and background are still set below.
        subtitleText.setVisibility(mode != 0 ? View.VISIBLE : View.GONE);
        subtitleText.setText(info.getIndex());
        int background;
        // A chosen pdf shows its index on the choose background. An unchosen one gets empty text
        // on the plain photo background.
        if (info.isChoose()) {
            background = R.drawable.bg_pdf_text_choose;
        } else {
            subtitleText.setText("");
            background = R.drawable.bg_photo_text;
        }
        subtitleText.setBackgroundResource(background);
        View rootLayout = binding.rootLayout;
        View.OnClickListener listener;
        if (mode == 1) {
            listener = new ChooseIndexClickListener(this, info);
        } else {
            if (mode == 2) {
                // merge mode: the first two pdfs are always selected
                if (pdfList.size() >= 2) {
                    pdfList.get(0).setChoose(true);
                    pdfList.get(1).setChoose(true);
                    // The merge background is picked after the forcing, so rows 0 and 1 always get
                    // the selected image.
                    subtitleText.setBackgroundResource(info.isChoose() ? R.mipmap.bg_scroll_merge_selected
                            : R.mipmap.bg_scroll_merge_default);
                    SelectionListener selectionListener = this.selectionListener;
                    if (selectionListener != null) {
                        // Fires on every bind of every row while the list has two or more items,
                        // not only when a flag changes.
                        selectionListener.onSelectionChanged();
                    }
                }
                // Unlike the other modes, this listener also receives the view holder. The return
                // skips the shared assignment below.
                rootLayout.setOnClickListener(new PdfItemClickListener(this, info, pdfViewHolder));
                return;
            }
            // Mode 0 and any mode other than 1 and 2 reach this branch.
            listener = new PdfItemClickListener2(this, info);
        }
        rootLayout.setOnClickListener(listener);
    }
}
