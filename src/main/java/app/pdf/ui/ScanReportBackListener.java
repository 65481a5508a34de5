/*
 * Forwards any click on its view to the scan report screen's onBackPressed, so the view behaves
 * like the back key.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.ScanReportActivity;

public final class ScanReportBackListener implements View.OnClickListener {
    public final ScanReportActivity activity;

    public ScanReportBackListener(ScanReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
