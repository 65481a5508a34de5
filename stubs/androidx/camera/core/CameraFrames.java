// Stand-in hook for the device camera behind the CameraX stand-ins (no camera under Robolectric):
// the source of every frame that the preview shows, ImageCapture saves and the scanner decodes.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class CameraFrames {
    private static Bitmap image;
    private static int count;

    private CameraFrames() {
    }

    /** Puts an image in front of the camera; null returns to generated frames. */
    public static synchronized void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /**
     * The current frame at w x h: the set image scaled to cover it and centred, keeping its shape
     * as a camera does, or a generated page on a desk.
     */
    public static synchronized Bitmap next(int w, int h) {
        w = Math.max(1, w);
        h = Math.max(1, h);
        if (image != null) {
            float s = Math.max((float) w / image.getWidth(), (float) h / image.getHeight());
            int sw = Math.max(w, Math.round(image.getWidth() * s));
            int sh = Math.max(h, Math.round(image.getHeight() * s));
            return Bitmap.createBitmap(Bitmap.createScaledBitmap(image, sw, sh, true), (sw - w) / 2, (sh - h) / 2, w, h);
        }
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(90, 70, 50));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        float mx = w / 8f, my = h / 10f;
        canvas.drawRect(mx, my, w - mx, h - my, paint);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(Math.max(1f, h / 200f));
        float shift = (count++ % 4) * paint.getStrokeWidth();
        for (float y = my * 2 + shift; y < h - my * 1.5f; y += h / 20f) {
            canvas.drawLine(mx * 1.5f, y, w - mx * 1.5f, y, paint);
        }
        return frame;
    }
}
