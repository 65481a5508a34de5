package app.pdf.ui;

import android.view.View;

import com.google.android.gms.internal.ads.ytvyvy;
import com.lorranix.pool.tools.MainActivity;

public final class MainActivityAdListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // handleMenuAction is called directly after the ad request, as well as through the action
        // passed to it.
        activity.showInterstitialAd(114, true, true, new MainActivityAdAction(activity), new ytvyvy());
        activity.handleMenuAction();
    }
}
