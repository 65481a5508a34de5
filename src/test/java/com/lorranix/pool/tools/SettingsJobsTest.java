/*
 * Robolectric tests of the settings rows, the language screen and the policy screen. settings
 * reaches Settings through the home screen's button, and launch builds LaunchActivity from a given
 * intent and settles 5 s so its progress and config steps finish. The intent decides the path:
 * ACTION_MAIN leads to language choice on first launch, while a plain intent leads to the policy
 * screen. tearDown puts the default locale back to US after every test, since these tests switch
 * languages.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.next;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppState;
import app.util.KeyValueStore;

import com.lorranix.pool.tools.entybean.EntityAppsInfo;
import com.set.seal.tools.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import support.Stands;

/** The settings rows, the language screen, the policy screen, from their screens' own entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
    }

    private static Settings settings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_go_set_up_lat).performClick();
        return next(home, Settings.class);
    }

    /** The launch screen, started as given, with its progress and config answers run out. */
    private static LaunchActivity launch(Intent intent) {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        Stands.settle(5000);
        return launch;
    }

    @Test
    public void helpPolicyAndTermsRowsOpenTheirPageAndBackReturns() {
        Settings settings = settings();
        // The three arrays are read by the same index, so row i must match titles[i] and pages[i].
        int[] rows = {R.id.help_lat, R.id.policy_lat, R.id.services_lat};
        String[] titles = {"Help", "Privacy policy", "Terms of service"};
        String[] pages = {"/help.html", "/privacyPolicy.html", "/termsOfService.html"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            LinkActivity link = next(settings, LinkActivity.class);
            assertEquals(titles[i], ((TextView) link.findViewById(R.id.name)).getText().toString());
            WebView web = link.findViewById(R.id.link_web);
            assertTrue(web.getSettings().getJavaScriptEnabled());
            // Checks only the page's ending, so any base address passes.
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(pages[i]));
            // Back finishes only the link screen, and the same Settings instance serves the next
            // row.
            link.findViewById(R.id.back).performClick();
            assertTrue(link.isFinishing());
        }
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shareRowOffersTheStoreLinkAsText() {
        Settings settings = settings();
        settings.findViewById(R.id.share_lat).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text must end with the store's details query followed by this app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
    }

    @Test
    public void firstLaunchPicksTheLanguageGoesHomeAndIsNotAskedAgain() {
        // A first launch from ACTION_MAIN must lead to the language screen, with Back hidden since
        // there is nothing to return to.
        LaunchActivity launch = launch(new Intent(Intent.ACTION_MAIN));
        SwitchLanguageActivity language = next(launch, SwitchLanguageActivity.class);
        assertEquals(View.GONE, language.findViewById(R.id.back).getVisibility());
        RecyclerView rows = language.findViewById(R.id.language_selection_recycle);
        assertEquals(5, rows.getChildCount());
        // Row 1 picks Spanish, as the locale, AppState.language and the home text check below.
        rows.getChildAt(1).performClick();
        assertEquals("es", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("es", AppState.language);
        assertEquals("Recientes", Stands.text(next(language, MainActivity.class), R.id.recent_text));
        assertTrue(language.isFinishing());
        // Picking a language on first launch also records "isAuth" as true.
        assertTrue((Boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "isAuth"));

        // A second launch must go straight home; next is asked for MainActivity.
        next(launch(new Intent(Intent.ACTION_MAIN)), MainActivity.class);
    }

    @Test
    public void languageFromSettingsRecreatesTheHomeScreenInIt() {
        // The controller is kept so the intent the language screen returns can be delivered to
        // this same home screen.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.main_go_set_up_lat).performClick();
        Settings settings = next(home.get(), Settings.class);
        settings.findViewById(R.id.language_lat).performClick();
        SwitchLanguageActivity language = next(settings, SwitchLanguageActivity.class);
        // Opened from settings, the screen hides Next instead of Back.
        assertEquals(View.GONE, language.findViewById(R.id.next).getVisibility());
        ((RecyclerView) language.findViewById(R.id.language_selection_recycle)).getChildAt(2).performClick();

        // Picking row 2 returns to home with "recreat" set to true.
        Intent back = shadowOf(language).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("recreat", false));
        MainActivity before = home.get();
        home.newIntent(back);
        // Settling 0 runs the recreation posted by newIntent, so home.get() is a new instance, now
        // in French.
        Stands.settle(0);
        assertTrue(home.get() != before);
        assertEquals("fr", home.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        language.findViewById(R.id.back).performClick();
        assertTrue(language.isFinishing());
    }

    @Test
    public void policyAgreeRecordsConsentAndGoesHomeAndCloseLeaves() {
        // A launch with a plain intent leads to the policy screen, where Close is visible.
        PolicyActivity policy = next(launch(new Intent()), PolicyActivity.class);
        assertEquals(View.VISIBLE, policy.findViewById(R.id.close).getVisibility());
        policy.findViewById(R.id.close).performClick();
        assertTrue(policy.isFinishing());
        // Closing leaves without recording consent.
        assertFalse((Boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "isAuth"));

        policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        policy.findViewById(R.id.agree).performClick();
        assertTrue((Boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "isAuth"));
        next(policy, MainActivity.class);
        assertTrue(policy.isFinishing());

        // A detail with returnbutton 0 hides Close; it is cleared right after the screen is built,
        // so only that build sees it.
        AppState.appDetail = new EntityAppsInfo.EntityAppsDetailInfo();
        AppState.appDetail.setReturnbutton(0);
        policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        AppState.appDetail = null;
        assertEquals(View.GONE, policy.findViewById(R.id.close).getVisibility());
    }
}
