// Stand-in for androidx.camera.core.Camera (camera-core, an AAR): the handle that
// ProcessCameraProvider.bindToLifecycle returns; nothing of it is called.
package androidx.camera.core;

public interface Camera {
}
