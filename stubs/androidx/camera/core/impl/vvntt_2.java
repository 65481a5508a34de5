// Stand-in for CameraX's SessionConfig (camera-core, an AAR), under the shrunk names that the
// unreferenced leftover imagecapture/ImageCaptureTask uses: its builder and its error listener.
package androidx.camera.core.impl;

public final class vvntt_2 {
    public interface ynyvtynvt_2 {
        void ynvtnvynty();
    }

    public static final class Builder {
        public vvntt_2 tnynnyn() {
            return new vvntt_2();
        }
    }
}
