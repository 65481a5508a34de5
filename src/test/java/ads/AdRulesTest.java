/*
 * Checks the ad rules with Robolectric. It tests AdsUtils.canShowAd and canGetAd against the day
 * and slot caps, a slot's switch and the pure flag. It also checks the counts AdTimeManager keeps
 * when real screens show and click ads, that refresh loops neither double nor outlive their
 * screen, and the one-hour life of cached ads. Stands.freshProcess() runs before and after each
 * test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.util.AppState;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdLoadCallbackHolder;
import com.google.android.gms.internal.ads.PdfBuilder;
import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.PrivacyPdfActivity;
import com.lorranix.pool.tools.SwitchLanguageActivity;
import com.lorranix.pool.tools.entybean.AdStorageBeans;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.lorranix.pool.tools.entybean.EntityAppsInfo;
import com.lorranix.pool.tools.entybean.RevenueBean;
import com.set.seal.tools.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import support.Stands;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private final EntityAppsInfo.EntityAppsDetailInfo detail = new EntityAppsInfo.EntityAppsDetailInfo();
    private final RevenueBean start = slot(8);
    private final RevenueBean home = slot(9);

    /**
     * Each slot gets its own caps of 20 shows and 3 clicks, which the tests reach only after
     * lowering them.
     */
    private static RevenueBean slot(int arrange) {
        RevenueBean bean = new RevenueBean();
        bean.setArrange(arrange);
        bean.setPosterId("unit-" + arrange);
        bean.setTotalshowCount(20);
        bean.setMaxClickCount(3);
        return bean;
    }

    @Before
    public void setUp() {
        Stands.freshProcess();
        // These are day caps over all slots, 50 shows and 10 clicks, high enough not to interfere
        // by default.
        detail.setUserDailyMaximalAdsExpressData(50);
        detail.setUserDailyHighestAdsTickData(10);
        AppState.appDetail = detail;
        // Wrapped in an ArrayList because tests add slots, which the fixed-size Arrays.asList view
        // cannot take.
        AppState.adSlots = new ArrayList<>(Arrays.asList(start, home));
    }

    @After
    public void tearDown() {
        Stands.freshProcess();
    }

    @Test
    public void theDaysShowAndClickCapsStopEverySlot() {
        // The day caps are set to 2 shows and 1 click. One show on slot 8 and one on slot 9 make
        // 2, which stops slot 9 even though it has used only 1 of its own 20, and stops
        // canGetAd(1) too.
        detail.setUserDailyMaximalAdsExpressData(2);
        detail.setUserDailyHighestAdsTickData(1);
        AdTimeManager.incrementDisplayCount(8);
        assertTrue(AdsUtils.canShowAd(9));
        AdTimeManager.incrementDisplayCount(9);
        assertFalse(AdsUtils.canShowAd(9));
        assertFalse(AdsUtils.canGetAd(1));

        // With the show cap raised again, slot 9 may show until a single click on slot 8 reaches
        // the day's click cap of 1.
        detail.setUserDailyMaximalAdsExpressData(50);
        assertTrue(AdsUtils.canShowAd(9));
        AdTimeManager.incrementTicketCount(8);
        assertFalse(AdsUtils.canShowAd(9));
    }

    @Test
    public void aSlotsOwnCapsOrItsSwitchStopOnlyThatSlot() {
        start.setTotalshowCount(1);
        AdTimeManager.incrementDisplayCount(8);
        assertFalse(AdsUtils.canShowAd(8));
        assertTrue(AdsUtils.canShowAd(9));

        home.setMaxClickCount(1);
        AdTimeManager.incrementTicketCount(9);
        assertFalse(AdsUtils.canShowAd(9));
        // After slot 9 reaches its own click cap of 1, the test expects canGetAd(1) to be refused
        // as well.
        assertFalse(AdsUtils.canGetAd(1));

        RevenueBean open = slot(150);
        // Switch 0 turns slot 150 off, while slot 151, left as slot() made it, stays allowed.
        open.setSwitch(0);
        AppState.adSlots.add(open);
        AppState.adSlots.add(slot(151));
        assertFalse(AdsUtils.canShowAd(150));
        assertTrue(AdsUtils.canShowAd(151));
    }

    /** The stand-ins up and the first run over, with these slots beside the start and home ones. */
    private void pastTheFirstRun(RevenueBean... slots) throws IOException {
        Stands.up();
        // setUp runs again after Stands.up(), so AppState holds this test's detail and slots
        // before the extra ones are added.
        setUp();
        AppState.isFirstRun = false;
        AppState.adSlots.addAll(Arrays.asList(slots));
    }

    @Test
    public void aClickOnAShownNativeAdIsCountedAndCapsItsSlot() throws Exception {
        RevenueBean language = slot(239);
        language.setMaxClickCount(1);
        pastTheFirstRun(slot(13), language);
        SwitchLanguageActivity screen = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
        Stands.settle(500);

        ((FrameLayout) screen.findViewById(R.id.frame_ad)).getChildAt(0).performClick();
        Stands.settle(500);
        assertEquals(1, AdTimeManager.getTodayCount(239, false));
        assertTrue(Stands.server.log.stream().anyMatch(event -> event.contains("store_poster_trigger")));
        assertFalse(AdsUtils.canShowAd(239));
    }

    @Test
    public void aPauseAndResumeKeepsOneHomeAdRefreshLoop() throws Exception {
        pastTheFirstRun(slot(13));
        detail.setPlacardBraceTime(5);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Stands.settle(500);
        // With the refresh time at 5 and the 5-second steps below, one loop adds one show per
        // step. A second loop left behind by pause and resume would make the three steps add 6
        // shows, not 3.
        home.pause().resume();
        Stands.settle(500);
        int shown = AdTimeManager.getTodayCount(13, true);
        for (int period = 0; period < 3; period++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Stands.settle(200);
        }
        assertEquals(shown + 3, AdTimeManager.getTodayCount(13, true));
    }

    @Test
    public void aClosedScreensAdRefreshDoesNotCallItBack() throws Exception {
        pastTheFirstRun(slot(13), slot(272));
        detail.setExteralBraceTime(5);
        EntityPdfInfo info = Stands.pdf("secret", 1, false);
        info.setPrivatePdf(true);
        PdfBuilder.saveRecord(info, info.getPdfPath());
        ActivityController<PrivacyPdfActivity> privacy = Robolectric.buildActivity(PrivacyPdfActivity.class).setup();
        Stands.settle(500);
        assertTrue(privacy.get().adShown);

        // After destroy, advancing the looper past the 5-second refresh time must leave no
        // callback in AdLoadCallbackHolder.current.
        privacy.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(AdLoadCallbackHolder.current);
    }

    @Test
    public void theReviewFlagStopsEveryShowAndLoad() {
        // setPure(1) blocks a slot whose caps are all free, and both loads.
        detail.setPure(1);
        assertFalse(AdsUtils.canShowAd(8));
        assertFalse(AdsUtils.canGetAd(1));
        assertFalse(AdsUtils.canGetAd(2));
    }

    @Test
    public void aCachedAdOlderThanAnHourIsDropped() {
        AdStorageBeans interstitial = new AdStorageBeans();
        interstitial.setInterstitialAd(new InterstitialAd());
        // 3,590,000 ms is 59 min 50 s, inside the hour; the 10 s margin keeps the check from
        // crossing the hour while it runs.
        interstitial.setStorageTime(System.currentTimeMillis() - 3_590_000L);
        AdStorageCache.interstitialAdBeans = interstitial;
        assertSame(interstitial, AdStorageCache.getValidInterstitialAd(false));

        // 3,600,001 ms is one ms past the hour, so the ad is returned as null and cleared from its
        // bean.
        interstitial.setStorageTime(System.currentTimeMillis() - 3_600_001L);
        assertNull(AdStorageCache.getValidInterstitialAd(false));
        assertNull(interstitial.getInterstitialAd());

        AdStorageBeans open = new AdStorageBeans();
        open.setOpenAd(new AppOpenAd());
        // An expired open ad likewise makes hasValidAd(2) false and getValidOpenAd(150) null.
        open.setStorageTime(System.currentTimeMillis() - 3_600_001L);
        AdStorageCache.openAdBeans = open;
        assertFalse(AdStorageCache.hasValidAd(2));
        assertNull(AdStorageCache.getValidOpenAd(150));
    }
}
