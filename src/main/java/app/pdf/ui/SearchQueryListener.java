/*
 * Search box listener that filters the search screen again on every text change: it turns
 * filtering on, stores the new keyword and calls setupList. A submit does nothing further.
 */
package app.pdf.ui;

import android.widget.SearchView;

import com.lorranix.pool.tools.SearchActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        SearchActivity searchActivity = this.activity;
        searchActivity.filterEnabled = true;
        searchActivity.keyword = str;
        searchActivity.setupList();
        // Returning false from both callbacks leaves the SearchView to its default handling.
        return false;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
