/*
 * A RelativeLayout that can swallow every touch event, so neither it nor its children react while
 * noClick is set.
 */
package com.lorranix.pool.tools.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class NotClickLayout extends RelativeLayout {
    public NotClickLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    public boolean noClick = false;

    public void setNoClick(boolean noClick) {
        this.noClick = noClick;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true here consumes the event before any child or listener sees it.
        if (noClick) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
