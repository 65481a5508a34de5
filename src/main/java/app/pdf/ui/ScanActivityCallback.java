package app.pdf.ui;

import adloader.AdLoader;
import callback.AdLoadCallback;
import com.lorranix.pool.tools.ScanActivity;

/**
 * Ad load callback for ScanActivity that releases its ad loader when loading ends.
 */
public final class ScanActivityCallback implements AdLoadCallback {

    public final ScanActivity activity;

    public ScanActivityCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ScanActivity activity = this.activity;

        // While an ad is showing, finish does nothing; otherwise the loader is released before
        // checkAndLoadAd runs.
        if (!activity.adShowing) {
            AdLoader adLoader = activity.nativeAdView;
            if (adLoader != null) {
                adLoader.release();
            }
            activity.checkAndLoadAd();
        }
    }

    @Override
    public final void onCancel() {
        ScanActivity activity = this.activity;

        // Cancel always releases the loader.
        AdLoader adLoader = activity.nativeAdView;
        if (adLoader != null) {
            adLoader.release();
        }
    }
}
