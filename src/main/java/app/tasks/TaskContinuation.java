/*
 * ContinueRunnable settles the next task with what then returns or throws.
 */
package app.tasks;

import androidx.annotation.NonNull;

/**
 * Turns a finished task, whatever its outcome, into the next result.
 */
public interface TaskContinuation {
    Object then(@NonNull Task task) throws Exception;
}
