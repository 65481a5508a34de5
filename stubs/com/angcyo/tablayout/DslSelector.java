// Stand-in for DslTabLayout's DslSelector (com.github.angcyo:DslTabLayout): the single selection
// among the layout's visible children, mirrored in each child's selected state.
package com.angcyo.tablayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DslSelector {
    private final DslTabLayout parent;
    private final DslSelectorConfig selectorConfig = new DslSelectorConfig();
    private int selectedIndex = -1;

    DslSelector(DslTabLayout parent) {
        this.parent = parent;
    }

    public static boolean isSelectedView(View view) {
        return view.isSelected();
    }

    public DslSelectorConfig getSelectorConfig() {
        return selectorConfig;
    }

    public List<View> getVisibleViewList() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                views.add(child);
            }
        }
        return views;
    }

    public List<Integer> getSelectedIndexes() {
        List<Integer> indexes = new ArrayList<>();
        List<View> views = getVisibleViewList();
        for (int i = 0; i < views.size(); i++) {
            if (isSelectedView(views.get(i))) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public boolean setSelected(int index, boolean select, boolean notify) {
        return updateSelectionAtMulti(index, select, notify, false, false);
    }

    /**
     * Selects the item (clearing the others) or clears it, and returns whether its state changed.
     * With notify, a selection is reported as (previous index, index, reselect, fromUser), also
     * when the item was already selected; forceNotify adds nothing to that.
     */
    public boolean updateSelectionAtMulti(int index, boolean select, boolean notify, boolean fromUser,
                                          boolean forceNotify) {
        List<View> views = getVisibleViewList();
        if (index < 0 || index >= views.size()) {
            return false;
        }
        boolean changed = isSelectedView(views.get(index)) != select;
        if (!select) {
            views.get(index).setSelected(false);
            return changed;
        }
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == index);
        }
        int from = selectedIndex;
        selectedIndex = index;
        if (notify) {
            parent.notifyIndexChange(from, index, from == index, fromUser);
        }
        return changed;
    }
}
