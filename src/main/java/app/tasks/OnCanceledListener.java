/*
 * Takes no arguments, since a cancelled task carries neither result nor exception.
 */
package app.tasks;

/**
 * Called for tasks that were cancelled.
 */
public interface OnCanceledListener {
    void onCanceled();
}
