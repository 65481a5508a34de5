/*
 * Click handler that opens PrivacyPdfActivity from MainActivity, requests the interstitial for
 * slot 225, and then closes the region dialog.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.PrivacyPdfActivity;


public final class PrivacyPdfListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPdfListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultCode;
        MainActivity activity = this.activity;
        BasicActivity.startActivityWithExtras(activity, PrivacyPdfActivity.class, null);
        activity.showInterstitialAd(225, true, true, new EmptyAction(), null);
        // Dismissal runs last, after the new screen has been started and the ad has been
        // requested.
        activity.dismissRegionDialog();
    }
}
