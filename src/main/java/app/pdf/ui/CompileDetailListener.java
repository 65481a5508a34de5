package app.pdf.ui;

import com.lorranix.pool.tools.CompileDetailActivity;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;

/**
 * Native ad callback for the compile detail screen. A null loader is skipped.
 */
public final class CompileDetailListener implements AdLoadCallback {
    public final CompileDetailActivity activity;

    public CompileDetailListener(CompileDetailActivity compileDetailActivity) {
        this.activity = compileDetailActivity;
    }

    @Override
    public final void onLoadFailed() {
        int defaultIndex = CompileDetailActivity.defaultIndex;
        // Hides the placeholder unconditionally, even while an ad is displayed.
        NativeAdLoader nativeAdLoader = activity.nativeAd;
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        CompileDetailActivity compileDetailActivity = activity;
        // Nothing happens while adDisplayed is true. Otherwise it hides the placeholder, then
        // rechecks the display condition.
        if (!compileDetailActivity.adDisplayed) {
            NativeAdLoader nativeAdLoader = compileDetailActivity.nativeAd;
            if (nativeAdLoader != null) {
                nativeAdLoader.hide();
            }
            compileDetailActivity.checkDisplayCondition();
        }
    }
}
