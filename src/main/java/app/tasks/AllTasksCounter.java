/*
 * Counts the reports of a fixed number of tasks and completes one CompletionSource once every task
 * has reported. Each listener callback updates its counter under lock and then runs
 * checkCompletion, so the final check sees consistent counts.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class AllTasksCounter<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int totalCount;
    public final CompletionSource source;

    public final Object lock = new Object();

    @GuardedBy("mLock")
    public int successCount;

    @GuardedBy("mLock")
    public int failureCount;

    @GuardedBy("mLock")
    public int cancelCount;

    @GuardedBy("mLock")
    public Exception exception;

    @GuardedBy("mLock")
    public boolean cancelled;

    public AllTasksCounter(int totalCount, CompletionSource completionSource) {
        this.totalCount = totalCount;
        this.source = completionSource;
    }

    // Completes the source once every task has reported back
    @GuardedBy("mLock")
    public final void checkCompletion() {
        // Completion needs an exact match. For example, totalCount 3 with two successes and one
        // failure sums to 3 and sets an ExecutionException saying "1 out of 3 underlying tasks
        // failed". A failure outranks a cancel, and a cancel outranks success, whose result is
        // always null.
        int nCompleted = successCount + failureCount + cancelCount;
        if (nCompleted == totalCount) {
            if (exception != null) {
                source.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (cancelled) {
                source.setCancelled();
            } else {
                source.setResult(null);
            }
        }
    }

    public final void onSuccess(Object obj) {
        synchronized (lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    public final void onFailure(@NonNull Exception exception) {
        synchronized (lock) {
            this.failureCount++;
            // Only the latest failure is kept as the cause.
            this.exception = exception;
            checkCompletion();
        }
    }

    public final void onCanceled() {
        synchronized (lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }
}
