package app.tasks;

import androidx.annotation.NonNull;

/**
 * Receives a whole finished task and serves as CompleteDispatcher's listener.
 */
public interface TaskConsumer<TResult> {
    void onTask(@NonNull Task<TResult> task);
}
