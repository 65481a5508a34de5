/*
 * Receives the full-screen ad lifecycle events for one ad slot and turns them into app
 * bookkeeping: display counts, click counts, analytics events and caller notifications. The
 * creator passes the slot number, the host activity, the slot's storage bean, optional click and
 * dismiss listeners, and a flag array it keeps a reference to. Once the ad is shown, the cached ad
 * in the bean is cleared. A failure to show and a dismissal both notify the dismiss listener, so
 * the caller's flow continues either way.
 */
package app.pdf.ui;

import ads.AdTimeManager;
import ads.AdsUtils;

import android.util.Log;

import androidx.annotation.NonNull;

import app.util.KeyValueStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lorranix.pool.tools.entybean.AdStorageBeans;

import listener.AdClickListener;
import listener.AdDismissListener;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final BasicActivity adManager;
    public final boolean[] doneFlags;
    /**
     * May be null; it is checked before each click is forwarded.
     */
    public final AdClickListener callback;
    public final int adPosition;
    public final AdStorageBeans storageBeans;
    /**
     * May be null; every use checks it first.
     */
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

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int i = this.adPosition;
        // Only position 151 records is_open_hot_show when shown.
        if (i == 151) {
            KeyValueStore.getCommonInstance();
            KeyValueStore.getCommonInstance().putCommonValue(Boolean.TRUE, "is_open_hot_show");
        }
        AdTimeManager.incrementDisplayCount(i);
        BasicActivity basicActivity = this.adManager;
        AdStorageBeans adStorageBeans = this.storageBeans;
        // showAdOfType is called with type 2 while the bean still holds its ad, because the two
        // lines below then reset the ad to null and the storage time to 0.
        basicActivity.showAdOfType(adStorageBeans, 2);
        adStorageBeans.setOpenAd(null);
        adStorageBeans.setStorageTime(0L);
        // The analytics event carries the bean looked up by this same slot number.
        AdsUtils.reportAdEvent("adv_model", AdsUtils.findBeanByArrange(i));
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show is only logged and then handled like a dismissal, so the caller's
        // onDismiss runs in both cases.
        Log.d("BasicActivity_basic", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AdDismissListener adDismissListener = this.listener;
        if (adDismissListener != null) {
            adDismissListener.onDismiss();
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdClicked() {
        // doneFlags is shared with the creator, which reads element 0 to learn the ad was clicked;
        // the array needs at least one slot.
        this.doneFlags[0] = true;
        int i2 = this.adPosition;
        AdClickListener adClickListener = this.callback;
        if (adClickListener != null) {
            adClickListener.onAdClick(i2);
        }
        // The click is counted after the caller's listener runs, whether or not a listener was
        // given.
        AdTimeManager.incrementTicketCount(i2);
        AdsUtils.reportAdEvent("store_poster_trigger", AdsUtils.findBeanByArrange(i2));
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdDismissListener adDismissListener = this.listener;
        if (adDismissListener != null) {
            adDismissListener.onDismiss();
        }
    }
}
