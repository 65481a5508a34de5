// Stand-in for CameraX's ImageReaderProxy (camera-core, an AAR), under the name that the
// unreferenced CameraX leftovers in imagecapture/ use.
package imagereader;

public interface ImageReaderProxy {
    androidx.camera.core.nvvnvnyvnt_2 acquireLatestImage();

    interface ImageListener {
        void onImage(ImageReaderProxy imageReader);
    }
}
