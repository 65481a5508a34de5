/*
 * Reacts to native ad load results for PasswordActivity through its nativeAdLoader. A failed load
 * hides the loader if one exists. A successful load does nothing while isAdShowing is true;
 * otherwise it hides the loader and calls showAdIfNeeded.
 */
package app.pdf.ui;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;
import com.lorranix.pool.tools.PasswordActivity;

/** Ads Lifecycle Callback */
public final class PasswordCallback implements AdLoadCallback {
    public final PasswordActivity activity;

    public PasswordCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        int zeroValue = PasswordActivity.defaultValue;

        NativeAdLoader loader = activity.nativeAdLoader;
        // nativeAdLoader may be null, so both callbacks check it before hiding.
        if (loader != null) {
            loader.hide();
        }
    }

    @Override
    public final void onLoadSuccess() {
        PasswordActivity activity = this.activity;

        if (!activity.isAdShowing) {
            NativeAdLoader loader = activity.nativeAdLoader;
            if (loader != null) {
                loader.hide();
            }
            activity.showAdIfNeeded();
        }
    }
}
