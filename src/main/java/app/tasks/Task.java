/*
 * Holds one job's outcome behind a single lock, together with a queue of listener dispatchers.
 * CompletionSource calls settle, which records the outcome once and then drains the queue. The add
 * methods enqueue a dispatcher and drain at once when the task is already settled. The accessors
 * read under the same lock, so they never see a half-written outcome.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * The outcome of a job, settled once through its CompletionSource: a result, a failure or a
 * cancel. Listeners added before or after that moment all hear of it.
 */
public final class Task<TResult> {

    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();

    @GuardedBy("mLock")
    public boolean complete;

    @GuardedBy("mLock")
    public boolean canceled;

    @GuardedBy("mLock")
    public TResult result;

    @GuardedBy("mLock")
    public Exception exception;

    public final boolean isSuccessful() {
        synchronized (lock) {
            // Pending, cancelled and failed tasks all report false; a cancelled task has a null
            // exception, so canceled must be tested on its own.
            return complete && !canceled && exception == null;
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Nullable
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Throws while the task is pending or cancelled, and wraps a failure in ContinuationException.
     */
    public final TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // Callers can catch ContinuationException and read getCause for the task's own
                // failure.
                throw new ContinuationException(exception);
            }
            return result;
        }
    }

    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull DirectExecutor executor, @NonNull OnSuccessListener<TResult> listener) {
        return addListener(new SuccessDispatcher(executor, listener));
    }

    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        return addListener(new FailureDispatcher(executor, listener));
    }

    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull DirectExecutor executor, @NonNull OnCanceledListener listener) {
        return addListener(new CancelDispatcher(executor, listener));
    }

    // A listener added after completion is run at once
    private Task<TResult> addListener(OnCompleteListener dispatcher) {
        // The dispatcher is queued before complete is read. If settle runs in between, its drain
        // sees this dispatcher; if the task was already complete, the drain below delivers it;
        // either way the listener is reached.
        listeners.enqueue(dispatcher);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.drain(this);
        return this;
    }

    /**
     * Settles the task with the first outcome it is given; later ones are ignored.
     */
    final void settle(TResult result, Exception exception, boolean canceled) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        // The drain runs after the lock is released, so listener code never runs while holding the
        // task's lock.
        listeners.drain(this);
    }
}
