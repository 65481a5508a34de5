/*
 * Lets the user draw red strokes onto the image in an ImageView while type is 0. Each move event
 * renders the view into a new bitmap and draws one segment from the last touch point onto it. That
 * bitmap then becomes the shown image, so strokes build up in the displayed picture, and the
 * latest result is kept in paintBitmap.
 */
package com.lorranix.pool.tools.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class CustomDrawView extends ImageView {
    /**
     * Start point of the next segment, updated after every down and move event.
     */
    public float lastX;
    public float lastY;

    /**
     * Holds the most recent drawn result, or null until the first move.
     */
    public Bitmap paintBitmap;
    /**
     * Drawing is on only when this is 0; the default -1 and any other value make onTouchEvent
     * return false.
     */
    public int type = -1;

    public CustomDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(type == 0){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = event.getX();
                    float curY = event.getY();

                    // 画一条直线
                    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // This captures the current image, including earlier strokes, because each
                    // previous result was set as the image.
                    this.draw(canvas);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setStrokeWidth(5f);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAntiAlias(true);
                    canvas.drawLine(lastX, lastY, curX, curY, paint);

                    // Showing the new bitmap makes this segment part of what the next move event
                    // captures.
                    setImageBitmap(bitmap);
                    this.paintBitmap = bitmap;
                    lastX = curX;
                    break;
                default:
                    // Up, cancel and other actions return false without updating the start point.
                    return false;
            }
            // Runs for both down and move, so the next segment starts at this event's point.
            lastY = event.getY();
            return true;
        }
        return false;
    }
}
