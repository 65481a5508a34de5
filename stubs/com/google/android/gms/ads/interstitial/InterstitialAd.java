// Stand-in for Google Mobile Ads' InterstitialAd: a load answers on the main looper with a plain
// ad (or a LoadAdError while MobileAds.failLoads is set); show() runs the content callback's
// showed, impression and dismissed steps.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidEventListener;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        MobileAds.load(loadCallback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn here, unlike the SDK, which shows the ad over
     * it.
     */
    public void show(Activity activity) {
        MobileAds.show(contentCallback);
    }
}
