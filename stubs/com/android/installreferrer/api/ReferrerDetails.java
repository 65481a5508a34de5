// Stand-in for the Install Referrer library's ReferrerDetails.
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private final String installReferrer;

    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
