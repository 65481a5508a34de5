/*
 * Runs the launch screen against a local config server and checks which screen it goes to next and
 * which events reach the server. setUp starts the default server. serve swaps in a server whose
 * data is the config data file with a few fields edited, and points HttpUtils.baseUrl at it.
 * launch polls until the launch screen starts its next activity and then lets the events arrive.
 * events counts from the current server's log only, so counts taken after a serve cover only that
 * server.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import ads.AdStorageCache;
import ads.AdTimeManager;
import ads.ConsentManager;
import app.http.HttpUtils;
import app.util.AppState;
import app.util.KeyValueStore;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdLoadCallbackHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.set.seal.tools.R;

import configserver.ConfigServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import support.Stands;

@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    /**
     * Reassigned by serve, so events and tearDown always use the latest server.
     */
    private ConfigServer server;
    /**
     * The latest launch, kept so a test can tear it down later.
     */
    private ActivityController<LaunchActivity> launched;

    @Before
    public void setUp() throws Exception {
        server = Stands.up();
    }

    @After
    public void tearDown() {
        Stands.freshProcess();
        server.stop();
        Stands.server.stop();
    }

    /** Serves a copy of the config data file, changed by edit. */
    private void serve(Consumer<JsonObject> edit) throws Exception {
        // The file is read afresh on each call, so edits never carry over from one serve to the
        // next.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/configserver/config.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        // A temp file, deleted on exit, holds the edited data for the new server.
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server = new ConfigServer(file);
        // start returns the base URL that the app's requests must use.
        HttpUtils.baseUrl = server.start();
    }

    private static JsonObject gen(JsonObject data) {
        return data.getAsJsonObject("appsInfo").getAsJsonObject("gen");
    }

    /**
     * Finds the adsList.news entry whose arrange equals the number; an unknown number fails the
     * test with that number as the message.
     */
    private static JsonObject slot(JsonObject data, int arrange) {
        for (JsonElement slot : data.getAsJsonObject("adsList").getAsJsonArray("news")) {
            if (slot.getAsJsonObject().get("arrange").getAsInt() == arrange) {
                return slot.getAsJsonObject();
            }
        }
        throw new AssertionError(arrange);
    }

    /** Starts the app from the launcher; the screen it goes on to once its progress is full. */
    private Intent launch() {
        launched = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent next = null;
        // Polls in steps of 250 up to 15000, at most 60 rounds, and stops as soon as an intent has
        // been started.
        for (int t = 0; t < 15000 && next == null; t += 250) {
            Stands.settle(250);
            next = shadowOf(launched.get()).getNextStartedActivity();
        }
        // The events of the launch reach the server
        Stands.settle(1000);
        // The progress must be full once the next screen is started.
        assertEquals(100, LaunchActivity.getBinding(launched.get()).progressBar.getProgress());
        assertNotNull(next);
        return next;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The logged events of that name, for that slot (or any when slot is null). */
    private long events(String name, Integer slot) {
        // Each logged body is one JSON event; the slot is compared as text, so 8 matches an
        // adsPlace of "8".
        return server.log.stream().map(body -> JsonParser.parseString(body).getAsJsonObject())
                .filter(e -> e.get("eventName").getAsString().equals(name)
                        && (slot == null || e.get("adsPlace").getAsString().equals(slot.toString())))
                .count();
    }

    private static void languageChosen() {
        // What the language (or policy) screen stores once the user chose
        KeyValueStore.getCommonInstance().putCommonValue(Boolean.TRUE, "isAuth");
    }

    @Test
    public void aFirstLaunchGoesToTheLanguageScreenALaterOneHomeAndTheInstallIsPostedOnce() {
        Intent next = launch();
        // Without isAuth the launch goes to the language screen, flagged as coming from the
        // launcher.
        assertEquals(SwitchLanguageActivity.class.getName(), screen(next));
        assertTrue(next.getBooleanExtra("fromLauncher", false));
        assertEquals(1, events("mount_subscriber", null));

        languageChosen();
        // With isAuth set the launch goes home, and the install event stays at one across both
        // launches.
        assertEquals(MainActivity.class.getName(), screen(launch()));
        assertEquals(1, events("mount_subscriber", null));
    }

    @Test
    public void withTheServerDownOrAnsweringAnErrorTheLaunchGoesOnAndTheInstallIsPostedOnceItIsTaken()
            throws Exception {
        // With no server answering, the launch still goes on.
        server.stop();
        assertEquals(SwitchLanguageActivity.class.getName(), screen(launch()));

        // The new server serves turnBack and ment set to 500. Only its log is counted below, so
        // the 1 is the install event that this server received.
        serve(data -> {
            data.getAsJsonObject("appsInfo").addProperty("turnBack", 500);
            data.getAsJsonObject("adsList").addProperty("ment", 500);
        });
        assertEquals(SwitchLanguageActivity.class.getName(), screen(launch()));
        assertEquals(1, events("mount_subscriber", null));
    }

    @Test
    public void theServersReviewFlagStopsEveryAdAndItsCountryListBlocksHome() throws Exception {
        serve(data -> {
            gen(data).addProperty("pure", 1);
            gen(data).addProperty("impairCountries", "cn,us");
        });
        // The SIM country matches an entry of impairCountries.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        languageChosen();
        Intent next = launch();
        // With pure set, the only request logged is the install event; no ad event reaches the
        // server.
        assertEquals(1, server.log.size());
        assertEquals(1, events("mount_subscriber", null));

        // Home, built from the launch's intent, shows the notice with its close button.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.close));
    }

    @Test
    public void anInterstitialOnTheLaunchIsLoadedShownCountedAndItsDismissalGoesOn() throws Exception {
        // With slot 150's switch at 0 no load is logged for it, while slot 8's interstitial is
        // shown once during the launch.
        serve(data -> slot(data, 150).addProperty("switch", 0));
        assertEquals(SwitchLanguageActivity.class.getName(), screen(launch()));
        assertEquals(0, events("ad_load", 150));
        // Once shown, the next interstitial is loaded
        assertEquals(2, events("ad_load_success", 8));
        assertEquals(1, events("adv_model", 8));
        // AdTimeManager counts that show for today.
        assertEquals(1, AdTimeManager.getTodayCount(8, true));
    }

    @Test
    public void withTheSlotsCapReachedTheLoadedInterstitialIsNotShownAndTheLaunchGoesOn() throws Exception {
        serve(data -> {
            slot(data, 150).addProperty("switch", 0);
            // A totalshowCount of 0 leaves no room to show, so the ad is loaded and cached but
            // never shown or counted.
            slot(data, 8).addProperty("totalshowCount", 0);
        });
        assertEquals(SwitchLanguageActivity.class.getName(), screen(launch()));
        assertNotNull(AdStorageCache.interstitialAdBeans.getInterstitialAd());
        assertEquals(0, events("adv_model", null));
        assertEquals(0, AdTimeManager.getTodayTotal(true));
    }

    @Test
    public void withAdLoadsFailingTheLaunchStillGoesOn() {
        // failLoads makes every ad load fail.
        MobileAds.failLoads = true;
        assertEquals(SwitchLanguageActivity.class.getName(), screen(launch()));
        assertTrue(events("ad_load_failed", null) > 0);
        assertEquals(0, events("adv_model", null));
    }

    @Test
    public void theHomeNativeAdRefreshesAtTheServersInterval() throws Exception {
        // placardBraceTime 2 sets the refresh interval for slot 13's native ad.
        serve(data -> gen(data).addProperty("placardBraceTime", 2));
        languageChosen();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch()).setup();
        // On the first run the home native ad waits for the second visit of the screen
        main.pause().resume();
        // After the second resume and 1500 of settling one show is logged; 2000 more, past the
        // interval of 2, adds the refresh.
        Stands.settle(1500);
        assertEquals(1, events("adv_model", 13));
        Stands.settle(2000);
        assertEquals(2, events("adv_model", 13));
    }

    @Test
    public void comingBackFromTheBackgroundShowsTheWarmStartSplashThenReturns() {
        languageChosen();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch()).setup();
        // The launch screen is destroyed and home is stopped, leaving the app in the background;
        // starting home again brings it back.
        launched.pause().stop().destroy();
        main.pause().stop();
        main.start();
        // Coming back starts BeforeLaunchActivity as a splash.
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BeforeLaunchActivity.class.getName(), screen(splash));

        BeforeLaunchActivity before = Robolectric.buildActivity(BeforeLaunchActivity.class, splash).setup().get();
        // Within 5000 of settling, the splash shows slot 151's ad once, sets is_open_hot_show and
        // finishes.
        Stands.settle(5000);
        assertEquals(1, events("adv_model", 151));
        assertTrue((Boolean) KeyValueStore.getCommonInstance().getCommonValue(Boolean.FALSE, "is_open_hot_show"));
        assertTrue(before.isFinishing());
    }
}
