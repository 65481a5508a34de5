// Stand-in for CameraX's SafeCloseImageReaderProxy (camera-core, an AAR), under the shrunk name
// that the unreferenced leftover imagecapture/DelegatingImageCallback uses: a reader wrapping
// another.
package androidx.camera.core;

import imagereader.ImageReaderProxy;

public final class tyvvtt_2 implements ImageReaderProxy {
    private final ImageReaderProxy reader;

    public tyvvtt_2(ImageReaderProxy reader) {
        this.reader = reader;
    }

    @Override
    public nvvnvnyvnt_2 acquireLatestImage() {
        // The inner reader's image is passed on as is; CameraX's SafeCloseImageReaderProxy wraps
        // each image so it can count those still open.
        return reader.acquireLatestImage();
    }
}
