/*
 * ContinueRunnable unwraps this exception's cause, so a follow-on task fails with the original
 * exception.
 */
package app.tasks;

/**
 * Thrown by getResult() of a failed task; the cause is the task's failure.
 */
public final class ContinuationException extends RuntimeException {

    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
