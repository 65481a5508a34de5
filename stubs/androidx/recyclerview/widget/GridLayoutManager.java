// Stand-in for androidx.recyclerview.widget.GridLayoutManager (recyclerview, an AAR): a vertical
// grid of spanCount columns; the RecyclerView stand-in does the layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * Fixed here, with every item taking one column; the library can change it through
     * setSpanCount and widen items through a SpanSizeLookup.
     */
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
