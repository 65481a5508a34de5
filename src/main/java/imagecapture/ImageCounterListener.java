/*
 * Counts each image event on its owner, then passes the reader on to the owner for handling.
 */
package imagecapture;

import imagereader.ImageReaderProxy;

public final class ImageCounterListener implements ImageReaderProxy.ImageListener {
    public final androidx.camera.core.vytn_2 owner;

    @Override
    public final void onImage(ImageReaderProxy image) {
        androidx.camera.core.vytn_2 owner = this.owner;
        // Increments under the owner's lock object so concurrent events don't lose counts;
        // forwarding runs outside the lock.
        synchronized (owner.ynvtnvynty) {
            owner.ynyvtynvt++;
        }
        owner.vytn(image);
    }

    public ImageCounterListener(androidx.camera.core.vytn_2 owner) {
        this.owner = owner;
    }
}
