/*
 * Runs a guarded sequence on a session for one camera id. If the session's check on the id passes,
 * it builds something from the id, config and resolution and hands it to the session. Then it
 * makes one final session call. If the check fails, nothing happens.
 */
package imagecapture;

import android.util.Size;

public final class ImageCaptureTask implements androidx.camera.core.impl.vvntt_2.ynyvtynvt_2 {
    public final androidx.camera.core.ttntttv_2 session;
    public final String cameraId;
    public final androidx.camera.core.impl.tyvvtt_2 config;
    public final Size resolution;

    public ImageCaptureTask(androidx.camera.core.ttntttv_2 session, String cameraId, androidx.camera.core.impl.tyvvtt_2 config, Size resolution) {
        this.session = session;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    @Override
    public final void ynvtnvynty() {
        androidx.camera.core.ttntttv_2 session = this.session;
        String cameraId = this.cameraId;
        if (session.ynvt(cameraId)) {
            // The session call follows the hand-off, so it runs only after the new value has been
            // passed in.
            session.vnttty(session.nvvnnn(cameraId, config, resolution).tnynnyn());
            session.ttntttv();
        }
    }
}
