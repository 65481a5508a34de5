/*
 * Holds the views of a list screen: a FrameLayout root, a RecyclerView, an empty-state TextView, a
 * RelativeLayout for content and a nested HeaderBinding, all set once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Argument order and field order differ here: contentLayout is the third argument but the last
     * field assigned.
     */
    public ListBinding(@NonNull FrameLayout rootLayout, @NonNull RelativeLayout layout,
            @NonNull RelativeLayout contentLayout, @NonNull TextView emptyText,
            @NonNull RecyclerView recyclerView, @NonNull HeaderBinding header) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.header = header;
        this.contentLayout = contentLayout;
    }
}
