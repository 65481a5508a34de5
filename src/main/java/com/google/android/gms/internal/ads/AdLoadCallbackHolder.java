/*
 * One static, unsynchronized slot shared by every screen; each assignment replaces whatever
 * callback the previous screen left.
 */
package com.google.android.gms.internal.ads;

import callback.AdLoadCallback;

/**
 * The current screen's listener for native ad loads. Each screen sets it when it wants an ad and
 * clears it while its ad shows; AdLoadTools and NativeAdLoadListener tell it the outcome.
 */
public final class AdLoadCallbackHolder {
    public static AdLoadCallback current;
}
