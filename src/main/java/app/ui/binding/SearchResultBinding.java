/*
 * Holds the views of a search-result screen: an empty-state TextView and RelativeLayout, a
 * FrameLayout container, a RecyclerView, two more texts and a nested HeaderBinding, each set once
 * by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * emptyText, titleText and subtitleText are all TextViews, so argument order alone decides
     * which field each one fills; the constructor is the only way to build this binding.
     */
    public SearchResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
            @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
            @NonNull HeaderBinding header, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull RelativeLayout emptyLayout) {
        this.emptyText = emptyText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyLayout = emptyLayout;
    }
}
