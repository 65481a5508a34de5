/*
 * Click listener that opens the merge screen from MainActivity and then dismisses the region
 * dialog. Both steps are delegated to MainActivity methods, and the listener holds no state beyond
 * the activity reference.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;

public final class MainSyncClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSyncClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int valueCode = MainActivity.defaultCode;
        MainActivity mainActivity = activity;
        // The merge screen opens before the sheet is dismissed.
        mainActivity.openMergeActivity();
        mainActivity.dismissRegionDialog();
    }
}
