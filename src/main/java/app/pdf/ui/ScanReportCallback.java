package app.pdf.ui;

import app.callback.AdLoadCallback;
import app.nativead.NativeAdLoader;
import com.lorranix.pool.tools.ScanReportActivity;

public final class ScanReportCallback implements AdLoadCallback {
    public final ScanReportActivity activity;

    public ScanReportCallback(ScanReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailed() {
        int zeroValue = ScanReportActivity.ZERO_VALUE;

        NativeAdLoader loader = activity.nativeAdView;
        if (loader != null) {
            loader.release();
        }
    }

    @Override
    public final void onAdClosed() {
        ScanReportActivity activity = this.activity;
        if (!activity.adShowing) {
            NativeAdLoader loader = activity.nativeAdView;
            if (loader != null) {
                loader.release();
            }
            activity.checkAndLoadAd();
        }
    }
}
