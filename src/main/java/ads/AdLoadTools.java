package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import callback.AdClickListener;
import callback.AdLoadCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.nvytvtyv;
import com.google.android.gms.internal.ads.tntnyvvtn;
import com.google.android.gms.internal.ads.tvvyt;
import com.google.android.gms.internal.ads.tyntnnyt;
import com.google.android.gms.internal.ads.vtnnv;
import com.google.android.gms.internal.ads.vttyvyt;
import com.google.android.gms.internal.ads.vvynty_2;
import com.google.android.gms.internal.ads.ytvntvt_2;
import com.google.android.gms.internal.ads.yvvytv;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.AdStorageBeans;
import com.lorranix.pool.tools.entybean.RevenueBean;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tttytntn.tnytvtnyt_2;
import tttytntn.tnyytvt_2;
import tttytntn.ttnntnn_2;
import tttytntn.ttvnyt_2;
import tttytntn.tvtt_2;
import tttytntn.tvtvnvyy_2;
import tttytntn.tytn_2;
import tttytntn.vtnv_2;
import tttytntn.vvynyy_2;
import tttytntn.vytyntn_2;
import tttytntn.yttvtnvy_2;

import ytnyv.vntv_2;

/**
 * Loads interstitial, app open and native ads into AdStorageCache. Each ad kind keeps one listener
 * in a static field. A new call replaces it before any checks run, so results from a load already
 * in flight go to the newest caller.
 */
public final class AdLoadTools {

    public static int adType;

    @Nullable
    public static AdLoadCallback interstitialListener;

    @Nullable
    public static AdLoadCallback openAdListener;

    @Nullable
    public static AdLoadCallback nativeListener;

    @Nullable
    public static AdClickListener adClickListener;

