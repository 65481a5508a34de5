/*
 * Meant to run once the provider future has finished. It takes the camera provider, attaches a new
 * Preview to the screen's preview view and binds it together with the screen's ImageCapture,
 * logging any failure.
 */
package camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorranix.pool.tools.CreatePdf;

/**
 * Runs once the camera provider is ready: binds the preview on the capture screen and the
 * screen's ImageCapture to the back camera for the screen's lifetime.
 */
public final class CameraProviderListener implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> future;
    public final int id;
    public final CreatePdf activity;

    public CameraProviderListener(ListenableFuture<ProcessCameraProvider> future, int id,
            CreatePdf activity) {
        this.future = future;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // get blocks until the future completes, so running this earlier would hold up its
            // thread.
            ProcessCameraProvider cameraProvider = future.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(activity.binding.cameraPreview.getSurfaceProvider());
            // Whatever was bound before is released, so the camera serves this screen alone.
            cameraProvider.unbindAll();
            // Binding to the activity's lifecycle lets CameraX open the camera while the screen is
            // started and release it when the screen is destroyed.
            cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview,
                    activity.imageCapture);
        } catch (Exception e) {
            Log.e("a_CreatePdf", "Use case binding failed", e);
        }
    }
}
