/*
 * Callbacks report back through the static methods: the two config answers set productLoadDone and
 * adLoadDone, and then checkStartAd preloads ads at most once. Whether the delayed NO_MESSAGE is
 * still pending is the only record of the wait. tryStartActivity ends the wait by removing it, and
 * the launch goes on through checkAndStartNext, either at once when the progress is already 100 or
 * later from the 100 % step. languageChosen and AppState.isEnabled, set in onCreate, choose both
 * the next screen and the interstitial slot.
 */
package com.lorranix.pool.tools;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.ActivityAdRequest;
import ads.ActivityConsentListener;
import ads.AdLoadTools;
import ads.AdStorageCache;
import ads.AdsUtils;
import ads.ConsentManager;
import ads.ConsentRequestCallback;
import app.http.HttpUtils;
import app.pdf.ui.AdConfigResponseListener;
import app.pdf.ui.AppsInfoCallback;
import app.pdf.ui.BasicActivity;
import app.pdf.ui.InstallReferrerListener;
import app.pdf.ui.LaunchActivityCallback;
import app.pdf.ui.LaunchAdCheckListener;
import app.pdf.ui.LaunchAdLoadListener;
import app.pdf.ui.LaunchNavigator;
import app.pdf.ui.LaunchPermissionCallback;
import app.pdf.ui.LaunchProgressListener;
import app.pdf.ui.LaunchProgressListener2;
import app.pdf.ui.LaunchTickListener;
import app.ui.binding.LaunchBinding;
import app.util.AppState;
import app.util.KeyValueStore;

/**
 * Launcher screen. It asks for consent, starts the ads SDK once, reads the install referrer, loads
 * the app info and the ad slots from the config server and preloads the ads while the progress
 * runs 0 -> 80 -> 100 %. Then it shows the open ad (or an interstitial) and goes on to the language
 * screen on a first launch, else to the home screen. Message NO_MESSAGE is the wait for all that:
 * while it is pending, 100 % does not go on; when it fires (no answer in time, e.g. the config
 * server is down), the launch goes on without them.
 */
public class LaunchActivity extends BasicActivity {
    /**
     * Tag for the consent warning logged in handleConsentResult.
     */
    private static final String TAG = "first_LaunchActivity";
    /**
     * Message code for the overall wait. Its presence in the handler queue is the state checked by
     * tryStartActivity.
     */
    public static final int NO_MESSAGE = 3;
    /**
     * The longest the launch waits for consent, config and ad loads before going on without them.
     */
    private static final long WAIT_MILLIS = 10000L;

    private LaunchBinding binding;
    /**
     * Atomic, so only the first consent result that allows ads initialises the SDK, even if
     * results arrive more than once.
     */
    private final AtomicBoolean adsInitializeCalled = new AtomicBoolean(false);
    private final Handler handler;
    private ValueAnimator progressAnimator;
    /**
     * Read from "isAuth" in onCreate. It is passed to LaunchNavigator to choose the next screen.
     */
    private boolean languageChosen;
    private boolean productLoadDone;
    private boolean adLoadDone;
    /**
     * Set by the first checkStartAd that finds both answers in, so later calls return at once.
     */
    private boolean adsPreloaded;

    public LaunchActivity() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The wait ran out: go on with what has arrived once the progress is full (until
                // then the 100 % step does it, as the message is no longer pending).
                if (msg.what == NO_MESSAGE && binding.progressBar.getProgress() == 100) {
                    checkAndStartNext();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LaunchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // "isAuth" is stored once the language (or the policy) is chosen; until then it is the
        // first launch, for which AdsUtils uses the start slot 8.
        languageChosen = (Boolean) KeyValueStore.getCommonInstance().getCommonValue(Boolean.FALSE, "isAuth");
        // true on a first launch. checkAndStartNext uses it to choose interstitial slot 8 over 9.
        AppState.isEnabled = !languageChosen;
        // A fresh session time and token are made on every launch, before any config request can
        // use them.
        initSessionToken();
        // The wait timer starts before consent or the progress, so the 10 s limit covers the whole
        // launch.
        handler.sendEmptyMessageDelayed(NO_MESSAGE, WAIT_MILLIS);
        // First progress step: 0 to 80 % over 2 s. startProgressAnimation later replaces this
        // animator with the 80 to 100 % step.
        progressAnimator = ValueAnimator.ofInt(0, 80);
        progressAnimator.setDuration(2000L);
        progressAnimator.addUpdateListener(new LaunchProgressListener2(this));
        progressAnimator.start();

        // The ConsentManager is made once and kept in a static field, so later launches reuse its
        // consentInformation.
        if (ConsentManager.INSTANCE == null) {
            ConsentManager.INSTANCE = new ConsentManager(this);
        }
        ActivityConsentListener consentListener = new ActivityConsentListener(this);
        // Both the success and the failure callbacks wrap the same consentListener, so the consent
        // step has one continuation.
        ConsentManager.INSTANCE.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().build(),
                new ActivityAdRequest(this, consentListener), new ConsentRequestCallback(consentListener));
    }

    @Override
    public void onDestroy() {
        // The handler is cleared so the timeout cannot run checkAndStartNext after destruction.
        // progressAnimator is whichever step was started last.
        handler.removeCallbacksAndMessages(null);
        progressAnimator.cancel();
        super.onDestroy();
    }

