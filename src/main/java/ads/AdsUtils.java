/*
 * Decides whether an ad may be shown or requested, and reports ad events to the server. Every gate
 * reads shared static state: AppState.appDetail for the getPure flag and daily caps,
 * AppState.adSlots for per-code configuration, AdTimeManager for today's counts and AdStorageCache
 * for ads already loaded. canShowAd judges one arrange code. canGetAd judges a whole ad type by
 * folding fixed lists of codes through hasEnabledAdForType and hasAvailableAdForType. Both run the
 * cheap global checks first and return false at the first gate that fails, logging which one
 * stopped them.
 */
package ads;

import android.provider.Settings;
import android.util.Log;

import app.http.HttpUtils;
import app.pdf.ui.BasicActivity;
import app.util.AppState;
import app.util.DeviceInfo;

import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.EntityAppsInfo;
import com.lorranix.pool.tools.entybean.RevenueBean;

import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

/**
 * Static ad gating keyed by the arrange code of each RevenueBean in AppState.adSlots, plus
 * reporting of ad events.
 */
public final class AdsUtils {

    /**
     * Builds a flat string map for one ad event and posts it with HttpUtils.post2. AdLogCallback
     * only logs the outcome, so nothing is retried or returned. Device fields come from DeviceInfo
     * and from the android_id secure setting of AppApplication.appContext, which must already be
     * set.
     */
    @JvmStatic
    public static final void reportAdEvent(@Nullable String eventName, @Nullable RevenueBean adBean) {
        HashMap<String, String> map = new HashMap<>();
        // eventName is stored as given, so a null name lands in the map as a null value.
        map.put("eventName", eventName);
        map.put("mobileId", "YOUR_MOBILE_ID");
        map.put("hardWareId", DeviceInfo.getDeviceId());
        map.put("azPhoneUid", Settings.Secure.getString(AppApplication.appContext.getContentResolver(), "android_id"));
        map.put("phoIosIdFa", "idfa");
        map.put("area", DeviceInfo.getCountryCode());
        // With a null adBean, every slot field (platform, adsDefinition, advertisingId, adsPlace)
        // becomes an empty string rather than null, so those keys are always present. Numeric
        // fields are sent as decimal text; for example, arrange 13 becomes "13".
        String adPlatformStr = adBean == null ? "" : Integer.valueOf(adBean.getAdPallet()).toString();
        if (adPlatformStr == null) {
            adPlatformStr = "";
        }
        map.put("platform", adPlatformStr);
        String adDesc = adBean == null ? "" : adBean.getDescription();
        if (adDesc == null) {
            adDesc = "";
        }
        map.put("adsDefinition", adDesc);
        String adPosterId = adBean == null ? "" : adBean.getPosterId();
        if (adPosterId == null) {
            adPosterId = "";
        }
        map.put("advertisingId", adPosterId);
        String adsPlace = adBean == null ? "" : Integer.valueOf(adBean.getArrange()).toString();
        if (adsPlace == null) {
            adsPlace = "";
        }
        map.put("adsPlace", adsPlace);
        map.put("appRevision", "1.1.9");
        HttpUtils.post2(map, new AdLogCallback());
    }



