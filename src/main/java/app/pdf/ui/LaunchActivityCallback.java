package app.pdf.ui;

import com.lorranix.pool.tools.LaunchActivity;

import app.util.ExecutorHolder;

import adlisteners.ResultCallback;

/**
 * Continues app start-up once the result arrives.
 */
public final class LaunchActivityCallback implements ResultCallback {
    public final LaunchActivity activity;

    public LaunchActivityCallback(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override // adlisteners.ResultCallback
    public final void onError(String str) {
    }

    @Override // adlisteners.ResultCallback
    public final void onComplete(String str) {
        int i = LaunchActivity.NO_MESSAGE;
        LaunchActivity launchActivity = this.activity;
        // lazily create the shared executor holder before using its executor
        if (ExecutorHolder.instance == null) {
            ExecutorHolder.instance = new ExecutorHolder();
        }
        // The install task runs on the shared executor; both requests below start from the calling
        // thread.
        ExecutorHolder.executor.execute(new GaidInstallTask(launchActivity));
        LaunchActivity.requestAppsInfo(launchActivity);
        LaunchActivity.requestAdsList(launchActivity);
    }
}
