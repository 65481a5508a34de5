/*
 * Click handler that calls updateBottomTabs(true), opens Settings with no extras, and then
 * requests the interstitial for slot 229 with a do-nothing action and no dismiss listener.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.Settings;

public final class MainSettingsListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultCode;
        MainActivity activity = this.activity;
        activity.updateBottomTabs(true);
        BasicActivity.startActivityWithExtras(activity, Settings.class, null);
        activity.showInterstitialAd(229, true, true, new EmptyAction(), null);
    }
}
