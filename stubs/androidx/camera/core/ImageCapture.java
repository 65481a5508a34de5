// Stand-in for androidx.camera.core.ImageCapture (camera-core, an AAR): takePicture saves the
// current frame of CameraFrames (lit up when the flash is on) as a real JPEG in a new row of the
// ContentResolver collection, and reports the row's URI to the callback through the executor.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.net.Uri;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;
    private static final int WIDTH = 960;
    private static final int HEIGHT = 1280;

    private final Object lock = new Object();
    private int flashMode = FLASH_MODE_OFF;

    private ImageCapture() {
    }

    public void setFlashMode(int flashMode) {
        if (flashMode != FLASH_MODE_AUTO && flashMode != FLASH_MODE_ON && flashMode != FLASH_MODE_OFF) {
            throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
        }
        synchronized (lock) {
            this.flashMode = flashMode;
        }
    }

    public int getFlashMode() {
        synchronized (lock) {
            return flashMode;
        }
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!isBound()) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        // Every capture here is a CameraFrames frame at a fixed 960×1280, whatever the bound
        // camera. CameraX takes the picture from the sensor at that camera's own resolution.
        Bitmap frame = CameraFrames.next(WIDTH, HEIGHT);
        // Only FLASH_MODE_ON changes the picture here: each channel gets 0x30 added. In CameraX,
        // FLASH_MODE_AUTO can also fire the flash in low light, which never happens in this stub.
        if (getFlashMode() == FLASH_MODE_ON) {
            Bitmap lit = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new LightingColorFilter(0xFFFFFF, 0x303030));
            new Canvas(lit).drawBitmap(frame, 0, 0, paint);
            frame = lit;
        }
        Uri savedUri = null;
        ImageCaptureException failure = null;
        try {
            savedUri = options.contentResolver.insert(options.saveCollection, new ContentValues(options.contentValues));
            if (savedUri == null) {
                throw new java.io.IOException("Failed to insert a MediaStore URI");
            }
            try (OutputStream out = options.contentResolver.openOutputStream(savedUri)) {
                if (out == null || !frame.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    throw new java.io.IOException("Failed to write the image to " + savedUri);
                }
            }
        } catch (Exception e) {
            failure = new ImageCaptureException(ERROR_FILE_IO, "Failed to write temp file", e);
        }
        ImageCaptureException error = failure;
        OutputFileResults results = new OutputFileResults(savedUri);
        executor.execute(() -> {
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onImageSaved(results);
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
