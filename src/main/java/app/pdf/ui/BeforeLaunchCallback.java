/*
 * Decides what BeforeLaunchActivity does once an ad load ends, and success and failure take the
 * same path. If the activity's isSplashPending flag is set, the next step is deferred through its
 * handler. Otherwise afterSplashAd runs on the activity at once.
 */
package app.pdf.ui;

import callback.AdLoadCallback;

import com.lorranix.pool.tools.BeforeLaunchActivity;

public final class BeforeLaunchCallback implements AdLoadCallback {
    public final BeforeLaunchActivity activity;

    public BeforeLaunchCallback(BeforeLaunchActivity beforeLaunchActivity) {
        this.activity = beforeLaunchActivity;
    }

    @Override // callback.AdLoadCallback
    public final void onLoadSuccess() {
        if (this.activity.isSplashPending) {
            this.activity.handler.removeMessages(7);
            this.activity.handler.removeMessages(6);
            this.activity.handler.sendEmptyMessageDelayed(8, 1500L);
            return;
        }
        BeforeLaunchActivity.afterSplashAd(this.activity);
    }

    @Override // callback.AdLoadCallback
    public final void onLoadFailed() {
        // This branch is the same as the one in onLoadSuccess, so a failed load moves on just as a
        // loaded one does; change both together to keep that.
        if (this.activity.isSplashPending) {
            this.activity.handler.removeMessages(7);
            this.activity.handler.removeMessages(6);
            this.activity.handler.sendEmptyMessageDelayed(8, 1500L);
            return;
        }
        BeforeLaunchActivity.afterSplashAd(this.activity);
    }
}
