/*
 * Ad load callback used at launch. Each result sets callbackFired[0] and then decides whether
 * LaunchActivity.tryStartActivity runs. The three boolean arrays are one-element holders passed in
 * by reference, so writes to element 0 are seen by anyone holding the same array.
 */
package app.pdf.ui;

import ads.AdStorageCache;
import ads.AdsUtils;
import callback.AdLoadCallback;

import com.lorranix.pool.tools.LaunchActivity;

public final class LaunchAdCheckListener
implements AdLoadCallback
{
    public final LaunchActivity activity;
    public final boolean[] callbackFired;
    public final boolean[] primaryReady;
    public final boolean[] fallbackReady;

    @Override
    public final void onLoadFailed()
    {
        this.callbackFired[0] = true;
        boolean canGetFirst = AdsUtils.canGetAd(0);
        // With no valid open ad cached and canShowAd(150) true, primaryReady decides; otherwise
        // starting needs slot 0 obtainable and fallbackReady.
        if (!AdStorageCache.hasValidAd(2) && AdsUtils.canShowAd(150) ? this.primaryReady[0]
                : canGetFirst && this.fallbackReady[0]) {
            // Example: when slot 2 holds a valid ad, canShowAd is not consulted, and the start
            // needs both canGetAd(0) and fallbackReady[0] to be true.
            int noMessage = LaunchActivity.NO_MESSAGE;
            this.activity.tryStartActivity(true);
        }
    }

    @Override
    public final void onLoadSuccess()
    {
        this.callbackFired[0] = true;
        boolean ready = this.primaryReady[0];
        int noMessage = LaunchActivity.NO_MESSAGE;
        // Unlike the failure path, a success always calls tryStartActivity and passes
        // primaryReady[0] as its argument rather than a fixed true.
        this.activity.tryStartActivity(ready);
    }

    public LaunchAdCheckListener(LaunchActivity launchActivity, boolean[] callbackFired, boolean[] primaryReady, boolean[] fallbackReady)
    {
        this.activity = launchActivity;
        this.callbackFired = callbackFired;
        this.primaryReady = primaryReady;
        this.fallbackReady = fallbackReady;
    }
}
