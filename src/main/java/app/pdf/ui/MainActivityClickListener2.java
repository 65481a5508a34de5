package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.PrivacyPdfActivity;

public final class MainActivityClickListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // The tap goes through the interstitial call with 188 and both flags true.
        // MainCreatePdfCallback and the empty click listener receive the outcome.
        activity.showInterstitialAd(188, true, true, new MainCreatePdfCallback(activity), new PrivacyPdfActivity.EmptyIntListener());
    }
}
