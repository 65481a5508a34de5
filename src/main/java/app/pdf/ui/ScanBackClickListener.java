/*
 * Routes a tap on the scan screen's back control to the activity's normal back handling.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.ScanActivity;

public final class ScanBackClickListener implements View.OnClickListener {

    public final ScanActivity activity;

    public ScanBackClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
