/*
 * Receives the Play Install Referrer setup result and logs its code. On code 0 it stores the
 * referrer string and the read time in the common KeyValueStore. The ResponseListener gets
 * onSuccess with an empty string after codes 0, 1 and 2, even when reading the referrer throws.
 * Any other code returns without calling it.
 */
package app.pdf.ui;

import android.util.Log;

import app.util.KeyValueStore;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import listener.ResponseListener;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final ResponseListener callback;

    public InstallReferrerListener(InstallReferrerClient client, ResponseListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    /** Handles the result of connecting to the referrer service */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient client = this.client;
        String TAG = "first_LaunchActivity";

        StringBuilder sb = new StringBuilder();
        sb.append("loadInstallReferrer: responseCode: ");
        sb.append(responseCode);

        String msg = sb.toString();
        Log.i(TAG, msg);

        // Get referrer details if connected
        ResponseListener callback = this.callback;
        // Codes 1 and 2 skip the read and fall through to the final onSuccess call; only code 0
        // reads the referrer.
        if (responseCode != 0) {
            if (responseCode != 1 && responseCode != 2) {
                return;
            }
        } else {
            try {
                ReferrerDetails response = client.getInstallReferrer();
                KeyValueStore store = KeyValueStore.getCommonInstance();
                String installReferrer = response.getInstallReferrer();
                store.putCommonValue(installReferrer, "installInfo");

                KeyValueStore timeStore = KeyValueStore.getCommonInstance();
                Long currentTime = System.currentTimeMillis();
                // The stored time is System.currentTimeMillis() at the moment of reading, in
                // milliseconds since the epoch.
                timeStore.putCommonValue(currentTime, "referrerUrlTime");

                // Close the connection to the referrer service
                client.endConnection();
                // The early return keeps the success path from also reaching the onSuccess call at
                // the end, so the callback fires once.
                callback.onSuccess("");
                return;
            } catch (Exception e) {
                // A failed read still ends the connection and then continues to the shared
                // onSuccess call.
                Log.w(TAG, "loadInstallReferrer failed", e);
                client.endConnection();
            }
        }

        callback.onSuccess("");
    }
}
