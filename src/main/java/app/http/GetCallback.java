/*
 * Adapts an xUtils GET callback to a ResponseListener. A success body is parsed by Gson as a JSON
 * string, decrypted with AesDecryptor and then passed on. An error passes on only the exception's
 * message. A null listener means results are dropped, and cancel and finish events do nothing.
 */
package app.http;

import android.util.Log;

import com.google.gson.Gson;

import listener.ResponseListener;
import app.util.AesDecryptor;

import org.xutils.common.Callback;

public final class GetCallback implements Callback.CommonCallback<String> {

    public final ResponseListener callback;

    public GetCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        result = AesDecryptor.decrypt(new Gson().fromJson(result, String.class));

        if (callback != null)
            callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("HttpUtils + TAG", "onError: " + ex);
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
