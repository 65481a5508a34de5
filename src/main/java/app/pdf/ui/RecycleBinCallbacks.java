package app.pdf.ui;

import com.lorranix.pool.tools.RecycleBinActivity;

import adloader.NativeAdLoader;

/**
 * Closes the native ad loader and continues the recycle bin flow.
 */
public final class RecycleBinCallbacks implements adcallback.AdLoadCallback {
    public final RecycleBinActivity activity;

    public RecycleBinCallbacks(RecycleBinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadStart() {
        // Any open loader is dismissed when loading starts.
        NativeAdLoader adLoader = activity.adLoader;
        if (adLoader != null) {
            adLoader.dismiss();
        }
    }

    @Override
    public final void onLoadFinished() {
        // When the ad was cancelled, nothing happens: the loader stays and the flow does not
        // continue.
        if (!activity.adCancelled) {
            NativeAdLoader adLoader = activity.adLoader;
            if (adLoader != null) {
                adLoader.dismiss();
            }
            // Continues only after the loader is dismissed.
            activity.continueAfterAd();
        }
    }
}
