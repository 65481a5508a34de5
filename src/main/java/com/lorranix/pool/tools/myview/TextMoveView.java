/*
 * Draws a fixed background bitmap and, over it, a stack of RotatedLabel items that the user can
 * pick, drag, delete, scale and rotate by touch. The items list also sets z-order: onDraw paints
 * from index 0 up, and a touched label is moved to the end and marked dirty, which is how the
 * selection is kept. onTouchEvent records start values when a gesture begins and applies changes
 * relative to them on each move, through a one-finger handle gesture or a two-finger pinch. The
 * bitmap's rectangle limits both the drawing clip and where a dragged label's center may go.
 */
package com.lorranix.pool.tools.myview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.lorranix.pool.tools.CompileDetailActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.graphics.RotatedLabel;

public class TextMoveView extends View {
    /**
     * Draw order: later items are painted on top and are hit-tested first.
     */
    public final ArrayList<RotatedLabel> items = new ArrayList<>();

    public final Bitmap bitmap;
    public final Paint paint = new Paint();
    /**
     * Matches the background bitmap's size; it clips drawing and bounds a dragged label's center.
     */
    public final Rect bounds;

    public final float scaleFactor = 0.4f;

    public TextMoveView(CompileDetailActivity activity, Bitmap bitmap) {
        super(activity);
        this.bitmap = bitmap;
        this.bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    //是否可多次添加
    public boolean multiAdd;

    public void setMultiAdd(boolean multiAdd) {
        this.multiAdd = multiAdd;
    }

    ///////// 以下为 touch事件

    public boolean dragging = false;
    public boolean rotating = false;
    /**
     * Distance, angle, scale and rotation captured when a gesture starts; move events scale and
     * rotate relative to them.
     */
    public float startDistance = 0.0F;
    public float startScale = 0.0F;
    public float startRotation = 0.0F;
    public float startAngle = 0.0F;
    /**
     * Last touch point in whole pixels, used to compute per-event drag deltas.
     */
    public final Point lastTouch = new Point(0, 0);

    /**
     * Returns the first dirty label, or null when none is. After a down event at most one label
     * stays dirty.
     */
    private RotatedLabel getSelected() {
        for (RotatedLabel label : items) {
            if (label.dirty)
                return label;
        }
        return null;
    }

    @SuppressLint({"DrawAllocation", "ClickableViewAccessibility"})
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // One finger is a drag or handle gesture; two or more fingers is a pinch on the selected
        // label.
        if (event.getPointerCount() == 1) {
            int posIndex;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    rotating = false;
                    posIndex = -1;
                    // Look for hits on label text (including rotation and close handles).
                    for (int i = items.size() - 1; i >= 0; i--) {
                        RotatedLabel label = items.get(i);
                        if (label.containsPoint(event.getX(), event.getY())
                                || label.hitsHandle(3, event.getX(),
                                event.getY())
                                || label.hitsHandle(1, event.getX(),
                                event.getY())) {
                            label.dirty = true;
                            items.remove(i);
                            items.add(label);
                            posIndex = items.size() - 1;
                            System.currentTimeMillis();
                            break;
                        }
                    }
                    if (posIndex < 0) {
                        for (int i = items.size() - 1; i >= 0; i--) {
                            RotatedLabel label = items.get(i);
                            if (label.containsPoint(event.getX(), event.getY())
                                    || label.hitsHandle(3, event.getX(),
                                    event.getY())
                                    || label.hitsHandle(1, event.getX(),
                                    event.getY())) {
                                label.dirty = true;
                                items.remove(i);
                                items.add(label);
                                posIndex = items.size() - 1;
                                break;
                            }
                        }
                    }

                    // Clears every other selection; a down event on empty space leaves posIndex at
                    // -1 and so deselects every label.
                    for (int i = 0; i < items.size(); i++) {
                        RotatedLabel label = items.get(i);
                        if (i != posIndex) {
                            label.dirty = false;
                        }
                    }
                    RotatedLabel selected = getSelected();
                    if (selected != null) {
                        // Handle 1 deletes the label, handle 3 starts a scale/rotate gesture, and
                        // the body starts a drag.
                        if (selected.hitsHandle(1, event.getX(), event.getY())) {
                            items.remove(selected);
                        } else if (selected.hitsHandle(3, event.getX(), event.getY())) {
                            rotating = true;
                            float dx = event.getX() - selected.center.x;
                            float dy = event.getY() - selected.center.y;
                            startDistance = (float) Math.sqrt(dx * dx + dy * dy);
                            // atan2 takes (dx, dy), so the angle is measured from the +y axis.
                            // Move events use the same formula, so only the difference matters:
                            // from below the center (0, 50) at 0 degrees to the right (50, 0) at
                            // 90 degrees gives rotate = 0 - 90 = -90.
                            startAngle = (float) Math.toDegrees(Math.atan2(dx, dy));
                            startScale = selected.scale;
                            startRotation = selected.baseAngle;
                        } else if (selected.containsPoint(event.getX(), event.getY())) {
                            dragging = true;
                            lastTouch.x = (int) event.getX();
                            lastTouch.y = (int) event.getY();
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    dragging = rotating = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // Deltas are in whole pixels because lastTouch stores ints.
                        int xDiff = (int) event.getX() - lastTouch.x;
                        int yDiff = (int) event.getY() - lastTouch.y;
                        lastTouch.x = (int) event.getX();
                        lastTouch.y = (int) event.getY();

                        RotatedLabel label = getSelected();
                        int left = label.center.x + xDiff, top = label.center.y + yDiff;
                        // The step is applied only if the new center stays inside the bitmap.
                        // Otherwise the whole step is dropped, so x and y both freeze: from center
                        // (10, 50), xDiff -15 gives -5 < 0, and y does not move either.
                        if (left >= bounds.left && left <= bounds.right && top >= bounds.top && top <= bounds.bottom) {
                            label.center.x += xDiff;
                            label.center.y += yDiff;
                            label.updateBounds();
                        }

                    }
                    if (rotating) {
                        RotatedLabel label = getSelected();
                        // Compute scale factor based on change in distance between center and
                        // touch point.
                        float dx = event.getX() - label.center.x;
                        float dy = event.getY() - label.center.y;
                        float distance = (float) Math.sqrt(dx * dx + dy * dy);
                        // The scale follows the distance ratio, e.g. startScale 1, startDistance
                        // 100, distance 150 gives 1.5.
                        float scale = startScale * (distance / startDistance);
                        float angle = (float) Math.toDegrees(Math.atan2(dx, dy));
                        float rotate = startAngle - angle; // Change in degrees between touches
                        // Results outside 0.1 to 10 discard the whole event, rotation included.
                        if (scale < 10.0f && scale > 0.1f) {
                            // Rounds the new angle to whole degrees.
                            rotate = Math.round((startRotation + rotate) / 1.0f) * 1.0f;
                            // Apply whichever of scale or rotation changed more.
                            if (Math.abs((scale - label.scale) * 2.0) > Math.abs(rotate
                                    - label.baseAngle)) {
                                label.setScale(scale);
                            } else {
                                // The remainder keeps the angle between -360 and 360 degrees.
                                label.baseAngle = rotate % 360.0F;
                            }
                        }

                    }
                    break;
            }
            // Runs after every one-finger event, so a long press never fires during these
            // gestures.
            cancelLongPress();
        } else {
            // Masking drops the pointer index bits, so a second finger's down event matches
            // ACTION_POINTER_DOWN.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A pinch ends a one-finger drag or handle gesture; the finger left after it
                    // moves nothing until it is put down again.
                    dragging = rotating = false;
                    // The start distance and angle are measured between pointers 0 and 1; any
                    // third finger is ignored.
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    startDistance = (float) Math.sqrt(dx * dx + dy * dy);
                    startAngle = (float) Math.toDegrees(Math.atan2(dx, dy));
                    // With no dirty label, startScale and startRotation keep their previous
                    // values, and move events change nothing.
                    for (RotatedLabel label : items) {
                        if (label.dirty) {
                            startScale = label.scale;
                            startRotation = label.baseAngle;
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    float xDiff = event.getX(1) - event.getX(0);
                    float yDiff = event.getY(1) - event.getY(0);
                    float distance = (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
                    // If both fingers began at one point, startDistance is 0 and scale becomes
                    // infinite or NaN, and the range check below rejects it.
                    float scale = startScale * (distance / startDistance);
                    float angle = (float) Math.toDegrees(Math.atan2(xDiff, yDiff));
                    float rotate = startAngle - angle; // Change in degrees between touches
                    // The pinch affects only the first dirty label.
                    for (RotatedLabel label : items) {
                        if (label.dirty) {
                            if (scale < 10.0f && scale > 0.1f) {
                                rotate = Math.round((startRotation + rotate) / 1.0f) * 1.0f;
                                // Apply whichever of scale or rotation changed more.
                                if (Math.abs((scale - label.scale) * 2.0) > Math.abs(rotate
                                        - label.baseAngle)) {
                                    label.setScale(scale);
                                } else {
                                    label.baseAngle = rotate % 360.0F;
                                }
                            }
                            break;
                        }
                    }

                    break;
            }
        }

        // Redraws after every event, and true is always returned, so this view keeps the whole
        // gesture.
        invalidate();
        super.onTouchEvent(event);
        return true;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clipping to the bitmap rectangle hides any part of a label outside it.
        int saveCount = canvas.save();
        canvas.clipRect(bounds);
        canvas.drawBitmap(this.bitmap, 0, 0, this.paint);
        for (RotatedLabel label : items) {
            if (label == null) {
                continue;
            }

            // Each label gets its own save, so its translate, scale and rotate do not carry over
            // to the next label.
            int itemSaveCount = canvas.save();
            try {
                // Moving the origin to the center means scale and rotation pivot around the
                // label's center.
                canvas.translate(label.center.x, label.center.y);

                canvas.scale(label.scale, label.scale);
                int layerCount = canvas.save();
                canvas.rotate(label.baseAngle);
                canvas.scale(1, 1);

                // A null label bitmap throws here. The catch logs it and that label is skipped.
                Intrinsics.checkNotNull(label.bitmap);
                // Integer halving centers the bitmap on the origin, e.g. width 101 gives an offset
                // of -50.
                canvas.drawBitmap(label.bitmap, -(label.bitmap == null ? 0 : label.bitmap.getWidth()) / 2,
                        -(label.bitmap == null ? 0 : label.bitmap.getHeight()) / 2, label.paint);

                canvas.restoreToCount(layerCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs outside the try, so the canvas is restored even when drawing a label threw
            // before its inner restore.
            canvas.restoreToCount(itemSaveCount);
        }
        canvas.restoreToCount(saveCount);
    }

}
