/*
 * Reacts to native ad load results for MainActivity: a failure hides the loader view if one
 * exists, while a success does so only when adLoaded is false and then asks the activity whether
 * to show the ad.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.MainActivity;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;

public final class MainListener implements AdLoadCallback {
    public final MainActivity activity;

    public MainListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadFailed() {
        int valueCode = MainActivity.defaultCode;
        NativeAdLoader nativeAdLoader = activity.adLoader;
        // With no loader yet there is nothing to hide, so the failure is dropped.
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        MainActivity mainActivity = activity;
        // Skipped when adLoaded is true. Otherwise the placeholder is hidden before maybeShowAd is called.
        if (!mainActivity.adLoaded) {
            NativeAdLoader nativeAdLoader = mainActivity.adLoader;
            if (nativeAdLoader != null) {
                nativeAdLoader.hide();
            }
            mainActivity.maybeShowAd();
        }
    }
}
