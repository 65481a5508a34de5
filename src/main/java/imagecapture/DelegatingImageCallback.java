/*
 * Forwards each image event to a wrapped listener, but hands it the image stored at construction,
 * not the reader passed into the event.
 */
package imagecapture;

import imagereader.ImageReaderProxy;

public final class DelegatingImageCallback implements ImageReaderProxy.ImageListener {
    public final androidx.camera.core.tyvvtt_2 image;
    public final ImageReaderProxy.ImageListener callback;

    @Override
    public final void onImage(ImageReaderProxy proxy) {
        androidx.camera.core.tyvvtt_2 image = this.image;
        // Fails fast with NullPointerException if no image was stored.
        image.getClass();
        callback.onImage(image);
    }

    public DelegatingImageCallback(androidx.camera.core.tyvvtt_2 image, ImageReaderProxy.ImageListener callback) {
        this.image = image;
        this.callback = callback;
    }
}
