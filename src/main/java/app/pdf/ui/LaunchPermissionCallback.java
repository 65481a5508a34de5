/*
 * Reports the end of an ad load to the launch activity through one-element boolean arrays that are
 * held by reference, so writes here are visible to whoever passed them in.
 */
package app.pdf.ui;

import callback.AdLoadCallback;
import com.lorranix.pool.tools.LaunchActivity;

/**
 * Success and failure are handled the same way: both mark completion and ask the activity to move
 * on.
 */
public final class LaunchPermissionCallback implements AdLoadCallback {

    public final LaunchActivity activity;

    /**
     * Set to true by both callbacks, whatever the load result.
     */
    public final boolean[] completed;

    public final boolean[] shouldNavigate;


    public LaunchPermissionCallback(LaunchActivity activity, boolean[] completedState, boolean[] navigateState) {
        this.activity = activity;
        this.completed = completedState;
        this.shouldNavigate = navigateState;
    }

    @Override
    public final void onLoadSuccess() {
        completed[0] = true;
        // The navigate flag is read when the callback fires, not when the object is built, so a
        // value changed in between takes effect.
        boolean navigate = shouldNavigate[0];
        activity.tryStartActivity(navigate);
    }

    @Override
    public final void onLoadFailed() {
        completed[0] = true;
        boolean navigate = shouldNavigate[0];
        activity.tryStartActivity(navigate);
    }
}
