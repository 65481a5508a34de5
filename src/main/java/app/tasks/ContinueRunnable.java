/*
 * Runs a dispatcher's continuation on the finished task and settles the dispatcher's source with
 * the continuation's return value or with what it throws.
 */
package app.tasks;

public final class ContinueRunnable implements Runnable {

    public final ContinueWithDispatcher owner;
    public final Task task;

    public ContinueRunnable(ContinueWithDispatcher continueWithDispatcher, Task task) {
        this.owner = continueWithDispatcher;
        this.task = task;
    }

    public final void run() {
        ContinueWithDispatcher continueWithDispatcher = this.owner;
        try {
            continueWithDispatcher.source.setResult(continueWithDispatcher.continuation.then(this.task));
        } catch (ContinuationException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                continueWithDispatcher.source.setException((Exception) cause);
            } else {
                continueWithDispatcher.source.setException(e);
            }
        } catch (Exception e) {
            continueWithDispatcher.source.setException(e);
        }
    }
}