    /**
     * Gate for showing the ad at one arrange code. The checks run in this order: getPure equal to
     * 1 blocks everything, then the bean's switch, then the app-wide daily caps, then the bean's
     * own show and click caps. A code missing from AppState.adSlots gives a null bean, which fails
     * the switch check. Example: a bean with switch 1 and getTotalshowCount 5, already counted at
     * 5 today, returns false at the last step even when the daily totals are below their caps.
     */
    @JvmStatic
    public static final boolean canShowAd(int type) {
        RevenueBean bean = findBeanByArrange(type);
        boolean isReturn = BasicActivity.isReturn;
        String tag = "AdsUtils";
        EntityAppsInfo.EntityAppsDetailInfo detail = AppState.appDetail;
        // A null appDetail does not block here, but isDailyLimitReached then treats both caps as 0
        // and blocks anyway.
        if (detail != null && detail.getPure() == 1) {
            Log.d(tag, "canShowAd: but is in review");
            return false;
        }
        // 1. 下发时配置是否开启
        if (!isBeanSwitchOn(bean)) {
            Log.d(tag, "canShowAdForNative: but current seat is not to show");
            return false;
        }
        // 2. 每日总限额
        if (isDailyLimitReached()) {
            Log.d(tag, "canShowAdForNative: but all ad times is consumed");
            return false;
        }
        // Repeats the null and switch tests inside isBeanExhausted, then compares today's counts
        // for this code with its caps.
        if (isBeanExhausted(bean)) {
            Log.d(tag, "canShowAdForNative: but current seat show or click time consumed done!");
            return false;
        }
        return true;
    }

    /**
     * Gate for fetching a new ad of a type (0 native, 1 insert, per the comments in
     * hasAvailableAdForType). Only types 0 and 1 go through the stock, configuration and free-slot
     * checks. Any other type, 2 included, returns true once the getPure check and the daily caps
     * pass, even though the helper methods also handle type 2.
     */
    @JvmStatic
    public static final boolean canGetAd(int type) {
        boolean isReturn = BasicActivity.isReturn;
        String tag = "AdsUtils";
        EntityAppsInfo.EntityAppsDetailInfo detail = AppState.appDetail;
        if (detail != null && detail.getPure() == 1) {
            Log.d(tag, "canGetAd: but is in review");
            return false;
        }
        // 1. 每日总限额
        if (isDailyLimitReached()) {
            Log.d(tag, "canGetAd: but all ad times is consumed");
            return false;
        }
        // 2. 已有库存广告
        switch (type) {
            case 0:
            case 1: {
                // A valid ad already held by AdStorageCache for this type stops the method before
                // it looks at configuration.
                if (AdStorageCache.hasValidAd(type)) {
                    Log.d(tag, "canGetAd: but has " + (type == 0 ? "native" : "insert ") + " storage ad");
                    return false;
                }
                // 3. 是否配置了该类型广告
                if (!hasEnabledAdForType(type)) {
                    Log.d(tag, "canGetAd: but " + (type == 0 ? "native" : "insert") + " configure is not present");
                    return false;
                }
                // 4. 是否可请求新广告（位置未满）
                if (!hasAvailableAdForType(type)) {
                    Log.d(tag, "canGetAd: no address to show " + (type == 0 ? "native" : "insert") + " ad in current status");
                    return false;
                }
                return true;
            }
            default: {
                return true;
            }
        }
    }

    /* ------------------- 辅助 ------------------- */

    public static boolean isBeanSwitchOn(RevenueBean arrangeBean) {
        // Only a non-null bean whose switch is exactly 1 counts as on. A switch of 0, any other
        // value, or a missing bean counts as off.
        return arrangeBean != null && arrangeBean.getSwitch() == 1;
    }

    /**
     * Linear search of AppState.adSlots for the bean with the given arrange code, skipping null
     * entries. Returns null for a null or empty list and when no code matches. With duplicate
     * codes, findAny does not promise which match it returns, so each code should appear once in
     * the list.
     */
    @JvmStatic
    @Nullable
    public static final RevenueBean findBeanByArrange(int arrangeCode) {
        Collection<RevenueBean> list = AppState.adSlots;
        return (list == null || list.isEmpty())
                ? null
                : list.stream().filter(it -> it != null && arrangeCode == it.getArrange())
                .findAny()
                .orElse(null);
    }

