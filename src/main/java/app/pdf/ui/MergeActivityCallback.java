/*
 * Ad-load callback for the merge screen. A failed load hides the native ad loader if there is one.
 * A successful load does nothing while an ad is showing. Otherwise it hides the loader and lets
 * the screen recompute its ad state.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.MergeActivity;

import nativead.NativeAdLoader;

import callback.AdLoadCallback;

public final class MergeActivityCallback implements AdLoadCallback {
    public final MergeActivity activity;

    public MergeActivityCallback(MergeActivity activity) {
        this.activity = activity;
    }

    @Override // callback.AdLoadCallback
    public final void onLoadFailed() {
        int i = MergeActivity.DEFAULT_VALUE;
        NativeAdLoader nativeAdLoader = this.activity.nativeAdLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
    }

    @Override // callback.AdLoadCallback
    public final void onLoadSuccess() {
        MergeActivity mergeActivity = this.activity;
        // While isAdShowing is set, a load is ignored so the loader and ad condition stay
        // untouched.
        if (mergeActivity.isAdShowing) {
            return;
        }
        NativeAdLoader nativeAdLoader = mergeActivity.nativeAdLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
        // updateAdCondition still runs when nativeAdLoader is null.
        mergeActivity.updateAdCondition();
    }
}
