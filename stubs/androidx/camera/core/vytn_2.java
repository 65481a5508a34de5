// Stand-in for CameraX's MetadataImageReader (camera-core, an AAR), under the shrunk names that
// the unreferenced leftover imagecapture/ImageCounterListener uses: its lock, its count of images
// not yet acquired, and its image-incoming step.
package androidx.camera.core;

import imagereader.ImageReaderProxy;

public abstract class vytn_2 {
    public final Object ynvtnvynty = new Object();
    public int ynyvtynvt;

    public abstract void vytn(ImageReaderProxy imageReader);
}