    /* ------------------- 广告请求可用性（是否“有位置可投放”） ------------------- */
    /**
     * 0=原生（native），1=插屏（insert）
     * 注意：这里判断的是“位置是否还能再请求新广告”，与 canShowAd(type) 语义不同
     */
    public static boolean hasAvailableAdForType(int loadType) {
        // Each case resolves a fixed set of arrange codes and returns false only when every one of
        // them is exhausted, so a single code under its caps is enough for true. A code absent
        // from adSlots counts as exhausted, so it never keeps a type available. Unknown types
        // return true. Example: if only code 150 is configured, switched on and under its caps,
        // type 2 is available even though 151 is missing.
        switch (loadType) {
            // ------------(原生)
            case 0:
                // Checks the same twelve codes as case 0 of hasEnabledAdForType. Adding a code to
                // one list without the other lets the two checks in canGetAd disagree.
                RevenueBean launchHealth = findBeanByArrange(13);
                RevenueBean launchSports = findBeanByArrange(14);
                RevenueBean launchMall = findBeanByArrange(16);
                RevenueBean launchHotList = findBeanByArrange(189);
                RevenueBean launchHot = findBeanByArrange(190);
                RevenueBean launchTurntable = findBeanByArrange(239);
                RevenueBean launchFuntime = findBeanByArrange(15);
                RevenueBean launchPosition226 = findBeanByArrange(226);
                RevenueBean launchPosition240 = findBeanByArrange(240);
                RevenueBean launchRocketRefrigerator = findBeanByArrange(238);
                RevenueBean launchBoost = findBeanByArrange(223);
                RevenueBean launchRocket = findBeanByArrange(272);

                if (isBeanExhausted(launchHealth) && isBeanExhausted(launchSports) && isBeanExhausted(launchMall)
                        && isBeanExhausted(launchHotList) && isBeanExhausted(launchHot) && isBeanExhausted(launchTurntable)
                        && isBeanExhausted(launchFuntime) && isBeanExhausted(launchPosition226) && isBeanExhausted(launchPosition240)
                        && isBeanExhausted(launchRocketRefrigerator) && isBeanExhausted(launchBoost) && isBeanExhausted(launchRocket)) {
                    return false;
                }
                return true;

            case 2:
                // Type 2 uses codes 150 and 151. canGetAd never reaches this case, because it
                // returns true for type 2 before calling this method.
                RevenueBean openForeground = findBeanByArrange(150);
                RevenueBean openRevenue2 = findBeanByArrange(151);
                if (isBeanExhausted(openForeground) && isBeanExhausted(openRevenue2)) {
                    return false;
                }
                return true;

            // ------------(插屏) 1
            case 1:
                RevenueBean nativeTop0 = findBeanByArrange(8);
                RevenueBean nativeBottom0 = findBeanByArrange(9);
                RevenueBean nativeBottomNew = findBeanByArrange(11);
                RevenueBean nativeMiddle = findBeanByArrange(12);
                RevenueBean infoPosition = findBeanByArrange(18);
                RevenueBean tjVideoPlayPosition = findBeanByArrange(30);
                RevenueBean shortVideoPosition = findBeanByArrange(31);
                RevenueBean shortVideoCellPosition = findBeanByArrange(188);
                RevenueBean backWindowPosition = findBeanByArrange(149);
                RevenueBean weatherPosition = findBeanByArrange(191);
                RevenueBean splashExitPosition = findBeanByArrange(10);
                RevenueBean mockPayPosition = findBeanByArrange(228);
                RevenueBean recommendPositionNew = findBeanByArrange(229);
                RevenueBean welfareWithdrawalWindowPos = findBeanByArrange(231);
                RevenueBean dataMonitorPosition = findBeanByArrange(114);
                RevenueBean vipPayResultPosition = findBeanByArrange(225);
                RevenueBean vipWithdrawalPosition = findBeanByArrange(237);
                RevenueBean rocketManagePositionNew = findBeanByArrange(267);
                RevenueBean rocketHbtVideoPlayPosition = findBeanByArrange(270);
                RevenueBean rocketCellPosition = findBeanByArrange(268);
                RevenueBean rocketQxtPosition = findBeanByArrange(269);
                RevenueBean rocketPgtPosition = findBeanByArrange(271);
                RevenueBean rocketUserPrivacyPosition = findBeanByArrange(288);
                RevenueBean pushTurntablePosition = findBeanByArrange(313);
                RevenueBean newUserTurntablePosition = findBeanByArrange(314);
                RevenueBean usersPagePosition = findBeanByArrange(315);

                // AppState.isEnabled decides whether code 8 takes part: when it is set, all 26
                // codes count; when it is not, code 8 is left out and 25 remain. This matches
                // getAdBeanForSlot, which picks code 8 when isEnabled is true and code 9
                // otherwise.
                if (AppState.isEnabled) {
                    if (isBeanExhausted(nativeTop0) && isBeanExhausted(nativeBottom0) && isBeanExhausted(nativeBottomNew)
                            && isBeanExhausted(nativeMiddle) && isBeanExhausted(infoPosition) && isBeanExhausted(tjVideoPlayPosition)
                            && isBeanExhausted(shortVideoPosition) && isBeanExhausted(shortVideoCellPosition) && isBeanExhausted(backWindowPosition)
                            && isBeanExhausted(weatherPosition) && isBeanExhausted(splashExitPosition) && isBeanExhausted(mockPayPosition)
                            && isBeanExhausted(recommendPositionNew) && isBeanExhausted(welfareWithdrawalWindowPos) && isBeanExhausted(dataMonitorPosition)
                            && isBeanExhausted(vipPayResultPosition) && isBeanExhausted(vipWithdrawalPosition) && isBeanExhausted(rocketManagePositionNew)
                            && isBeanExhausted(rocketHbtVideoPlayPosition) && isBeanExhausted(rocketCellPosition) && isBeanExhausted(rocketQxtPosition)
                            && isBeanExhausted(rocketPgtPosition) && isBeanExhausted(rocketUserPrivacyPosition) && isBeanExhausted(pushTurntablePosition)
                            && isBeanExhausted(newUserTurntablePosition) && isBeanExhausted(usersPagePosition)) {
                        return false;
                    }
                    return true;
                }
                if (isBeanExhausted(nativeBottom0) && isBeanExhausted(nativeBottomNew) && isBeanExhausted(nativeMiddle)
                        && isBeanExhausted(infoPosition) && isBeanExhausted(tjVideoPlayPosition) && isBeanExhausted(shortVideoPosition)
                        && isBeanExhausted(shortVideoCellPosition) && isBeanExhausted(backWindowPosition) && isBeanExhausted(weatherPosition)
                        && isBeanExhausted(splashExitPosition) && isBeanExhausted(mockPayPosition) && isBeanExhausted(recommendPositionNew)
                        && isBeanExhausted(welfareWithdrawalWindowPos) && isBeanExhausted(dataMonitorPosition)
                        && isBeanExhausted(vipPayResultPosition) && isBeanExhausted(vipWithdrawalPosition)
                        && isBeanExhausted(rocketManagePositionNew) && isBeanExhausted(rocketHbtVideoPlayPosition)
                        && isBeanExhausted(rocketCellPosition) && isBeanExhausted(rocketQxtPosition) && isBeanExhausted(rocketPgtPosition)
                        && isBeanExhausted(rocketUserPrivacyPosition) && isBeanExhausted(pushTurntablePosition)
                        && isBeanExhausted(newUserTurntablePosition) && isBeanExhausted(usersPagePosition)) {
                    return false;
                }
                return true;

            default:
                return true;
        }
    }

