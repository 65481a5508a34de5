/*
 * Copies a list of PointF into parallel x and y float arrays at construction.
 */
package app.graphics;

import android.graphics.PointF;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PointArrays {
    public final int size;
    @NotNull
    public final float[] xs;
    @NotNull
    public final float[] ys;
    
    /**
     * Each element must be a PointF or the cast throws; an empty list yields size 0 and empty
     * arrays.
     */
    public PointArrays(@NotNull ArrayList points) {
        super();
        this.size = points.size();
        this.xs = new float[this.size];
        this.ys = new float[this.size];
        int i = 0;
        for (; i < this.size; i++) {
            this.xs[i] = ((PointF) points.get(i)).x;
            this.ys[i] = ((PointF) points.get(i)).y;
        }
    }
}
