package app.pdf.ui;

import com.lorranix.pool.tools.MergeActivity;

import nativead.NativeAdLoader;

import adlisteners.AdLoadCallback;

/**
 * Keeps the native ad loader in step with full-screen ad events on the merge screen.
 */
public final class MergeActivityCallback implements AdLoadCallback {
    public final MergeActivity activity;

    public MergeActivityCallback(MergeActivity activity) {
        this.activity = activity;
    }

    @Override // adlisteners.AdLoadCallback
    public final void onAdShown() {
        int i = MergeActivity.DEFAULT_VALUE;
        NativeAdLoader nativeAdLoader = this.activity.nativeAdLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.dismiss();
        }
    }

    @Override // adlisteners.AdLoadCallback
    public final void onAdClosed() {
        MergeActivity mergeActivity = this.activity;
        // While isAdShowing is set, closing is ignored so the loader and ad condition stay
        // untouched.
        if (mergeActivity.isAdShowing) {
            return;
        }
        NativeAdLoader nativeAdLoader = mergeActivity.nativeAdLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.dismiss();
        }
        mergeActivity.updateAdCondition();
    }
}
