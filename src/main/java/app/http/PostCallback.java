/*
 * Plays the same role as GetCallback for the log POST. The body is unwrapped from a JSON string by
 * Gson, decrypted, logged and then given to the listener if one was set. Errors forward only the
 * exception's message, and cancel and finish events do nothing here.
 */
package app.http;

import android.util.Log;

import com.google.gson.Gson;

import listener.ResponseListener;
import app.util.AesDecryptor;

import org.xutils.common.Callback;

public final class PostCallback implements Callback.CommonCallback<String> {
    public final ResponseListener callback;

    public PostCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        result = AesDecryptor.decrypt(new Gson().fromJson(result, String.class));
        // This logs the decrypted text, not the raw body.
        Log.i("HttpUtils + TAG", "postRequest onSuccess: ".concat(result));
        if (callback != null)
            callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("HttpUtils + TAG", "postRequest onErroronError: " + ex);
        if (callback != null)
            callback.onFailure(ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
