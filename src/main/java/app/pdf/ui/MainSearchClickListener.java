/*
 * Click handler for the main screen's search control: it starts SearchActivity with no extras,
 * then tries an interstitial on arrangeId 191 that the navigation does not wait for.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.SearchActivity;

import listener.AdDismissListener;

public final class MainSearchClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainSearchClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.mainActivity;
        BasicActivity.startActivityWithExtras(mainActivity, SearchActivity.class, null);
        // The empty dismiss listener means nothing runs after the ad closes or is skipped.
        this.mainActivity.showInterstitialAd(191, true, true, new AdDismissListener() {
            @Override
            public final void onDismiss() {
            }
        }, null);
    }
}
