package app.pdf.ui;

import nativead.NativeAdLoader;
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
    public final void onLoadSuccess() {
        ScanActivity activity = this.activity;

        // While an ad is showing, a load does nothing; otherwise the loader is released before
        // checkAndLoadAd runs.
        if (!activity.isAdDisplayed) {
            NativeAdLoader adLoader = activity.nativeAdView;
            if (adLoader != null) {
                adLoader.hide();
            }
            activity.checkAndLoadAd();
        }
    }

    @Override
    public final void onLoadFailed() {
        ScanActivity activity = this.activity;

        // A failed load always releases the loader.
        NativeAdLoader adLoader = activity.nativeAdView;
        if (adLoader != null) {
            adLoader.hide();
        }
    }
}
