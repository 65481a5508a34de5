/*
 * Shared executors: one for background work and one direct executor that ContinuationRunnable uses
 * to chain task listeners.
 */
package app.tasks;

import androidx.annotation.NonNull;

public final class TaskExecutors {

    @NonNull
    public static final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();
}
