/*
 * A listener adapter that acts only on successful tasks. It then schedules a SuccessRunnable built
 * from itself and the task on its executor, and that runnable reads the listener under the same
 * lock.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessDispatcher implements OnCompleteListener {

    public final Executor executor;
    public final Object lock;
    @Nullable
    @GuardedBy("mLock")
    public final OnSuccessListener listener;

    public SuccessDispatcher(@NonNull DirectExecutor executor, @NonNull OnSuccessListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // If the listener is null, nothing is scheduled. execute runs only after the lock
                // is released.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessRunnable(this, task));
        }
    }
}
