/*
 * Plays three separate roles. As an image listener, it takes the newest image from the reader and
 * discards it. As a component factory, it returns the scheduled executor held by
 * ExecutorsRegistrar. As a debug listener, it can switch the global debug flag on.
 */
package imagecapture;

import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import debugstate.DebugStateNotifier;
import flags.GlobalFlags;
import imagereader.ImageReaderProxy;

public final class ImageCaptureComponent
        implements ImageReaderProxy.ImageListener,
        DebugStateNotifier.Listener,
        com.google.firebase.components.ComponentFactory {
    @Override
    public void onImage(ImageReaderProxy image) {
        // Try-with-resources closes the acquired image on exit, which releases it. A null result
        // is not closed and is logged as "null".
        try (androidx.camera.core.nvvnvnyvnt_2 proxy = image.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + proxy);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer component) {
        return (ScheduledExecutorService) ExecutorsRegistrar.ynvtnvynty.get();
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        // Passing false leaves the flag unchanged.
        if (enabled) GlobalFlags.debugEnabled = true;
    }
}
