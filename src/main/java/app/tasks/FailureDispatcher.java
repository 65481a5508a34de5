/*
 * A listener adapter that acts only on failed tasks, meaning tasks that are neither successful nor
 * cancelled. It then schedules a FailureRunnable built from itself and the task on its executor.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureDispatcher implements OnCompleteListener {

    public final Object lock;
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public final OnFailureListener listener;

    public FailureDispatcher(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(@NonNull Task task) {
        // A cancelled task is also not successful, so it has to be excluded explicitly here or it
        // would be handled as a failure.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureRunnable(this, task));
        }
    }
}
