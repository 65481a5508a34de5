// Stand-in for androidx.camera.view.PreviewView (camera-view, an AAR): while a bound Preview's
// surface request lasts, it shows the frames of CameraFrames, five a second.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.CameraFrames;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private static final long FRAME_INTERVAL_MS = 200;
    private final ImageView frameView;
    private SurfaceRequest request;
    private final Runnable showFrame = this::showFrame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Frames are drawn here as bitmaps on the view's thread; CameraX's PreviewView gives the
        // request a Surface from a SurfaceView or TextureView.
        return surfaceRequest -> post(() -> {
            request = surfaceRequest;
            showFrame();
        });
    }

    private void showFrame() {
        removeCallbacks(showFrame);
        if (request == null || request.isCancelled()) {
            request = null;
            return;
        }
        if (getWidth() > 0 && getHeight() > 0) {
            frameView.setImageBitmap(CameraFrames.next(getWidth(), getHeight()));
        }
        postDelayed(showFrame, FRAME_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showFrame();
    }
}