    /**
     * Stores the listener, then returns with no callback when getAdBeanForSlot(false) yields null
     * or a load for that bean is already running.
     */
    @JvmStatic
    public static final void loadInterstitialAd(@NotNull AdLoadCallback listener) {
        interstitialListener = listener;
        RevenueBean revenueBean = AdsUtils.getAdBeanForSlot(false);
        if (revenueBean == null) {
            return;
        }
        // The flag is set before a load starts and cleared in both callbacks, so at most one
        // request per bean runs at a time.
        if (revenueBean.isRequesting()) {
            Log.d("LoadAdTools", "getAdsForInterstitial: but has ad is getting");
            return;
        }
        // A missing id or a refused canGetAd(1) fails at once. The requesting flag stays clear, so
        // a later call can try again.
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
            vyvtytnnv.tvnvnv_2.ynvtnvynty_2 requestBuilder = new vyvtytnnv.tvnvnv_2.ynvtnvynty_2();
            vyvtytnnv.tvnvnv_2 adRequest = new vyvtytnnv.tvnvnv_2(requestBuilder);
            // Set before the load call so that a second call made before the callback arrives is
            // turned away by the check above.
            revenueBean.setRequesting(true);
            AdsUtils.reportAdEvent("ad_load", revenueBean);
            Context context = AppApplication.appContext;
            String posterId = revenueBean.getPosterId();
            ynvttvt.ttntttv_2.ynyvtynvt(posterId);
            ntvt.ynvtnvynty_2.yynvvnn(context, posterId, adRequest
                    , new ntvt.yynvvnn_2() {

                        @Override
                        public void yynvvnn(Object adObject) {
                            ntvt.ynvtnvynty_2 interstitialAd = (ntvt.ynvtnvynty_2) adObject;
                            Log.d("LoadAdTools", "int Ad was loaded.");
                            revenueBean.setRequesting(false);
                            AdStorageBeans adBeans = new AdStorageBeans();
                            adBeans.setInterstitialAd(interstitialAd);
                            adBeans.setStorageTime(System.currentTimeMillis());
                            // A fresh holder replaces any cached interstitial, and its timestamp
                            // restarts the one-hour expiry in AdStorageCache.
                            AdStorageCache.interstitialAdBeans = adBeans;
                            // Read from the static field at callback time rather than captured, so
                            // a newer caller receives the result.
                            AdLoadCallback currentListener = interstitialListener;
                            if (currentListener != null) {
                                currentListener.onLoadSuccess();
                            }
                            AdsUtils.reportAdEvent("ad_load_success", revenueBean);
                        }

                        @Override
                        public void ynvtnvynty(@NotNull vyvtytnnv.ynvt_2 adError) {
                            // Cleared first so the bean can be loaded again even if a listener
                            // below throws.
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

    /**
     * Same flow as loadInterstitialAd, but the bean is looked up by slot and the result goes to
     * openAdListener and AdStorageCache.openAdBeans.
     */
    @JvmStatic
    public static final void loadOpenAd(int slot, @NotNull AdLoadCallback listener) {
        openAdListener = listener;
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
            vyvtytnnv.tvnvnv_2.ynvtnvynty_2 requestBuilder = new vyvtytnnv.tvnvnv_2.ynvtnvynty_2();
            vyvtytnnv.tvnvnv_2 adRequest = new vyvtytnnv.tvnvnv_2(requestBuilder);
            revenueBean.setRequesting(true);
            AdsUtils.reportAdEvent("ad_load", revenueBean);
            Context context = AppApplication.appContext;
            String posterId = revenueBean.getPosterId();
            ynvttvt.ttntttv_2.ynyvtynvt(posterId);
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void yynvvnn(Object adObject) {
                            AppOpenAd appOpenAd = (AppOpenAd) adObject;
                            Log.d("LoadAdTools", "int Ad was loaded.");
                            revenueBean.setRequesting(false);
                            AdStorageBeans adBeans = new AdStorageBeans();
                            adBeans.setOpenAd(appOpenAd);
                            adBeans.setStorageTime(System.currentTimeMillis());
                            AdStorageCache.openAdBeans = adBeans;
                            AdLoadCallback currentListener = openAdListener;
                            if (currentListener != null) {
                                currentListener.onLoadSuccess();
                            }
                            AdsUtils.reportAdEvent("ad_load_success", revenueBean);
                        }

                        @Override
                        public void ynvtnvynty(@NotNull vyvtytnnv.ynvt_2 adError) {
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
            vntv_2.ynvt(context, "Context cannot be null.");
            vntv_2.tnynnyn("#008 Must be called on the main UI thread.");
            tntnyvvtn.ynvtnvynty(context);
            // When the flags allow it, the load runs on a background executor
            if ((Boolean) tyntnnyt.tnynnyn.tnynnyn()) {
                vttyvyt backgroundLoadFlag = tntnyvvtn.yvnyvn;
                if ((Boolean) tvtvnvyy_2.tnynnyn.ynyvtynvt.ynvtnvynty(backgroundLoadFlag)) {
                    nvytvtyv.yynvvnn.execute(new yvnvnyvvv.ynvtnvynty_2(context, posterId, adRequest, loadCallback));
                    return;
                }
            }
            tvtt_2 requestParcel = adRequest.ynvtnvynty;
            yvvytv adapterCreator = new yvvytv();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                yttvtnvy_2 adSize = yttvtnvy_2.vntv();
                ttnntnn_2 clientApi = tnyytvt_2.nyttynn.yynvvnn;
                vtnv_2 adManager = (vtnv_2) new tttytntn.ytynntyvn_2(clientApi, context, adSize, posterId, adapterCreator)
                        .tnynnyn(context, false);
                // When adManager is null, no request is sent and neither callback runs. The
                // requesting flag then stays set.
                if (adManager != null) {
                    adManager.nyytn(new vvynty_2(loadCallback, posterId));
                    adManager.tynnntt(vvynyy_2.ynvtnvynty(context, requestParcel));
                }
            } catch (RemoteException e) {
                vtnnv.ynvt("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Native loads use getAdBeanForSlot(true) and canGetAd(0). Success is handled in
     * NativeAdLoadListener. Failures arrive through realAdEventListener.
     */
    @JvmStatic
    public static final void loadNativeAd(@NotNull AdLoadCallback listener) {
        nativeListener = listener;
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
            AdLoadCallback fallbackListener = ytvntvt_2.ttvtynnyt;
            if (fallbackListener != null) {
                fallbackListener.onLoadFailed();
            }
        } else {
            revenueBean.setRequesting(true);
            Context context = AppApplication.appContext;
            String adUnitId = revenueBean.getPosterId();
            ynvttvt.ttntttv_2.ynyvtynvt(adUnitId);
            vntv_2.ynvt(context, "context cannot be null");
            ttnntnn_2 clientApi = tnyytvt_2.nyttynn.yynvvnn;
            yvvytv adapterCreator = new yvvytv();
            tnytvtnyt_2 nativeAdsBuilder = (tnytvtnyt_2) new tttytntn.vytn_2(clientApi, context, adUnitId, adapterCreator)
                    .tnynnyn(context, false);
            AdsUtils.reportAdEvent("ad_load", revenueBean);
            NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(revenueBean);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A failure to attach the listener is only logged, and the load still goes ahead.
                nativeAdsBuilder.yvvynvyvny(new tvvyt(nativeAdLoadListener));
            } catch (RemoteException e) {
                vtnnv.nvvnvnyvnt("Failed to add google native ad listener", e);
            }
            vyvtytnnv.yynvvnn_2 realAdEventListener = new vyvtytnnv.yynvvnn_2() {
                @Override
                public void vtnv() {
                    Log.d("LoadAdTools", "native onAdClicked: ");
                    // Clicks report the shared static adType, not a value tied to this load.
                    AdClickListener adClickListener2 = AdLoadTools.adClickListener;
                    if (adClickListener2 != null) {
                        adClickListener2.onClick(AdLoadTools.adType);
                    }
                }

                @Override
                public void yynvvnn(@NotNull vyvtytnnv.ynvt_2 loadAdError) {
                    Log.d("LoadAdTools", "native onAdFailedToLoad: " + loadAdError.yynvvnn);
                    // This is the only place in the native path that clears the flag after a
                    // failed request.
                    revenueBean.setRequesting(false);
                    AdLoadCallback currentListener = nativeListener;
                    if (currentListener != null) {
                        currentListener.onLoadFailed();
                    }
                    AdLoadCallback fallbackListener2 = ytvntvt_2.ttvtynnyt;
                    if (fallbackListener2 != null) {
                        fallbackListener2.onLoadFailed();
                    }
                    AdsUtils.reportAdEvent("ad_load_failed", revenueBean);
                }

                @Override
                public void ynyvtynvt() {
                    Log.d("LoadAdTools", "native onAdImpression: ");
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAdsBuilder.nytntn(new ttvnyt_2(realAdEventListener));
            } catch (RemoteException e4) {
                vtnnv.nvvnvnyvnt("Failed to set AdListener.", e4);
            }
            vyvtytnnv.tnynnyn_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new vyvtytnnv.tnynnyn_2(context, nativeAdsBuilder.tnynnyn());
            } catch (RemoteException e5) {
                vtnnv.tvnvnv("Failed to build AdLoader.", e5);
                // Falls back to an empty loader so the load call below still has a target
                tytn_2 emptySource = new tytn_2();
                adLoader = new vyvtytnnv.tnynnyn_2(context, new vytyntn_2(emptySource));
            }
            vyvtytnnv.tvnvnv_2.ynvtnvynty_2 requestBuilder = new vyvtytnnv.tvnvnv_2.ynvtnvynty_2();
            adLoader.ynvtnvynty(new vyvtytnnv.tvnvnv_2(requestBuilder));
        }
    }
}
