/*
 * Holds the latest loaded ad of each kind, each wrapped with its load time, and applies a one-hour
 * freshness window to them. When an entry has expired, the check clears that entry's ad and zeroes
 * its time but keeps the wrapper, so later checks see a null ad and report nothing cached.
 * getValidInterstitialAd can also start a new interstitial load through AdLoadTools when nothing
 * usable is cached.
 */
package ads;

import com.lorranix.pool.tools.entybean.AdStorageBeans;

import callback.AdLoadCallback;

public final class AdStorageCache {

    public static AdStorageBeans openAdBeans;

    public static AdStorageBeans nativeAdBeans;

    public static AdStorageBeans interstitialAdBeans;

    public static boolean isExpired(long storageTimeMs) {
        // True only when more than 3,600,000 ms (one hour) have passed; stored at 1,000 and
        // checked at 3,601,000 gives exactly 3,600,000, which is not yet expired.
        return System.currentTimeMillis() - storageTimeMs > 3600000L;
    }

    /**
     * Type codes are 0 for native, 1 for interstitial, and any other value for app-open; an
     * expired entry is cleared as a side effect and reported false.
     */
    public static boolean hasValidAd(int type) {
        if (type == 0) {
            if (nativeAdBeans != null && nativeAdBeans.getNativeAd() != null) {
                if (!isExpired(nativeAdBeans.getStorageTime())) {
                    return true;
                }
                AdStorageBeans adBeans = nativeAdBeans;
                adBeans.setNativeAd(null);
                adBeans.setStorageTime(0);
                return false;
            }
        } else if (type == 1) {
            if (interstitialAdBeans != null && interstitialAdBeans.getInterstitialAd() != null) {
                if (!isExpired(interstitialAdBeans.getStorageTime())) {
                    return true;
                }
                AdStorageBeans adBeans2 = interstitialAdBeans;
                adBeans2.setInterstitialAd(null);
                adBeans2.setStorageTime(0);
                return false;
            }
        } else if (openAdBeans != null && openAdBeans.getOpenAd() != null) {
            if (!isExpired(openAdBeans.getStorageTime())) {
                return true;
            }
            AdStorageBeans adBeans3 = openAdBeans;
            adBeans3.setOpenAd(null);
            adBeans3.setStorageTime(0);
            return false;
        }
        return false;
    }

    /**
     * Returns the cached app-open wrapper while it is under an hour old; otherwise it clears the
     * expired ad and returns null.
     */
    public static AdStorageBeans getValidOpenAd(int type) {
        if (openAdBeans != null && openAdBeans.getOpenAd() != null) {
            if (!isExpired(openAdBeans.getStorageTime())) {
                return openAdBeans;
            }
            AdStorageBeans adBeans = openAdBeans;
            adBeans.setOpenAd(null);
            adBeans.setStorageTime(0);
        }
        return null;
    }

    public static AdStorageBeans getValidInterstitialAd(boolean autoLoad) {
        AdStorageBeans adBeans = null;
        if (interstitialAdBeans != null && interstitialAdBeans.getInterstitialAd() != null) {
            if (!isExpired(interstitialAdBeans.getStorageTime())) {
                adBeans = interstitialAdBeans;
            } else {
                AdStorageBeans tempBeans = interstitialAdBeans;
                tempBeans.setInterstitialAd(null);
                tempBeans.setStorageTime(0);
            }
        }
        // The no-op callback replaces AdLoadTools.interstitialListener, and the load is
        // asynchronous, so this call still returns null and the caller must check again later.
        if (adBeans == null && autoLoad) {
            AdLoadTools.loadInterstitialAd(new AdLoadCallback() {
                @Override
                public void onLoadSuccess() {
                }

                @Override
                public void onLoadFailed() {
                }
            });
        }
        return adBeans;
    }
}
