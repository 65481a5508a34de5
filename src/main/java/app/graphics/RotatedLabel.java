/*
 * Describes a bitmap label around a center point in polar form: radius is half the scaled diagonal
 * and angle is that diagonal's angle in degrees. pointOnCircle adds baseAngle to an offset and
 * returns the point at radius from center, which containsPoint uses for the four corners of a
 * ray-casting hit test and hitsHandle for corner handles. setScale and updateBounds recompute
 * radius and angle after the scale changes.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RotatedLabel {
    /**
     * Set to 50; half of it is the minimum scaled side in setScale, and all of it is the handle
     * hit radius.
     */
    public final int size;
    public float angle;
    public float radius;
    public float baseAngle;
    public float scale;
    @Nullable
    public Bitmap bitmap;
    public boolean dirty;
    @NotNull
    public final Point center;
    @NotNull
    public final Paint paint;
    @JvmField
    public boolean selected;
    
    public final void updateBounds() {
        // Example: a 200x100 bitmap at scale 1 gives hw 100, hh 50, radius about 111.8 and angle
        // about 26.57 degrees.
        double hw = (float) (bitmap != null ? bitmap.getWidth() : 0) * scale / (float) 2;
        double hh = (float) (bitmap != null ? bitmap.getHeight() : 0) * scale / (float) 2;
        radius = (float) Math.sqrt(hh * hh
                                        + hw * hw);
        angle = (float) Math.toDegrees(Math.atan(hh / hw));
    }
    
    public final void setScale(float newScale) {
        float w_ = (float) (bitmap != null ? bitmap.getWidth() : 0) * newScale;
        float h_ = (float) (bitmap != null ? bitmap.getHeight() : 0) * newScale;
        // Integer division makes the limit 25; e.g. a 40-pixel-wide bitmap rejects any scale below
        // 0.625, keeping the old scale.
        if (w_ >= size / 2 && h_ >= size / 2) {
            scale = newScale;
            updateBounds();
        }
    }
    
    public final PointF pointOnCircle(float curAngle) {
        PointF point = new PointF();
        double a = (baseAngle + curAngle) * Math.PI / 180;
        point.x = center.x + (float) (Math.cos(a) * radius);
        point.y = center.y + (float) (Math.sin(a) * radius);
        return point;
    }

    public final boolean containsPoint(float ax, float ay) {
        ArrayList points = new ArrayList<PointF>();
        // The offsets run around the circle in order (angle+180, 360-angle, angle, 180-angle), so
        // the corners form a closed rectangle.
        points.add(pointOnCircle(angle - 180));
        points.add(pointOnCircle(-angle));
        points.add(pointOnCircle(angle));
        points.add(pointOnCircle(-angle + 180));
        PointArrays poly = new PointArrays(points);
        
        // Detects by ray casting algorithm
        int i;
        int j;
        boolean inpoly = false;
        // j trails i, starting at the last vertex, so each pass tests one edge, including the one
        // closing the polygon.
        for (i = 0, j = poly.size - 1; i < poly.size; j = i++) {
            float xi = poly.xs[i];
            float yi = poly.ys[i];
            float xj = poly.xs[j];
            float yj = poly.ys[j];
            
            // The straddle test excludes horizontal edges, so yj - yi is never zero in the
            // division.
            if (((yi < ay && yj >= ay) || (yj < ay && yi >= ay)) && ((xj - xi) * ((ay - yi) / (yj - yi)) + xi < ax)) {
                inpoly = !inpoly;
            }
        }
        
        return inpoly;
    }
    
    public final boolean hitsHandle(int handle, float ax, float ay) {
        // Handle 1 is the corner at angle-180 and handle 3 the corner at angle.
        if (1 == handle) {
            PointF p = pointOnCircle(angle - 180);
            
            return Math.abs((float) Math.sqrt((ay - p.y) * (ay - p.y)
                                                  + (ax - p.x) * (ax - p.x))) <= size;
        }
        
        if (3 == handle) {
            PointF p = pointOnCircle(angle);
            
            return Math.abs((float) Math.sqrt((ay - p.y) * (ay - p.y)
                                                  + (ax - p.x) * (ax - p.x))) <= size;
        }
        
        // Any other handle is measured at zero distance
        float dx = 0.0F;
        float dy = 0.0F;
        return Math.abs((float) Math.sqrt(dy * dy + dx * dx)) <= size;
    }
    
    public RotatedLabel() {
        super();
        this.size = 50;
        this.scale = 1.0F;
        this.center = new Point();
        this.paint = new Paint();
    }
}
