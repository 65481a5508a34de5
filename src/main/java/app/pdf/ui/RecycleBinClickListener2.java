/*
 * Settings click handler that opens RecycleBinActivity with no extras, then requests an
 * interstitial ad with code 231.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.RecycleBinActivity;
import com.lorranix.pool.tools.Settings;

public final class RecycleBinClickListener2 implements View.OnClickListener {
    public final Settings activity;

    public RecycleBinClickListener2(Settings settings) {
        this.activity = settings;
    }

    /**
     * 回收站
     */
    @Override
    public final void onClick(View view) {
        int getHome = Settings.DEFAULT_INT;
        BasicActivity settings = activity;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        BasicActivity.startActivityWithExtras(settings, RecycleBinActivity.class, null);
        // Runs after startActivityWithExtras; the EmptyAction dismiss callback does nothing, so
        // closing the ad triggers no further step.
        settings.showInterstitialAd(231, true, true, new EmptyAction(), null);
    }
}
