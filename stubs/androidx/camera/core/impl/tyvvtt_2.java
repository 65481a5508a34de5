// Stand-in for CameraX's ImageCaptureConfig (camera-core, an AAR), under the shrunk name that the
// unreferenced leftover imagecapture/ImageCaptureTask uses.
package androidx.camera.core.impl;

public final class tyvvtt_2 {
}
