// Stand-in for androidx.camera.core.UseCase (camera-core, an AAR): a use case is bound to the
// (stand-in) camera by ProcessCameraProvider.bindToLifecycle and unbound again.
package androidx.camera.core;

public abstract class UseCase {
    private volatile boolean bound;

    public final boolean isBound() {
        return bound;
    }

    public void bindToCamera() {
        bound = true;
    }

    public void unbindFromCamera() {
        bound = false;
    }
}
