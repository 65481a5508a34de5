// Stand-in for DslTabLayout's DslSelectorConfig (com.github.angcyo:DslTabLayout): selection rules.
package com.angcyo.tablayout;

import android.view.View;

public class DslSelectorConfig {
    /** At least one tab stays selected, so a click on a selected tab keeps it selected. */
    public int getMinSelectLimit() {
        return 1;
    }

    /** Lets a click be intercepted before it selects; nothing intercepts here. */
    public boolean onSelectItemView(View itemView, int index, boolean select, boolean fromUser) {
        return false;
    }
}
