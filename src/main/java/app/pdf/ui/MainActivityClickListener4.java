/*
 * Routes every click on its view to MainActivity.dismissRegionDialog and never reads which view
 * was clicked.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;

/**
 * Dismisses the main screen's bottom sheet.
 */
public final class MainActivityClickListener4 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dismissRegionDialog();
    }
}
