/*
 * Native ad load callback for SwitchLanguageActivity. Both outcomes hide the activity's loader
 * view when one exists. Only a success while adShowing is false goes on to tryShowNativeAd, so a
 * load that finishes while an ad is displayed changes nothing.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.SwitchLanguageActivity;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;

public final class SwitchLanguageListener implements AdLoadCallback {
    public final SwitchLanguageActivity activity;

    public SwitchLanguageListener(SwitchLanguageActivity switchLanguageActivity) {
        this.activity = switchLanguageActivity;
    }

    @Override
    public final void onLoadFailed() {
        int i = SwitchLanguageActivity.DEFAULT_INT;
        SwitchLanguageActivity switchLanguageActivity = this.activity;
        NativeAdLoader nativeAdLoader = switchLanguageActivity.nativeAdLoader;
        // With a null loader nothing has been set up to hide, so the failure has no effect.
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        SwitchLanguageActivity switchLanguageActivity = this.activity;
        // Does nothing while an ad is showing. Otherwise it hides the placeholder first and then tries to show.
        if (!switchLanguageActivity.adShowing) {
            NativeAdLoader nativeAdLoader = switchLanguageActivity.nativeAdLoader;
            if (nativeAdLoader != null) {
                nativeAdLoader.hide();
            }
            switchLanguageActivity.tryShowNativeAd();
        }
    }
}
