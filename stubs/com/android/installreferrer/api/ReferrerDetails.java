// Stand-in for the Install Referrer library's ReferrerDetails; the client stand-in never connects,
// so none is made.
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private String installReferrer;

    public String getInstallReferrer() {
        return installReferrer;
    }
}
