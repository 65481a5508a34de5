/*
 * Serves as both the native-ad load callback and a task continuation, with the payload's type
 * fixed by which role it plays. On a loaded ad it clears the bean's requesting flag, caches the ad
 * with a timestamp, notifies listeners and reports a load event; as a continuation it forwards a
 * task's outcome to a completion source.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdLoadCallbackHolder;

import com.lorranix.pool.tools.entybean.AdStorageBeans;
import com.lorranix.pool.tools.entybean.RevenueBean;

import java.util.concurrent.ExecutorService;

import app.tasks.CompletionSource;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.util.ExecutorHolder;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, TaskContinuation, ConsentManager.ConsentListener {

    // Either the RevenueBean being loaded or the CompletionSource to complete, depending on the callback used.
    public final Object payload;

    public NativeAdLoadListener(Object payload) {
        this.payload = payload;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
        // Only valid when constructed with a RevenueBean; any other payload throws
        // ClassCastException here.
        RevenueBean adsBean = ((RevenueBean) payload);

        Log.d("LoadAdTools", "native Ad was loaded.");

        adsBean.setRequesting(false);

        AdStorageBeans adStorageBeans = new AdStorageBeans();
        adStorageBeans.setNativeAd(unifiedNativeAd);

        // Replaces any previously cached native ad; the storage time is set afterwards on the
        // cached object.
        AdStorageCache.nativeAdBeans = adStorageBeans;

        AdStorageCache.nativeAdBeans.setStorageTime(System.currentTimeMillis());

        if (AdLoadTools.nativeListener != null) {
            AdLoadTools.nativeListener.onLoadSuccess();
        }

        if (AdLoadCallbackHolder.current != null) {
            AdLoadCallbackHolder.current.onLoadSuccess();
        }

        AdsUtils.reportAdEvent("ad_load_success", adsBean);
    }

    @Override
    public @Nullable Object then(@NonNull Task ad) {
        CompletionSource loadListener = ((CompletionSource) payload);

        ExecutorService executor = ExecutorHolder.executor;
        // A failed task with no exception leaves the completion source unset.
        if (ad.isSuccessful()) {
            loadListener.setResult(ad.getResult());
        } else if (ad.getException() != null) {
            loadListener.setException(ad.getException());
        }
        return null;
    }
}
