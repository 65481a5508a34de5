/*
 * Acts on every completed task, whatever its outcome. It hands a ContinueRunnable built from
 * itself and the task to its executor, and it keeps the continuation and source for that work.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinueWithDispatcher implements OnCompleteListener {

    public final Executor executor;
    public final TaskContinuation continuation;
    public final CompletionSource source;

    public ContinueWithDispatcher(@NonNull Executor executor, @NonNull TaskContinuation continuation, @NonNull CompletionSource source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    public final void onComplete(@NonNull Task task) {
        this.executor.execute(new ContinueRunnable(this, task));
    }
}
