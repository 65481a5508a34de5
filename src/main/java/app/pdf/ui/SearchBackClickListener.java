/*
 * Makes the search screen's back control act like the system back action by calling onBackPressed.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
