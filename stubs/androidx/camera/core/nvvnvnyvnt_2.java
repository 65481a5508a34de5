// Stand-in for CameraX's ImageProxy (camera-core, an AAR), under the shrunk name that the
// unreferenced leftover imagecapture/ImageCaptureComponent uses.
package androidx.camera.core;

public interface nvvnvnyvnt_2 extends AutoCloseable {
    @Override
    void close();
}
