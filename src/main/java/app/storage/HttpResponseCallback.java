/*
 * Logs both outcomes under one tag. Only success writes Boolean.TRUE under "isTransfer" in the
 * common store, so a failure leaves that flag as it was.
 */
package app.storage;

import android.util.Log;

import app.util.KeyValueStore;

import listener.ResponseListener;

/**
 * Answer to the install event post: once it went through, "isTransfer" keeps it from being sent
 * again.
 */
public final class HttpResponseCallback implements ResponseListener {

    @Override
    public final void onSuccess(String message) {
        Log.i("first_LaunchActivity", "transferInstallInfo onSuccess: " + message);
        KeyValueStore.getCommonInstance().putCommonValue(Boolean.TRUE, "isTransfer");
    }

    @Override
    public final void onFailure(String message) {
        Log.w("first_LaunchActivity", "transferInstallInfo onError: " + message);
    }
}
