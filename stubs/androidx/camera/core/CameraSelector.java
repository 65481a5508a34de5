// Stand-in for androidx.camera.core.CameraSelector (camera-core, an AAR): which lens to use.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
