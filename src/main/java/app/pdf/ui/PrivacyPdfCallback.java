/*
 * Handles native ad load results for PrivacyPdfActivity through its adLoader. A failure only hides
 * adLoader when it exists. A success is ignored once adShown is true; otherwise adLoader is hidden
 * before tryShowAd runs.
 */
package app.pdf.ui;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;
import com.lorranix.pool.tools.PrivacyPdfActivity;

/** Ad Lifecycle Callback */
public final class PrivacyPdfCallback implements AdLoadCallback {
    public final PrivacyPdfActivity activity;

    public PrivacyPdfCallback(PrivacyPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        int zeroValue = PrivacyPdfActivity.DEFAULT_VALUE;
        NativeAdLoader loader = activity.adLoader;
        if (loader != null) {
            loader.hide();
        }
    }

    /** On Ad Close -> Check Ad */
    @Override
    public final void onLoadSuccess() {
        PrivacyPdfActivity activity = this.activity;
        // When adShown is already true, a late success leaves the loader and the current ad
        // untouched.
        if (!activity.adShown) {
            NativeAdLoader loader = activity.adLoader;
            if (loader != null) {
                loader.hide();
            }
            activity.tryShowAd();
        }
    }
}
