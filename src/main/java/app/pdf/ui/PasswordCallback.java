package app.pdf.ui;

import app.callback.AdLoadCallback;
import app.nativead.NativeAdLoader;
import com.lorranix.pool.tools.PasswordActivity;

/** Ads Lifecycle Callback */
public final class PasswordCallback implements AdLoadCallback {
    public final PasswordActivity activity;

    public PasswordCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailed() {
        int zeroValue = PasswordActivity.defaultValue;

        NativeAdLoader loader = activity.nativeAdLoader;
        if (loader != null) {
            loader.release();
        }
    }

    @Override
    public final void onAdClosed() {
        PasswordActivity activity = this.activity;

        // Only runs when no ad is currently showing. The old loader is released before
        // showAdIfNeeded runs.
        if (!activity.isAdShowing) {
            NativeAdLoader loader = activity.nativeAdLoader;
            if (loader != null) {
                loader.release();
            }
            activity.showAdIfNeeded();
        }
    }
}
