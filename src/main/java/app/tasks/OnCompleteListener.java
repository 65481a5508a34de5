package app.tasks;

import androidx.annotation.NonNull;

/**
 * Receives a finished task; implementers check the task's state themselves.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task task);
}
