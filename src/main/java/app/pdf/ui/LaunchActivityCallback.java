/*
 * Response listener for the launch screen. A failure is ignored. A success starts a background
 * GaidInstallTask and then asks the launch screen to request app info and then the ad list.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.LaunchActivity;

import app.util.ExecutorHolder;

import listener.ResponseListener;

public final class LaunchActivityCallback implements ResponseListener {
    public final LaunchActivity activity;

    public LaunchActivityCallback(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override // listener.ResponseListener
    public final void onFailure(String str) {
    }

    @Override // listener.ResponseListener
    public final void onSuccess(String str) {
        int i = LaunchActivity.NO_MESSAGE;
        LaunchActivity launchActivity = this.activity;
        // lazily create the shared executor holder before using its executor
        if (ExecutorHolder.instance == null) {
            ExecutorHolder.instance = new ExecutorHolder();
        }
        // The task is handed to the shared executor, so the two requests below are sent at once
        // and do not wait for it.
        ExecutorHolder.executor.execute(new GaidInstallTask(launchActivity));
        LaunchActivity.requestAppsInfo(launchActivity);
        LaunchActivity.requestAdsList(launchActivity);
    }
}
