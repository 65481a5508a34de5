/*
 * Starts asynchronous Google Mobile Ads loads for interstitial, app-open and native ads and
 * reports each outcome to a caller-supplied AdLoadCallback. Each load method stores its listener
 * in a static field, fetches a RevenueBean from AdsUtils, and then returns silently, fails fast
 * through the listener, or issues the SDK request with the bean's posterId as the ad unit id.
 * Loaded interstitial and app-open ads are wrapped with a timestamp in AdStorageBeans and placed
 * in AdStorageCache, where its freshness checks read them. The bean's requesting flag is set
 * before a request and cleared in both SDK callbacks, so a call made while a load is in flight
 * returns without notifying anyone.
 */
package ads;

import android.content.Context;
import android.util.Log;

import callback.AdLoadCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.AdLoadCallbackHolder;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.AdStorageBeans;
import com.lorranix.pool.tools.entybean.RevenueBean;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.AdClickListener;

public final class AdLoadTools {

    /**
     * Value handed to adClickListener.onAdClick when a native ad is clicked; it is read at click
     * time, not captured when the load starts.
     */
    public static int adType;

    /**
     * Listener for the latest interstitial request; the SDK callbacks read this field when they
     * fire, so a later call's listener also receives an earlier in-flight load's result.
     */
    @Nullable
    public static AdLoadCallback interstitialListener;

    @Nullable
    public static AdLoadCallback openAdListener;

    @Nullable
    public static AdLoadCallback nativeListener;

    /**
     * Receives native ad clicks; when null, clicks are only logged.
     */
    @Nullable
    public static AdClickListener adClickListener;

