/*
 * Click handler that starts PDF creation from MainActivity and then closes the region dialog.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;

public final class MainActivityRefreshListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultCode;
        MainActivity activity = this.activity;
        activity.openCreatePdf();
        // The dialog is dismissed only after openCreatePdf has been called.
        activity.dismissRegionDialog();
    }
}
