/*
 * Delivers a failed task's exception to its dispatcher's listener. The dispatcher's lock is held
 * for the whole call, so two deliveries for one dispatcher never overlap, and a null listener
 * means nothing is called.
 */
package app.tasks;

public final class FailureRunnable implements Runnable {

    public final FailureDispatcher owner;
    public final Task task;

    public FailureRunnable(FailureDispatcher failureDispatcher, Task task) {
        this.owner = failureDispatcher;
        this.task = task;
    }

    public final void run() {
        synchronized (this.owner.lock) {
            OnFailureListener onFailureListener = this.owner.listener;
            if (onFailureListener != null) {
                onFailureListener.onFailure(this.task.getException());
            }
        }
    }
}
