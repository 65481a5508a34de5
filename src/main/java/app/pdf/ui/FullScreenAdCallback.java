package app.pdf.ui;

import ads.AdTimeManager;
import ads.AdsUtils;

import android.util.Log;

import androidx.annotation.NonNull;

import app.util.KeyValueStore;
import com.lorranix.pool.tools.entybean.AdStorageBeans;

import adlisteners.AdClickListener;
import adlisteners.AdDismissListener;
import adsdk.AdFailure;
import adsdk.ScreenContentCallback;

/**
 * Handles one full-screen ad shown for adPosition and records its display, trigger and dismissal.
 */
public final class FullScreenAdCallback extends ScreenContentCallback {
    public final BasicActivity adManager;
    public final boolean[] doneFlags;
    public final AdClickListener callback;
    public final int adPosition;
    public final AdStorageBeans storageBeans;
    public final AdDismissListener listener;

    public FullScreenAdCallback(int adPosition, BasicActivity adManager, AdStorageBeans storageBeans,
            AdClickListener callback, AdDismissListener listener, boolean[] doneFlags) {
        this.adManager = adManager;
        this.doneFlags = doneFlags;
        this.callback = callback;
        this.adPosition = adPosition;
        this.storageBeans = storageBeans;
        this.listener = listener;
    }

    @Override // adsdk.ScreenContentCallback
    public final void onAdDismissed() {
        int i = this.adPosition;
        // Only position 151 records is_open_hot_show on dismissal.
        if (i == 151) {
            KeyValueStore.getCommonInstance();
            KeyValueStore.putCommonValue(Boolean.TRUE, "is_open_hot_show");
        }
        AdTimeManager.incrementDisplayCount(i);
        BasicActivity basicActivity = this.adManager;
        AdStorageBeans adStorageBeans = this.storageBeans;
        basicActivity.showAdOfType(adStorageBeans, 2);
        // Clears the stored ad and sets its time to 0 so the same ad is not reused.
        adStorageBeans.setOpenAd(null);
        adStorageBeans.setStorageTime(0L);
        AdsUtils.reportAdEvent("adv_model", AdsUtils.findBeanByArrange(i));
    }

    @Override // adsdk.ScreenContentCallback
    public final void onAdFailedToShow(@NonNull AdFailure adFailure) {
        Log.d("BasicActivity_basic", "onAdFailedToShowFullScreenContent: " + adFailure.message);
        AdDismissListener adDismissListener = this.listener;
        if (adDismissListener != null) {
            adDismissListener.onAdFinished();
        }
    }

    @Override // adsdk.ScreenContentCallback
    public final void onAdShowed() {
        // doneFlags is shared with the creator, which reads element 0 to learn the ad appeared;
        // the array needs at least one slot.
        this.doneFlags[0] = true;
        int i2 = this.adPosition;
        AdClickListener adClickListener = this.callback;
        if (adClickListener != null) {
            adClickListener.onAdTriggered(i2);
        }
        AdTimeManager.incrementTicketCount(i2);
        AdsUtils.reportAdEvent("store_poster_trigger", AdsUtils.findBeanByArrange(i2));
    }

    @Override // adsdk.ScreenContentCallback
    public final void onAdCompleted() {
        AdDismissListener adDismissListener = this.listener;
        if (adDismissListener != null) {
            adDismissListener.onAdFinished();
        }
    }
}
