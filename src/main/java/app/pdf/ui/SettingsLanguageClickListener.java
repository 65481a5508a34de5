/*
 * Settings click handler that starts SwitchLanguageActivity without extras and then requests an
 * interstitial ad with code 288, whose dismissal is ignored through EmptyAction.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.Settings;
import com.lorranix.pool.tools.SwitchLanguageActivity;

public final class SettingsLanguageClickListener implements View.OnClickListener {
    public final Settings activity;

    public SettingsLanguageClickListener(Settings settings) {
        this.activity = settings;
    }

    @Override
    public final void onClick(View view) {
        int getHome = Settings.DEFAULT_INT;
        BasicActivity settings = activity;
        // Throws NullPointerException if no Settings activity was given, so neither the launch nor
        // the ad request happens.
        Intrinsics.checkNotNullParameter(settings, "this$0");
        BasicActivity.startActivityWithExtras(settings, SwitchLanguageActivity.class, null);
        settings.showInterstitialAd(288, true, true, new EmptyAction(), null);
    }
}
