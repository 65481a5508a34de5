// Stand-in for Google Mobile Ads' AppOpenAd: a load answers on the main looper with a plain ad (or
// a LoadAdError while MobileAds.failLoads is set); show() runs the content callback's showed,
// impression and dismissed steps.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenAd {
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidEventListener;

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback loadCallback) {
        MobileAds.load(loadCallback, new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn here, unlike the SDK, which shows the ad full
     * screen over it.
     */
    public void show(Activity activity) {
        MobileAds.show(contentCallback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
