/*
 * A listener adapter that acts only when a completed task was cancelled. It then hands a
 * CancelRunnable built from itself to its executor.
 */
package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.CancelRunnable;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CancelDispatcher implements OnCompleteListener {

    public final Object lock;
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public final OnCanceledListener listener;

    public CancelDispatcher(@NonNull DirectExecutor executor, @NonNull OnCanceledListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(@NonNull Task task) {
        if (task.isCanceled()) {
            // If the listener is null, nothing is scheduled. The lock is released before execute
            // runs.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelRunnable(1, this));
        }
    }
}
