// Stand-in for androidx.camera.core.SurfaceRequest (camera-core, an AAR): a bound Preview asks its
// SurfaceProvider to show frames until the request is cancelled (the Preview is unbound).
package androidx.camera.core;

/**
 * Only a cancelled flag is kept here; the CameraX request also gives the resolution, takes a
 * Surface through provideSurface and reports cancellation to listeners.
 */
public final class SurfaceRequest {
    private volatile boolean cancelled;

    SurfaceRequest() {
    }

    public boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }
}