    /**
     * Picks the bean for a slot: code 13 on the status page, otherwise code 8 or 9 depending on
     * AppState.isEnabled. Returns null when that code is not in adSlots.
     */
    @Nullable
    @JvmStatic
    public static final RevenueBean getAdBeanForSlot(boolean isStatusPage) {
        return isStatusPage
                ? findBeanByArrange(13)
                : findBeanByArrange(AppState.isEnabled ? 8 : 9);
    }

    /**
     * A bean is exhausted when it is missing, has switch 0, or today's AdTimeManager count for its
     * code has reached either cap. The count read with true is compared with getTotalshowCount,
     * and the count read with false with getMaxClickCount. Example: caps of 10 and 2 with counts
     * of 4 and 2 give exhausted. A cap of 0 makes the bean exhausted from the first call of the
     * day.
     */
    public static boolean isBeanExhausted(RevenueBean bean) {
        if (bean == null) return true;
        // A switch value other than 0 or 1 passes this test, although isBeanSwitchOn treats it as
        // off.
        if (bean.getSwitch() == 0) return true;
        boolean showExhausted = AdTimeManager.getTodayCount(bean.getArrange(), true) >= bean.getTotalshowCount();
        boolean clickExhausted = AdTimeManager.getTodayCount(bean.getArrange(), false) >= bean.getMaxClickCount();
        return showExhausted || clickExhausted;
    }

