/*
 * A listener adapter that acts on every completed task, whatever its outcome. If a TaskConsumer is
 * set, it schedules a CompleteRunnable built from itself and the task on its executor.
 */
package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.CompleteRunnable;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteDispatcher implements OnCompleteListener {

    public final Object lock;
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public final TaskConsumer listener;

    public CompleteDispatcher(@NonNull Executor executor, @NonNull TaskConsumer listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(@NonNull Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // execute runs outside the lock, so a slow or direct executor does not hold it.
        this.executor.execute(new CompleteRunnable(this, task));
    }
}
