/*
 * A mutable copy of the page is drawn scaled to fit the view. Each touch is mapped back to page
 * pixels through the inverse matrix, and the current stroke is drawn onto that copy with a paint
 * whose shader is the pixelated bitmap, so painting changes the bitmap itself.
 * setMosaicBackgroundResource and setMosaicResource must both have run before touches are handled.
 * getMosaicBitmap returns the result.
 */
package com.lorranix.pool.tools.myview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.graphics.PathWithCount;

/**
 * Mosaic brush: shows the page fitted in the view, and where the finger paints, the pixelated copy
 * of the page shows through instead.
 */
public class MasicView extends View {
    /**
     * Every stroke so far, in page pixels.
     */
    public final ArrayList<PathWithCount> strokes = new ArrayList<>();
    /**
     * The page with the strokes painted in; null until a background is set.
     */
    private Bitmap mosaicBitmap;
    /**
     * Draws into mosaicBitmap. The two are set and cleared together.
     */
    private Canvas mosaicCanvas;
    /**
     * Round caps and joins give smooth, dot-ended strokes. The shader set later supplies the
     * colour.
     */
    public final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bitmap filtering smooths the page when it is scaled to fit the view.
     */
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Maps page pixels to view pixels, fitted and centred; inverse maps touches back.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Recomputed together with matrix in every fit().
     */
    public final Matrix inverse = new Matrix();

    public MasicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        // The default brush is 20 page pixels wide, so its width on screen depends on the fit
        // scale.
        brushPaint.setStrokeWidth(20);
    }

    /**
     * Shows the page at this path and forgets earlier strokes. A file that cannot be decoded
     * leaves the view empty.
     */
    public void setMosaicBackgroundResource(String imagePath) {
        // Strokes are cleared whatever the result, so a failed load also drops the old strokes.
        strokes.clear();
        Bitmap page = BitmapFactory.decodeFile(imagePath);
        if (page == null) {
            mosaicBitmap = null;
            mosaicCanvas = null;
        } else {
            // A mutable ARGB_8888 copy is made because Canvas needs a mutable bitmap to draw into.
            mosaicBitmap = page.copy(Bitmap.Config.ARGB_8888, true);
            mosaicCanvas = new Canvas(mosaicBitmap);
        }
        invalidate();
    }

    /**
     * Sets the pixelated copy that strokes reveal; it must have the page's size. Null is ignored.
     */
    public void setMosaicResource(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The shader works in the canvas's coordinates, which are page pixels. CLAMP repeats edge
        // pixels if a stroke goes past the bitmap.
        brushPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * Brush width in page pixels.
     */
    public void setMosaicBrushWidth(int width) {
        // The width is in page pixels because strokes are drawn on the page canvas. On screen it
        // is multiplied by the fit scale.
        brushPaint.setStrokeWidth(width);
    }

    /**
     * The page as painted so far, or null when no page is shown.
     */
    public Bitmap getMosaicBitmap() {
        return mosaicBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so no further events of it arrive until a later
        // down.
        if (mosaicBitmap == null || brushPaint.getShader() == null) {
            return false;
        }
        // The fit is recomputed for each event, so a view resize since the last draw still maps
        // touches correctly.
        fit();
        float[] point = {event.getX(), event.getY()};
        // The point is converted from view coordinates to page pixels in place.
        inverse.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PathWithCount stroke = new PathWithCount();
                stroke.path = new Path();
                stroke.path.moveTo(point[0], point[1]);
                // A tap paints a dot: the path gets a point right beside its start.
                stroke.path.lineTo(point[0] + 0.1f, point[1]);
                strokes.add(stroke);
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the stroke started by the last ACTION_DOWN.
                PathWithCount current = strokes.get(strokes.size() - 1);
                current.path.lineTo(point[0], point[1]);
                break;
            // Up adds no point but still redraws the last stroke below.
            case MotionEvent.ACTION_UP:
                break;
            default:
                // Other actions, such as cancel, are ignored and leave the page unchanged.
                return false;
        }
        // The shader is in page pixels, so the stroke shows the mosaic cells under it.
        mosaicCanvas.drawPath(strokes.get(strokes.size() - 1).path, brushPaint);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mosaicBitmap == null) {
            return;
        }
        fit();
        // The bitmap is drawn through the same matrix that fit() inverts for touches.
        canvas.drawBitmap(mosaicBitmap, matrix, bitmapPaint);
    }

    /**
     * Fits the page in the view, so that touches map to the page as it is shown.
     */
    private void fit() {
        int width = mosaicBitmap.getWidth();
        int height = mosaicBitmap.getHeight();
        // The smaller scale fits the whole page. For example, a 1000 x 2000 page in a 500 x 500
        // view gets scale 0.25, is drawn 250 x 500 and is shifted by (500 - 250) / 2 = 125 on x.
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
        // The inverse is kept in step so touches map into the page as it is shown.
        matrix.invert(inverse);
    }
}