    @JvmStatic
    public static final void loadInterstitialAd(@NotNull AdLoadCallback listener) {
        interstitialListener = listener;
        // A null bean ends the call with no callback at all, unlike the posterId and canGetAd
        // refusals below, which report onLoadFailed.
        RevenueBean revenueBean = AdsUtils.getAdBeanForSlot(false);
        if (revenueBean == null) {
            return;
        }
        // Duplicate-request guard: the new listener has already been stored above, so it will
        // still get the pending load's result through the shared field.
        if (revenueBean.isRequesting()) {
            Log.d("LoadAdTools", "getAdsForInterstitial: but has ad is getting");
            return;
        }
        if (revenueBean.getPosterId() == null) {
            Log.d("LoadAdTools", "getAdsForInt: posterId is null!!");
            AdLoadCallback currentListener = interstitialListener;
            if (currentListener != null) {
                currentListener.onLoadFailed();
            }
            revenueBean.setRequesting(false);
        } else if (!AdsUtils.canGetAd(1)) {
            Log.d("LoadAdTools", "getAdsForInt: but can not to get!!");
            AdLoadCallback currentListener2 = interstitialListener;
            if (currentListener2 != null) {
                currentListener2.onLoadFailed();
            }
            revenueBean.setRequesting(false);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The flag is raised before the asynchronous load so any call arriving before either
            // callback fires stops at the guard above.
            revenueBean.setRequesting(true);
            AdsUtils.reportAdEvent("ad_load", revenueBean);
            Context context = AppApplication.appContext;
            String posterId = revenueBean.getPosterId();
            // posterId is read a second time; the Kotlin intrinsic throws NullPointerException if
            // it is null at this point.
            kotlin.jvm.internal.Intrinsics.checkNotNull(posterId);
            InterstitialAd.load(context, posterId, adRequest
                    , new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
                            Log.d("LoadAdTools", "int Ad was loaded.");
                            revenueBean.setRequesting(false);
                            AdStorageBeans adBeans = new AdStorageBeans();
                            adBeans.setInterstitialAd(interstitialAd);
                            // This timestamp is what AdStorageCache.isExpired compares against;
                            // each successful load replaces whatever interstitial was cached
                            // before.
                            adBeans.setStorageTime(System.currentTimeMillis());
                            AdStorageCache.interstitialAdBeans = adBeans;
                            AdLoadCallback currentListener = interstitialListener;
                            if (currentListener != null) {
                                currentListener.onLoadSuccess();
                            }
                            AdsUtils.reportAdEvent("ad_load_success", revenueBean);
                        }

                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError adError) {
                            // Clearing the flag before notifying lets a listener retry from
                            // onLoadFailed and get past the requesting guard.
                            revenueBean.setRequesting(false);
                            String log = adError.toString();
                            if (log != null) {
                                Log.d("LoadAdTools", log);
                            }
                            AdLoadCallback currentListener = interstitialListener;
                            if (currentListener != null) {
                                currentListener.onLoadFailed();
                            }
                            AdsUtils.reportAdEvent("ad_load_failed", revenueBean);
                        }


                    });
        }
    }

    @JvmStatic
    public static final void loadOpenAd(int slot, @NotNull AdLoadCallback listener) {
        openAdListener = listener;
        // Unlike the other two paths, the app-open bean is looked up by the caller's slot through
        // AdsUtils.findBeanByArrange.
        RevenueBean revenueBean = AdsUtils.findBeanByArrange(slot);
        if (revenueBean == null) {
            return;
        }
        if (revenueBean.isRequesting()) {
            Log.d("LoadAdTools", "getAdsForOpenAd: but has ad is getting");
            return;
        }
        if (revenueBean.getPosterId() == null) {
            Log.d("LoadAdTools", "getAdsForOpenAd: but can not to get!!");
            AdLoadCallback currentListener = openAdListener;
            if (currentListener != null) {
                currentListener.onLoadFailed();
            }
            revenueBean.setRequesting(false);
        } else if (AdStorageCache.hasValidAd(2) || !AdsUtils.canShowAd(slot)) {
            Log.d("LoadAdTools", "getAdsForOpenAd: but can not to get!!");
            AdLoadCallback currentListener2 = openAdListener;
            if (currentListener2 != null) {
                currentListener2.onLoadFailed();
            }
            revenueBean.setRequesting(false);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            revenueBean.setRequesting(true);
            AdsUtils.reportAdEvent("ad_load", revenueBean);
            Context context = AppApplication.appContext;
            String posterId = revenueBean.getPosterId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(posterId);
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(@NotNull AppOpenAd appOpenAd) {
                            Log.d("LoadAdTools", "int Ad was loaded.");
                            revenueBean.setRequesting(false);
                            AdStorageBeans adBeans = new AdStorageBeans();
                            adBeans.setOpenAd(appOpenAd);
                            adBeans.setStorageTime(System.currentTimeMillis());
                            // openAdBeans is what hasValidAd(2) and getValidOpenAd inspect, so
                            // this ad blocks further app-open loads for the next hour.
                            AdStorageCache.openAdBeans = adBeans;
                            AdLoadCallback currentListener = openAdListener;
                            if (currentListener != null) {
                                currentListener.onLoadSuccess();
                            }
                            AdsUtils.reportAdEvent("ad_load_success", revenueBean);
                        }

                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError adError) {
                            revenueBean.setRequesting(false);
                            String log = adError.toString();
                            if (log != null) {
                                Log.d("LoadAdTools", log);
                            }
                            AdLoadCallback currentListener = openAdListener;
                            if (currentListener != null) {
                                currentListener.onLoadFailed();
                            }
                            AdsUtils.reportAdEvent("ad_load_failed", revenueBean);
                        }

                    };
            AppOpenAd.load(context, posterId, adRequest, loadCallback);
        }
    }

    @JvmStatic
    public static final void loadNativeAd(@NotNull AdLoadCallback listener) {
        nativeListener = listener;
        // Passing true selects the native bean, where the interstitial path passes false.
        RevenueBean revenueBean = AdsUtils.getAdBeanForSlot(true);
        if (revenueBean == null) {
            return;
        }
        if (revenueBean.isRequesting()) {
            Log.d("LoadAdTools", "getAdsForNat: but has ad is getting");
            return;
        }
        if (revenueBean.getPosterId() == null) {
            Log.d("LoadAdTools", "getAdsForNat: but can not to get!!");
            AdLoadCallback currentListener = nativeListener;
            if (currentListener != null) {
                currentListener.onLoadFailed();
            }
            revenueBean.setRequesting(false);
        } else if (!AdsUtils.canGetAd(0)) {
            Log.d("LoadAdTools", "getAdsForNat: but can not to get!!");
            AdLoadCallback currentListener2 = nativeListener;
            if (currentListener2 != null) {
                currentListener2.onLoadFailed();
            }
            AdLoadCallback fallbackListener = AdLoadCallbackHolder.current;
            if (fallbackListener != null) {
                fallbackListener.onLoadFailed();
            }
        } else {
            revenueBean.setRequesting(true);
            Context context = AppApplication.appContext;
            String adUnitId = revenueBean.getPosterId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(adUnitId);
            AdsUtils.reportAdEvent("ad_load", revenueBean);
            // Successful native loads go to NativeAdLoadListener, built with this bean; the
            // AdListener below handles only clicks, failures and impressions, so nothing in this
            // method writes AdStorageCache.nativeAdBeans.
            NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(revenueBean);
            AdListener realAdEventListener = new AdListener() {
                @Override
                public void onAdClicked() {
                    Log.d("LoadAdTools", "native onAdClicked: ");
                    AdClickListener adClickListener2 = AdLoadTools.adClickListener;
                    if (adClickListener2 != null) {
                        adClickListener2.onAdClick(AdLoadTools.adType);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                    Log.d("LoadAdTools", "native onAdFailedToLoad: " + loadAdError.getMessage());
                    // The requesting flag is cleared here on failure; on success this AdListener
                    // does not touch it.
                    revenueBean.setRequesting(false);
                    AdLoadCallback currentListener = nativeListener;
                    if (currentListener != null) {
                        currentListener.onLoadFailed();
                    }
                    AdLoadCallback fallbackListener2 = AdLoadCallbackHolder.current;
                    if (fallbackListener2 != null) {
                        fallbackListener2.onLoadFailed();
                    }
                    AdsUtils.reportAdEvent("ad_load_failed", revenueBean);
                }

                @Override
                public void onAdImpression() {
                    Log.d("LoadAdTools", "native onAdImpression: ");
                }
            };
            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                    .forNativeAd(nativeAdLoadListener)
                    .withAdListener(realAdEventListener)
                    .build();
            // Each native load builds a fresh AdLoader and AdRequest, and no reference to the
            // loader is kept after loadAd.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
