/*
 * Applies AppState.language to the activity on click, then opens MainActivity in one of two ways
 * depending on fromLauncher.
 */
package app.pdf.ui;

import android.view.View;

import app.util.AppState;
import app.util.KeyValueStore;
import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.SwitchLanguageActivity;

import java.util.HashMap;

public final class SwitchLanguageClickListener implements View.OnClickListener {
    public final SwitchLanguageActivity activity;

    public SwitchLanguageClickListener(SwitchLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = SwitchLanguageActivity.DEFAULT_INT;
        SwitchLanguageActivity activity = this.activity;
        String str = AppState.language;
        activity.setLocale(str);
        // From the launcher, this marks "isAuth" true, starts MainActivity with no extras and
        // shows an interstitial with 288. It then clears AppState.isEnabled and finishes this
        // screen.
        if (activity.fromLauncher) {
            KeyValueStore store = KeyValueStore.getCommonInstance();
            Boolean authorized = Boolean.TRUE;
            store.putCommonValue(authorized, "isAuth");
            BasicActivity.startActivityWithExtras(activity, MainActivity.class, null);
            activity.showInterstitialAd(288, true, true, new EmptyAction(), null);
            AppState.isEnabled = false;
            activity.finish();
        } else {
            // Otherwise MainActivity starts with "recreat" set true, and this activity is not
            // finished.
            HashMap map = new HashMap();
            map.put("recreat", Boolean.TRUE);
            BasicActivity.startActivityWithExtras(activity, MainActivity.class, map);
        }
    }
}
