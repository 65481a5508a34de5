/*
 * Links a continuation to a result. onComplete schedules a ContinuationRunnable on the executor,
 * and that runnable registers this object on the task the continuation returns. The returned
 * task's success, failure or cancel is then copied into source.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinueWithTask<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, OnCompleteListener {

    public final Executor executor;
    public final TaskContinuation continuation;
    public final CompletionSource source;

    public ContinueWithTask(@NonNull Executor executor, @NonNull TaskContinuation continuation, @NonNull CompletionSource source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    public final void onSuccess(TContinuationResult result) {
        source.setResult(result);
    }

    public final void onFailure(@NonNull Exception exception) {
        source.setException(exception);
    }

    public final void onCanceled() {
        source.setCancelled();
    }

    public final void onComplete(@NonNull Task task) {
        // The continuation runs on the executor, not on the thread that completed the task.
        executor.execute(new ContinuationRunnable(this, task));
    }
}
