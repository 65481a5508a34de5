// Stand-in for the Play Install Referrer library: without a Play Store on this device, every
// connection answers FEATURE_NOT_SUPPORTED on the main looper.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED));
    }

    /**
     * Nothing is bound here, so there is nothing to unbind. The library's client unbinds its
     * service connection here.
     */
    public void endConnection() {
    }

    /** Never connected, so there are no details to read. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("install referrer service not connected");
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
