// Stand-in for CameraX's ImageCapture internals (camera-core, an AAR), under the shrunk names that
// the unreferenced leftover imagecapture/ImageCaptureTask uses (camera check, pipeline creation,
// session-config update, reset notice).
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.vvntt_2;

public abstract class ttntttv_2 {
    public abstract boolean ynvt(String cameraId);

    public abstract vvntt_2.Builder nvvnnn(String cameraId, androidx.camera.core.impl.tyvvtt_2 config, Size resolution);

    public abstract void vnttty(vvntt_2 sessionConfig);

    public abstract void ttntttv();
}
