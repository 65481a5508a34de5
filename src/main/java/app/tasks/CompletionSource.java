/*
 * Each setter forwards to the owned Task's settle, so the first call decides the outcome:
 * setResult(1) then setCancelled() leaves the task successful with 1.
 */
package app.tasks;

import androidx.annotation.NonNull;

/**
 * The producer's side of a Task: settles it with a result, a failure or a cancel.
 */
public final class CompletionSource<TResult> {

    public final Task<TResult> task = new Task<>();

    public final void setResult(TResult result) {
        task.settle(result, null, false);
    }

    public final void setException(@NonNull Exception exception) {
        task.settle(null, exception, false);
    }

    public final void setCancelled() {
        task.settle(null, null, true);
    }
}
