package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a search screen: a SearchView, a hint, a result RecyclerView and a
 * nested HeaderBinding. Unlike the other bindings, this one takes header first in its constructor.
 */
public final class SearchBinding {
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final SearchView searchView;

    public SearchBinding(@NonNull HeaderBinding header,
            @NonNull LinearLayout searchLayout, @NonNull TextView hintText,
            @NonNull RecyclerView resultList, @NonNull SearchView searchView) {
        this.header = header;
        this.searchLayout = searchLayout;
        this.hintText = hintText;
        this.resultList = resultList;
        this.searchView = searchView;
    }
}
