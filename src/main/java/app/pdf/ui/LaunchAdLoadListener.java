/*
 * Callback for the open ad loaded at launch. A success logs and calls tryStartActivity(true)
 * unconditionally. A failure calls it only if the readiness flag chosen by the available ad slots
 * is set. callbackFired, primaryReady and fallbackReady are one-element arrays shared by
 * reference.
 */
package app.pdf.ui;

import android.util.Log;

import ads.AdsUtils;
import callback.AdLoadCallback;

import com.lorranix.pool.tools.LaunchActivity;

public final class LaunchAdLoadListener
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
        boolean canGetSecond = AdsUtils.canGetAd(1);
        boolean canGetFirst = AdsUtils.canGetAd(0);
        LaunchActivity launchActivity = this.activity;
        // The condition reduces to canGetSecond ? primaryReady : fallbackReady. For example, if
        // canGetAd(1) is false and canGetAd(0) is true, fallbackReady[0] decides.
        if (canGetSecond && canGetFirst ? this.primaryReady[0] : (canGetSecond ? this.primaryReady[0] : this.fallbackReady[0])) {
            int noMessage = LaunchActivity.NO_MESSAGE;
            launchActivity.tryStartActivity(true);
        }
    }

    @Override
    public final void onLoadSuccess()
    {
        Log.d("first_LaunchActivity", "open ad onLoadSuccess: ");
        this.callbackFired[0] = true;
        int noMessage = LaunchActivity.NO_MESSAGE;
        this.activity.tryStartActivity(true);
    }

    public LaunchAdLoadListener(LaunchActivity launchActivity, boolean[] callbackFired, boolean[] primaryReady, boolean[] fallbackReady)
    {
        this.activity = launchActivity;
        this.callbackFired = callbackFired;
        this.primaryReady = primaryReady;
        this.fallbackReady = fallbackReady;
    }
}
