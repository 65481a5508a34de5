/*
 * Delivers a successful task's result to its dispatcher's OnSuccessListener and holds the
 * dispatcher's lock during the call, so a slow listener blocks other users of that lock.
 */
package app.tasks;

public final class SuccessRunnable implements Runnable {

    public final SuccessDispatcher owner;
    public final Task task;

    public SuccessRunnable(SuccessDispatcher successDispatcher, Task task) {
        this.owner = successDispatcher;
        this.task = task;
    }

    public final void run() {
        synchronized (this.owner.lock) {
            SuccessDispatcher successDispatcher = this.owner;
            OnSuccessListener onSuccessListener = successDispatcher.listener;
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess(this.task.getResult());
            }
        }
    }
}
