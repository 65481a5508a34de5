/*
 * Starts the scan path from the dialog by asking its activity for an interstitial, with
 * ScanNavigationListener as the follow-up.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainDialogActivity;
import com.lorranix.pool.tools.PrivacyPdfActivity;

public final class MainDialogScanListener implements View.OnClickListener {

    public final MainDialogActivity activity;

    public MainDialogScanListener(MainDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * 114 is the value of AdsSeat.SCAN_GO_INSERT_SEAT; each click wraps the activity in a fresh
     * ScanNavigationListener.
     */
    @Override
    public void onClick(View view) {
        // All follow-up work happens in the listeners passed here; this method does nothing after
        // requesting the ad.
        activity.showInterstitialAd(
                114,
                true,
                true,
                new ScanNavigationListener(activity),
                new PrivacyPdfActivity.EmptyIntListener()
        );
    }
}
