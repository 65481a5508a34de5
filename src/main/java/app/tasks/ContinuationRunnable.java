/*
 * Runs a ContinueWithTask's continuation on the finished task and chains the task it returns into
 * the owner's source.
 */
package app.tasks;

public final class ContinuationRunnable implements Runnable {

    public final ContinueWithTask owner;
    public final Task task;

    public ContinuationRunnable(ContinueWithTask continueWithTask, Task task) {
        this.owner = continueWithTask;
        this.task = task;
    }

    public final void run() {
        ContinueWithTask continueWithTask = this.owner;
        Task nextTask;
        try {
            // The continuation receives the finished task itself, not its result.
            nextTask = (Task) continueWithTask.continuation.then(this.task);
        } catch (ContinuationException e) {
            // A ContinuationException is unwrapped, so the source receives the cause when that
            // cause is an Exception and the wrapper otherwise.
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                continueWithTask.source.setException((Exception) cause);
            } else {
                continueWithTask.source.setException(e);
            }
            return;
        } catch (Exception e) {
            continueWithTask.source.setException(e);
            return;
        }
        // A null task cannot be chained, so the owner fails its source with a
        // NullPointerException.
        if (nextTask == null) {
            continueWithTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // Forward the outcome of the continuation's task to the owner
        DirectExecutor executor = TaskExecutors.directExecutor;
        // The owner's onSuccess, onFailure and onCanceled copy the returned task's outcome into
        // source.
        nextTask.addOnSuccessListener(executor, continueWithTask);
        nextTask.addOnFailureListener(executor, continueWithTask);
        nextTask.addOnCanceledListener(executor, continueWithTask);
    }
}
