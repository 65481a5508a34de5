/*
 * Click handler that forwards any tap on its view to MainActivity.openMergeActivity, whichever
 * view was clicked.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openMergeActivity();
    }
}