    /**
     * The consent step is over (form dismissed or update failed). If ads may be requested, the ads
     * SDK starts, once, and the install referrer is read; its callback starts the config requests.
     */
    public static void handleConsentResult(LaunchActivity activity, FormError formError) {
        if (formError != null) {
            Log.w(TAG, "consent: " + formError.getErrorCode() + " " + formError.getMessage());
        }
        // canRequestAds is checked first, so the flag is set only when ads are allowed. getAndSet
        // returns the earlier value, so a second allowed call returns here.
        if (!ConsentManager.INSTANCE.consentInformation.canRequestAds()
                || activity.adsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity);
        InstallReferrerClient client = InstallReferrerClient.newBuilder(activity).build();
        // The referrer connection is opened only after the SDK starts, and only on this one path.
        client.startConnection(new InstallReferrerListener(client, new LaunchActivityCallback(activity)));
    }

    /** A new session for the config server's headers: tsp is its time, Authorization its token. */
    public static void initSessionToken() {
        AppState.sessionTime = System.currentTimeMillis();
        AppState.sessionToken = UUID.randomUUID().toString();
    }

    public static void requestAppsInfo(LaunchActivity activity) {
        // The request sends an empty parameter map. The answer goes to AppsInfoCallback with this
        // activity.
        HttpUtils.get2(HttpUtils.APPS_INFO_PATH, new HashMap(), new AppsInfoCallback(activity));
    }

    public static void requestAdsList(LaunchActivity activity) {
        HttpUtils.get2(HttpUtils.ADS_LIST_PATH, new HashMap(), new AdConfigResponseListener(activity));
    }

    public static void setProductLoadDone(LaunchActivity activity) {
        // One of the two flags checkStartAd needs before preloading.
        activity.productLoadDone = true;
    }

    public static void setAdLoadDone(LaunchActivity activity) {
        // The other flag checkStartAd needs before preloading.
        activity.adLoadDone = true;
    }

    public static LaunchBinding getBinding(LaunchActivity activity) {
        return activity.binding;
    }

    public static AtomicBoolean getAdsInitializeCalled(LaunchActivity activity) {
        return activity.adsInitializeCalled;
    }

    public static Handler getHandler(LaunchActivity activity) {
        return activity.handler;
    }

    /** The second progress step, 80 -> 100 %. */
    public static void startProgressAnimation(LaunchActivity activity) {
        // The field is replaced, so onDestroy cancels this second step and not the first.
        activity.progressAnimator = ValueAnimator.ofInt(80, 100);
        activity.progressAnimator.setDuration(1000L);
        activity.progressAnimator.addUpdateListener(new LaunchProgressListener(activity));
        activity.progressAnimator.start();
    }

    /**
     * Runs after each config answer. Once both are in, the ads are preloaded, once: the open ad
     * and an interstitial together (their listeners wait for each other), or the interstitial
     * alone when no open ad is wanted, or none.
     */
    public final void checkStartAd() {
        // Each config answer calls this, so it returns until both flags are set, and again after
        // the one preload.
        if (!productLoadDone || !adLoadDone || adsPreloaded) {
            return;
        }
        // The flag is set before any load starts, so a second call cannot preload twice.
        adsPreloaded = true;
        // Single-element arrays give the listeners shared, mutable flags: each can see whether the
        // other has answered and whether the launch should go on.
        boolean[] openAdAnswered = {false};
        boolean[] interstitialAnswered = {false};
        boolean[] goOn = {true};
        // The open ad is loaded only when no valid one is cached (hasValidAd(2)) and slot 150 may
        // show. An interstitial is loaded alongside it.
        if (!AdStorageCache.hasValidAd(2) && AdsUtils.canShowAd(150)) {
            AdLoadTools.loadOpenAd(150, new LaunchAdLoadListener(this, openAdAnswered, interstitialAnswered, goOn));
            AdLoadTools.loadInterstitialAd(new LaunchAdCheckListener(this, interstitialAnswered, openAdAnswered, goOn));
        } else if (AdsUtils.canGetAd(1)) {
            AdLoadTools.loadInterstitialAd(new LaunchPermissionCallback(this, interstitialAnswered, goOn));
        } else {
            // With nothing to preload, the wait ends at once.
            tryStartActivity(true);
        }
    }

    /** With ready, the wait ends; if the progress is already full, the launch goes on now. */
    public final void tryStartActivity(boolean ready) {
        // Once NO_MESSAGE is gone (timeout fired or an earlier call), this does nothing, so the
        // launch goes on only once from here.
        if (!ready || !handler.hasMessages(NO_MESSAGE)) {
            return;
        }
        handler.removeMessages(NO_MESSAGE);
        // If the progress is below 100, nothing is started here. With the message removed, the 100
        // % step starts the next screen.
        if (binding.progressBar.getProgress() == 100) {
            checkAndStartNext();
        }
    }

    /** Shows the launch's open ad, or else an interstitial; its dismissal opens the next screen. */
    public final void checkAndStartNext() {
        // true when started from the launcher intent (ACTION_MAIN). LaunchNavigator is given this.
        boolean fromLauncher = Intent.ACTION_MAIN.equals(getIntent().getAction());
        LaunchNavigator navigator = new LaunchNavigator(this, fromLauncher, languageChosen, new HashMap());
        // A cached open ad for slot 150 wins. Otherwise the interstitial below is shown, with the
        // same navigator as its dismissal action.
        if (AdStorageCache.hasValidAd(2) && AdsUtils.canShowAd(150)) {
            showOpenAd(150, navigator, new LaunchTickListener(this));
        } else {
            // Slot 8 on a first launch (AppState.isEnabled), otherwise 9.
            showInterstitialAd(AppState.isEnabled ? 8 : 9, true, true, navigator, null);
        }
    }
}
