// Stand-in for androidx.camera.core.Preview (camera-core, an AAR): while bound, it hands its
// SurfaceProvider a SurfaceRequest to show the camera frames (CameraFrames).
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        cancelRequest();
        surfaceProvider = provider;
        if (isBound()) {
            requestSurface();
        }
    }

    @Override
    public void bindToCamera() {
        super.bindToCamera();
        requestSurface();
    }

    @Override
    public void unbindFromCamera() {
        super.unbindFromCamera();
        cancelRequest();
    }

    private void requestSurface() {
        if (surfaceProvider != null && request == null) {
            request = new SurfaceRequest();
            // The provider is called at once on the calling thread; with the one-argument
            // setSurfaceProvider, CameraX calls it on the main thread.
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    private void cancelRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
