/*
 * A callback that turns one value into a further Task; then may throw JSONException.
 */
package app.tasks;

import androidx.annotation.NonNull;

import org.json.JSONException;

public interface Continuation<TResult, TContinuationResult> {
    @NonNull
    Task<TContinuationResult> then(TResult tresult) throws JSONException;
}
