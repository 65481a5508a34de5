package app.tasks;

import androidx.annotation.NonNull;

/**
 * Receives the exception that a failed task reports.
 */
public interface OnFailureListener {
    void onFailure(@NonNull Exception exc);
}