    /** 是否配置了对应类型的广告（不考虑位配额，只看开关） */
    public static boolean hasEnabledAdForType(int loadType) {
        // Answers whether any code of the type is switched on, ignoring counts; one bean with
        // switch 1 is enough for true. Unknown types return false, unlike hasAvailableAdForType,
        // which returns true for them.
        switch (loadType) {
            case 1:   // 插屏
                // Uses the same 26 codes as case 1 of hasAvailableAdForType, but always includes
                // code 8, whatever AppState.isEnabled says.
                RevenueBean nativeTop0 = findBeanByArrange(8);
                RevenueBean nativeBottom0 = findBeanByArrange(9);
                RevenueBean nativeBottomNew = findBeanByArrange(11);
                RevenueBean nativeMiddle = findBeanByArrange(12);
                RevenueBean infoPosition = findBeanByArrange(18);
                RevenueBean tjVideoPlayPosition = findBeanByArrange(30);
                RevenueBean shortVideoPosition = findBeanByArrange(31);
                RevenueBean shortVideoCellPosition = findBeanByArrange(188);
                RevenueBean backWindowPosition = findBeanByArrange(149);
                RevenueBean weatherPosition = findBeanByArrange(191);
                RevenueBean splashExitPosition = findBeanByArrange(10);
                RevenueBean mockPayPosition = findBeanByArrange(228);
                RevenueBean recommendPositionNew = findBeanByArrange(229);
                RevenueBean welfareWithdrawalWindowPos = findBeanByArrange(231);
                RevenueBean dataMonitorPosition = findBeanByArrange(114);
                RevenueBean vipPayResultPosition = findBeanByArrange(225);
                RevenueBean vipWithdrawalPosition = findBeanByArrange(237);
                RevenueBean rocketManagePositionNew = findBeanByArrange(267);
                RevenueBean rocketHbtVideoPlayPosition = findBeanByArrange(270);
                RevenueBean rocketCellPosition = findBeanByArrange(268);
                RevenueBean rocketQxtPosition = findBeanByArrange(269);
                RevenueBean rocketPgtPosition = findBeanByArrange(271);
                RevenueBean rocketUserPrivacyPosition = findBeanByArrange(288);
                RevenueBean pushTurntablePosition = findBeanByArrange(313);
                RevenueBean newUserTurntablePosition = findBeanByArrange(314);
                RevenueBean usersPagePosition = findBeanByArrange(315);

                return isBeanSwitchOn(nativeTop0) || isBeanSwitchOn(nativeBottom0) || isBeanSwitchOn(nativeBottomNew)
                        || isBeanSwitchOn(nativeMiddle) || isBeanSwitchOn(infoPosition) || isBeanSwitchOn(tjVideoPlayPosition)
                        || isBeanSwitchOn(shortVideoPosition) || isBeanSwitchOn(shortVideoCellPosition) || isBeanSwitchOn(backWindowPosition)
                        || isBeanSwitchOn(weatherPosition) || isBeanSwitchOn(splashExitPosition) || isBeanSwitchOn(mockPayPosition)
                        || isBeanSwitchOn(recommendPositionNew) || isBeanSwitchOn(welfareWithdrawalWindowPos) || isBeanSwitchOn(dataMonitorPosition)
                        || isBeanSwitchOn(vipPayResultPosition) || isBeanSwitchOn(vipWithdrawalPosition) || isBeanSwitchOn(rocketManagePositionNew)
                        || isBeanSwitchOn(rocketHbtVideoPlayPosition) || isBeanSwitchOn(rocketCellPosition) || isBeanSwitchOn(rocketQxtPosition)
                        || isBeanSwitchOn(rocketPgtPosition) || isBeanSwitchOn(rocketUserPrivacyPosition) || isBeanSwitchOn(pushTurntablePosition)
                        || isBeanSwitchOn(newUserTurntablePosition) || isBeanSwitchOn(usersPagePosition);

            case 0:   // 原生
                RevenueBean launchHealth = findBeanByArrange(13);
                RevenueBean launchSports = findBeanByArrange(14);
                RevenueBean launchMall = findBeanByArrange(16);
                RevenueBean launchHotList = findBeanByArrange(189);
                RevenueBean launchHot = findBeanByArrange(190);
                RevenueBean launchTurntable = findBeanByArrange(239);
                RevenueBean launchFuntime = findBeanByArrange(15);
                RevenueBean launchPosition226 = findBeanByArrange(226);
                RevenueBean launchPosition240 = findBeanByArrange(240);
                RevenueBean launchRocketRefrigerator = findBeanByArrange(238);
                RevenueBean launchBoost = findBeanByArrange(223);
                RevenueBean launchRocket = findBeanByArrange(272);

                return isBeanSwitchOn(launchHealth) || isBeanSwitchOn(launchSports) || isBeanSwitchOn(launchMall)
                        || isBeanSwitchOn(launchHotList) || isBeanSwitchOn(launchHot) || isBeanSwitchOn(launchTurntable)
                        || isBeanSwitchOn(launchFuntime) || isBeanSwitchOn(launchPosition226) || isBeanSwitchOn(launchPosition240)
                        || isBeanSwitchOn(launchRocketRefrigerator) || isBeanSwitchOn(launchBoost) || isBeanSwitchOn(launchRocket);

            case 2:
                RevenueBean openForeground = findBeanByArrange(150);
                RevenueBean openRevenue2 = findBeanByArrange(151);
                return isBeanSwitchOn(openForeground) || isBeanSwitchOn(openRevenue2);

            default:
                return false;
        }
    }

    /** 当日是否达到总广告上限 */
    public static boolean isDailyLimitReached() {
        // Both caps start at 0, so while AppState.appDetail is null every count is at or above its
        // cap and the method returns true, blocking all ads.
        int maxAllowed = 0;
        int dailyHighestTick = 0;
        EntityAppsInfo.EntityAppsDetailInfo detail = AppState.appDetail;
        if (detail != null) {
            maxAllowed = detail.getUserDailyMaximalAdsExpressData();
            dailyHighestTick = detail.getUserDailyHighestAdsTickData();
        }
        // getTodayTotal(true) is compared with getUserDailyMaximalAdsExpressData, and
        // getTodayTotal(false) with getUserDailyHighestAdsTickData; reaching either cap is enough.
        // Example: caps of 30 and 5 with totals of 12 and 5 give true because of the second pair.
        int totalCount = AdTimeManager.getTodayTotal(true);
        int showCount = AdTimeManager.getTodayTotal(false);
        return showCount >= dailyHighestTick || totalCount >= maxAllowed;
    }
}
