/*
 * Calls the dispatcher's cancel listener while holding the dispatcher's lock, so calls for one
 * dispatcher never overlap; nothing happens when the listener field is null.
 */
package com.google.android.gms.internal.ads;

import app.tasks.CancelDispatcher;
import app.tasks.OnCanceledListener;

/**
 * Hands a cancelled task to the dispatcher's listener. kind picks the hand-off; 1, the only one
 * used, is the cancel.
 */
public final class CancelRunnable implements Runnable {

    public final int kind;
    public final CancelDispatcher owner;

    public CancelRunnable(int kind, CancelDispatcher cancelDispatcher) {
        this.kind = kind;
        this.owner = cancelDispatcher;
    }

    public final void run() {
        synchronized (this.owner.lock) {
            OnCanceledListener onCanceledListener = this.owner.listener;
            if (onCanceledListener != null) {
                onCanceledListener.onCanceled();
            }
        }
    }
}
