package app.pdf.ui;

import com.lorranix.pool.tools.LaunchActivity;
import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.PolicyActivity;
import com.lorranix.pool.tools.SwitchLanguageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs when an ad is dismissed: picks the next screen, starts it, then finishes the launch
 * activity.
 */
public final class LaunchNavigator implements listener.AdDismissListener {
    public final boolean fromLauncher;
    public final boolean languageChosen;
    public final Map extras;
    public final LaunchActivity activity;

    public LaunchNavigator(LaunchActivity activity, boolean fromLauncher, boolean languageChosen, HashMap extras) {
        this.activity = activity;
        this.fromLauncher = fromLauncher;
        this.languageChosen = languageChosen;
        this.extras = extras;
    }

    @Override
    public final void onDismiss() {
        Map extras;
        Class target;
        // Language selection opens only on a launch from the launcher with no language chosen yet;
        // a first start from elsewhere opens the policy, every other case the main screen, with no extras.
        if (this.fromLauncher && !languageChosen) {
            extras = this.extras;
            // This writes into the same map that was passed to the constructor.
            extras.put("fromLauncher", Boolean.TRUE);
            target = SwitchLanguageActivity.class;
        } else {
            target = languageChosen ? MainActivity.class : PolicyActivity.class;
            extras = null;
        }
        BasicActivity.startActivityWithExtras(activity, target, extras);
        // Finishing after the start means back does not return to the launch screen.
        activity.finish();
    }
}
