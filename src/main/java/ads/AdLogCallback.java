/*
 * Logs the result of an ad-event upload at warning level under the AdsUtils tag, prefixing the
 * server message or error text with the callback that fired.
 */
package ads;

import android.util.Log;

import listener.ResponseListener;

import org.jetbrains.annotations.NotNull;

public final class AdLogCallback implements ResponseListener {

    @Override
    public final void onFailure(@NotNull String msg) {
        Log.w("AdsUtils", "uploadAdGetLogs onError: ".concat(msg));
    }

    @Override
    public final void onSuccess(@NotNull String message) {
        Log.w("AdsUtils", "uploadAdGetLogs onRequestSuccess: ".concat(message));
    }
}
