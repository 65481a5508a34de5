// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview, an AAR): a vertical
// list, one item a row; the RecyclerView stand-in does the layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The context is ignored and the list is always vertical; the library also offers horizontal
     * and reversed layouts.
     */
    public LinearLayoutManager(Context context) {
    }
}
