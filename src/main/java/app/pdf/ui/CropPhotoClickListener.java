/*
 * Opens the uCrop screen for the photo currently shown in CompileDetailActivity. A press first
 * resets four tool icons and marks the crop tool active. It then picks the photo at photoPosition
 * from the entries of pdfInfo that pass the not-recycled filter. The input URI points at that
 * photo's file and the output URI at a file with the same name in AppFiles.imageDir(). The result
 * returns to the activity through startActivityForResult with request code 69.
 */
package app.pdf.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.CompileDetailBinding;
import com.google.android.gms.internal.ads.AppFiles;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Handles "Crop" menu press */
public final class CropPhotoClickListener implements View.OnClickListener {
    public final CompileDetailActivity activity;

    public CropPhotoClickListener(CompileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = CompileDetailActivity.defaultIndex;
        CompileDetailActivity activity = this.activity;
        // Reset mode UI
        CompileDetailBinding mainActivityBinding = activity.binding;
        // The four other tool icons are set to fixed images before crop becomes the active tool.
        mainActivityBinding.resize.setImageResource(R.mipmap.ic_edit_resize_choose);
        mainActivityBinding.mosaic.setImageResource(R.mipmap.ic_add_mosaic);
        mainActivityBinding.graffiti.setImageResource(R.mipmap.ic_edit_graffiti);
        mainActivityBinding.addText.setImageResource(R.mipmap.ic_edti_add_text);

        activity.activeTool = 1; // Mode Crop

        // Get current photo path
        EntityPdfInfo info = activity.pdfInfo;
        List photoFiles = null;
        // A null pdfInfo or a null photo list leaves photoFiles null instead of throwing.
        Collection pdfList = info != null ? info.getPhotoInfoArrayList() : null;
        if (pdfList != null) {
            Stream stream = pdfList.stream();
            if (stream != null) {
                Predicate p = new CropFilterPredicate(NotRecycledPhotoPredicate.instance);
                Stream filtered = stream.filter(p);
                if (filtered != null) {
                    // photoFiles keeps only the photos the filter accepted, so photoPosition
                    // indexes this filtered list and not the full one. Example: with photos A, B
                    // (recycled) and C, photoPosition 1 selects C.
                    photoFiles = (List) filtered.collect(Collectors.toList());
                }
            }
        }
        // photoPosition must be less than the filtered list's size, because List.get is called
        // with no range check.
        DetailPhotoInfo currentPhoto = photoFiles != null ? (DetailPhotoInfo) photoFiles.get(activity.photoPosition) : null;
        String imgPath = currentPhoto != null ? currentPhoto.getImagePath() : null;

        File sourceFile = imgPath != null ? new File(imgPath) : null;
        // The output goes in the directory from AppFiles.imageDir() and keeps the source file's
        // name.
        File targetFile = new File(AppFiles.imageDir(),
                sourceFile != null ? sourceFile.getName() : null);

        // Launch Crop Activity
        File inputFile = null;
        if (photoFiles != null) {
            // The same photo is looked up a second time to build the input file, so the input and
            // source files name the same path.
            DetailPhotoInfo inputPhoto = (DetailPhotoInfo) photoFiles.get(activity.photoPosition);
            if (inputPhoto != null) {
                String inputPath = inputPhoto.getImagePath();
                if (inputPath != null) {
                    inputFile = new File(inputPath);
                }
            }
        }
        Uri in = Uri.fromFile(inputFile);
        Uri out = Uri.fromFile(targetFile);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", in);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", out);
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 69); // Request Code 69
    }
}
