// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served as a jar): no SDK, no network.
// Ads load as plain ad objects, answered on the main looper; failLoads makes every load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Stand-in switch for tests: while true, every ad load answers with a LoadAdError. */
    public static volatile boolean failLoads;

    private MobileAds() {
    }

    /**
     * Does nothing in this stub, unlike the SDK, which starts initializing Mobile Ads.
     */
    public static void initialize(Context context) {
    }

    /** Runs an SDK answer on the main looper, as the SDK delivers its callbacks. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers a load on the main looper: the ad, or no fill while failLoads was set at the call. */
    public static <AdT> void load(AdLoadCallback<AdT> callback, AdT ad) {
        final boolean fail = failLoads;
        post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(noFill());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** A shown full-screen ad: showed, impression, then closed by the user at once. */
    public static void show(FullScreenContentCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** The error a failed load answers with. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
