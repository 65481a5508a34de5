package app.pdf.ui;

import android.util.Log;

import app.callback.ReferrerCallback;
import app.util.KeyValueStore;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.ads.nvntnttn;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final ReferrerCallback callback;

    public InstallReferrerListener(InstallReferrerClientImpl client, InstallReferrerCallback callback) {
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
        ReferrerCallback callback = this.callback;
        // 1 and 2 are SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED. Both skip the read.
        if (responseCode != 0) {
            if (responseCode != 1 && responseCode != 2) {
                return;
            }
        } else {
            try {
                ReferrerDetails response = client.getInstallReferrer();
                KeyValueStore store = KeyValueStore.getCommonInstance();
                String key = "install_referrer";

                // The referrer reaches other code only through the store under "installInfo",
                // never through the callback argument.
                String installReferrer = response.ynvtnvynty.getString(key);
                store.putCommonValue(installReferrer, "installInfo");

                KeyValueStore timeStore = KeyValueStore.getCommonInstance();
                Long currentTime = System.currentTimeMillis();
                // Stores the read time in epoch milliseconds.
                timeStore.putCommonValue(currentTime, "referrerUrlTime");

                // Close the connection to the referrer service
                InstallReferrerClientImpl clientImpl = (InstallReferrerClientImpl) client;
                clientImpl.ynvtnvynty = 3;
                // Unbinds the service connection only if one is held, then drops it so it is not
                // unbound twice.
                if (clientImpl.tnynnyn != null) {
                    msg = "Unbinding from service.";
                    nvntnttn.tnynnyn(msg);
                    clientImpl.yynvvnn.unbindService(clientImpl.tnynnyn);
                    clientImpl.tnynnyn = null;
                }

                clientImpl.ynyvtynvt = null;
                callback.onReferrerReceived("");
                return;
            } catch (Exception e) {
            }
        }

        callback.onReferrerReceived("");
    }
}
