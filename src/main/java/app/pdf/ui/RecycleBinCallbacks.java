package app.pdf.ui;

import com.lorranix.pool.tools.RecycleBinActivity;

import nativead.NativeAdLoader;

/**
 * Closes the native ad loader and continues the recycle bin flow.
 */
public final class RecycleBinCallbacks implements callback.AdLoadCallback {
    public final RecycleBinActivity activity;

    public RecycleBinCallbacks(RecycleBinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        // Any open loader is dismissed when loading fails.
        NativeAdLoader adLoader = activity.nativeAd;
        if (adLoader != null) {
            adLoader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        // While an ad is shown, nothing happens: the loader stays and the ad check does not run
        // again.
        if (!activity.adLoaded) {
            NativeAdLoader adLoader = activity.nativeAd;
            if (adLoader != null) {
                adLoader.hide();
            }
            // Continues only after the loader is dismissed.
            activity.tryShowAd();
        }
    }
}
