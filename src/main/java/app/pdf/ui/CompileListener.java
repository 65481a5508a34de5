package app.pdf.ui;

import com.lorranix.pool.tools.CompileActivity;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;

/**
 * Native ad callback for the compile screen. A null adLoader is skipped.
 */
public final class CompileListener implements AdLoadCallback {
    public final CompileActivity activity;

    public CompileListener(CompileActivity compileActivity) {
        this.activity = compileActivity;
    }

    @Override
    public final void onLoadFailed() {
        int initialRetryCount = CompileActivity.initialRetryCount;
        // Hides the placeholder unconditionally, even while an ad is showing.
        NativeAdLoader nativeAdLoader = activity.adLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        CompileActivity compileActivity = activity;
        // Nothing happens while adShowing is true. Otherwise it hides the placeholder, then
        // refreshes the ad display.
        if (!compileActivity.adShowing) {
            NativeAdLoader nativeAdLoader = compileActivity.adLoader;
            if (nativeAdLoader != null) {
                nativeAdLoader.hide();
            }
            compileActivity.refreshAdDisplay();
        }
    }
}
