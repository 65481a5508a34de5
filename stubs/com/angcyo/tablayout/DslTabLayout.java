// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout, an AAR on JitPack): a horizontal row
// whose children are the tabs; a click selects one and reports the index change.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayout extends LinearLayout {
    private final DslSelector dslSelector = new DslSelector(this);
    private Function4<? super Integer, ? super Integer, ? super Boolean, ? super Boolean, Unit> onIndexChange;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public DslSelector getDslSelector() {
        return dslSelector;
    }

    /** Calls action(fromIndex, toIndex, reselect, fromUser) on each selection that is notified. */
    public void observeIndexChange(
            Function4<? super Integer, ? super Integer, ? super Boolean, ? super Boolean, Unit> action) {
        onIndexChange = action;
    }

    public boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }

    /** A frame of the indicator animation; this stand-in draws no indicator, so it only redraws. */
    public void _onAnimateValue(float value) {
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int index = dslSelector.getVisibleViewList().indexOf(v);
            if (index >= 0) {
                dslSelector.updateSelectionAtMulti(index, true, true, true, false);
            }
        });
    }

    void notifyIndexChange(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        if (onIndexChange != null) {
            onIndexChange.invoke(fromIndex, toIndex, reselect, fromUser);
        }
    }
}
