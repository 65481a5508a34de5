/*
 * Receives the result of a CameraX capture for the PDF creation screen. On success it records the
 * saved URI, resolves it to a file path through MediaStore and, when the selected list exists,
 * appends a DetailPhotoInfo to it. Single mode then goes straight to compiling, while multi mode
 * updates the count and loads a preview. Every exit path clears isLoading, errors included.
 */
package app.pdf.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import org.jetbrains.annotations.NotNull;

public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {

    public final CreatePdf pdf;

    public PhotoCaptureCallback(CreatePdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public void onImageSaved(@NotNull ImageCapture.OutputFileResults output) {
        Uri savedUri = output.getSavedUri();
        try {
            String message = "Photo capture succeeded: " + savedUri;
            pdf.photoUri = savedUri;
            Log.d("a_CreatePdf", message);
            if (pdf.selectedPhotos != null) {
                DetailPhotoInfo model = new DetailPhotoInfo();

                // The path stays "" when the URI is null or the query returns no cursor or no
                // rows, so an entry is still added without a resolved path.
                String imagePath = "";
                if (savedUri != null) {
                    String[] projection = {MediaStore.Images.Media.DATA};
                    // try-with-resources closes the cursor on every path; a null cursor is allowed
                    // and is skipped.
                    try (Cursor cursor = AppApplication.appContext
                            .getContentResolver().query(savedUri, projection, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        }
                    }
                }
                model.setImagePath(imagePath);
                pdf.selectedPhotos.add(model);
            }
            // Single mode compiles right after one photo. Multi mode instead shows the running
            // count, for example "3" after a third capture.
            if (!pdf.isMutMode) pdf.goToCompile();
            else {
                pdf.binding.nameText.setText(String.valueOf(pdf.selectedPhotos != null ? pdf.selectedPhotos.size() : 0));
                // Without a URI there is no preview to load.
                if (pdf.photoUri == null) {
                    pdf.isLoading = false;
                    return;
                }
                // 保存成功后更新预览
                com.bumptech.glide.Glide.with(pdf)
                        .load(pdf.photoUri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(pdf.binding.avatarImage);
            }
            pdf.isLoading = false;
        } catch (Exception loadError) {
            Log.e("a_CreatePdf", "Recording the photo failed", loadError);
            pdf.isLoading = false;
        }

    }

    @Override
    public void onError(@NotNull ImageCaptureException exception) {
        // Handle the error
        String errorMessage = "Photo capture failed: " + exception.getMessage();
        Log.e("a_CreatePdf", errorMessage, exception);
        pdf.isLoading = false;
    }
}
