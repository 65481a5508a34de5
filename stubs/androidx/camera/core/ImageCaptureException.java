// Stand-in for androidx.camera.core.ImageCaptureException (camera-core, an AAR).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * The error code is dropped here; the CameraX exception keeps it for getImageCaptureError.
     */
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
