/*
 * Captures one photo from the capture screen's ImageCapture into the device's shared image
 * collection. A click is ignored while isLoading is set. Otherwise the flag is raised, the flash
 * mode is taken from isFlashOn, and the JPEG goes to a MediaStore entry described by
 * ContentValues. The result goes to PhotoCaptureCallback on the main thread.
 */
package app.pdf.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.ImageCapture;

import com.google.android.gms.internal.ads.TimeText;
import com.lorranix.pool.tools.CreatePdf;

public final class CaptureClickListener implements View.OnClickListener {
    public final CreatePdf createPdf;

    @Override
    public final void onClick(View v) {
        CreatePdf createPdf = this.createPdf;
        // isLoading stops repeated clicks from starting overlapping captures; this listener only
        // sets it.
        if (!createPdf.isLoading) {
            createPdf.isLoading = true;
            ImageCapture imageCapture = createPdf.imageCapture;
            if (imageCapture != null) {
                int flashMode;
                // The flash mode depends on whether the screen was opened from main.
                if (createPdf.isFlashOn) {
                    // 1 and 2 are CameraX's FLASH_MODE_ON and FLASH_MODE_OFF, so the flag forces
                    // the flash on or off and auto mode is never used.
                    flashMode = 1;
                } else {
                    flashMode = 2;
                }
                // Only 0, 1 and 2 pass; anything else throws before the capture is touched.
                imageCapture.setFlashMode(flashMode);
                // The display name is whatever TimeText.now builds from this pattern.
                String displayName = TimeText.now("dd MM yyyy  HH:mm:ss");
                ContentValues contentValues = new ContentValues();
                // These keys are MediaStore's display-name and MIME-type columns.
                contentValues.put("_display_name", displayName);
                contentValues.put("mime_type", "image/jpeg");
                // relative_path is added only above SDK 28, where MediaStore accepts that column;
                // older versions use the default location.
                if (Build.VERSION.SDK_INT > 28) {
                    contentValues.put("relative_path", "Pictures/CameraX-Image");
                }
                ContentResolver contentResolver = createPdf.getContentResolver();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // With a content resolver and collection URI, CameraX inserts the row and writes
                // the file itself.
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(contentResolver, uri, contentValues).build();
                // The capture result is delivered to PhotoCaptureCallback.
                imageCapture.takePicture(outputOptions, createPdf.getMainExecutor(), new PhotoCaptureCallback(createPdf));
            }
        }
    }

    public CaptureClickListener(CreatePdf createPdf) {
        this.createPdf = createPdf;
    }
}
