/*
 * The listener gets the Task itself and must check isSuccessful or isCanceled before calling
 * getResult, which throws on a pending, failed or cancelled task. The call holds the dispatcher's
 * lock, and a null listener is skipped.
 */
package com.google.android.gms.internal.ads;

import app.tasks.CompleteDispatcher;
import app.tasks.Task;
import app.tasks.TaskConsumer;

/**
 * Hands a finished task, whatever its outcome, to the dispatcher's listener.
 */
public final class CompleteRunnable implements Runnable {

    public final CompleteDispatcher owner;
    public final Task task;

    public CompleteRunnable(CompleteDispatcher completeDispatcher, Task task) {
        this.owner = completeDispatcher;
        this.task = task;
    }

    public final void run() {
        synchronized (this.owner.lock) {
            TaskConsumer taskConsumer = this.owner.listener;
            if (taskConsumer != null) {
                taskConsumer.onTask(this.task);
            }
        }
    }
}
