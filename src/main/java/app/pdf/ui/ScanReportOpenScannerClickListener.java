/*
 * Opens ScanActivity with no extras when clicked on the scan report screen, then finishes the
 * report so it is not left on the back stack behind the new scan.
 */
package app.pdf.ui;

import android.app.Activity;
import android.view.View;

import com.lorranix.pool.tools.ScanActivity;
import com.lorranix.pool.tools.ScanReportActivity;

public final class ScanReportOpenScannerClickListener implements View.OnClickListener {

    public final ScanReportActivity activity;

    public ScanReportOpenScannerClickListener(ScanReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        BasicActivity.startActivityWithExtras(activity, ScanActivity.class, null);
        activity.finish();
    }
}
