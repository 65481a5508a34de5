/*
 * On click, requests an interstitial ad from the main screen with a ScanNavigationListener bound
 * to that screen as its callback. It then calls dismissRegionDialog.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.PrivacyPdfActivity;

public final class MainActivityAdListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The sheet is dismissed directly after the ad request.
        activity.showInterstitialAd(114, true, true, new ScanNavigationListener(activity), new PrivacyPdfActivity.EmptyIntListener());
        activity.dismissRegionDialog();
    }
}
