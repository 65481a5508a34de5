/*
 * Holds OnCompleteListeners in FIFO order and hands each one a task during drain. The running flag
 * is guarded by lock together with the deque and lets at most one thread drain at a time.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue {

    public final Object lock = new Object();

    @GuardedBy("mLock")
    public ArrayDeque listeners;

    @GuardedBy("mLock")
    public boolean running;

    public final void enqueue(@NonNull OnCompleteListener onCompleteListener) {
        synchronized (lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }
            this.listeners.add(onCompleteListener);
        }
    }

    // Runs queued listeners one at a time; only one drain runs at once
    public final void drain(@NonNull Task task) {
        OnCompleteListener onCompleteListener;
        synchronized (this.lock) {
            // If no deque exists yet, nothing was ever queued. If another drain is already
            // running, that drain will also take any listeners added now.
            if (this.listeners != null) {
                if (!this.running) {
                    this.running = true;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        while (true) {
            synchronized (this.lock) {
                onCompleteListener = (OnCompleteListener) this.listeners.poll();
                if (onCompleteListener == null) {
                    this.running = false;
                    return;
                }
            }
            // The listener runs outside the lock, so it can call enqueue without blocking; a
            // nested drain returns at once.
            onCompleteListener.onComplete(task);
        }
    }
}
