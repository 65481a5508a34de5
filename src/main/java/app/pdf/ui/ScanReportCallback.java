/*
 * Handles native ad load results for ScanReportActivity through its nativeAdView loader. A failure
 * hides the loader if it is set. A success hides it and calls checkAndLoadAd, unless isAdDisplayed
 * is already true.
 */
package app.pdf.ui;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;
import com.lorranix.pool.tools.ScanReportActivity;

public final class ScanReportCallback implements AdLoadCallback {
    public final ScanReportActivity activity;

    public ScanReportCallback(ScanReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        int zeroValue = ScanReportActivity.ZERO_VALUE;

        NativeAdLoader loader = activity.nativeAdView;
        // nativeAdView may be null, and then a failure has nothing to hide.
        if (loader != null) {
            loader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        ScanReportActivity activity = this.activity;
        if (!activity.isAdDisplayed) {
            NativeAdLoader loader = activity.nativeAdView;
            if (loader != null) {
                loader.hide();
            }
            activity.checkAndLoadAd();
        }
    }
}
