package support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import ads.AdStorageCache;
import ads.ConsentManager;

import app.http.HttpUtils;
import app.util.AppState;
import app.util.KeyValueStore;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ytvntvt_2;

import configserver.ConfigServer;

import java.io.File;
import java.io.IOException;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Brings up the stand-ins a run of the app needs: the config server and the media store. */
public final class Stands {
    public static ConfigServer server;

    private Stands() {
    }

    /**
     * Clears the app's static state, as a new process starts with it: Robolectric runs every test
     * in one class loader, so statics would carry over from the test before.
     */
    public static void freshProcess() {
        KeyValueStore.commonInstance = null;
        KeyValueStore.countInstance = null;
        AppState.appDetail = null;
        AppState.appList = null;
        AppState.isFirstRun = true;
        AppState.isEnabled = false;
        AppState.language = "en";
        AdStorageCache.openAdBeans = null;
        AdStorageCache.nativeAdBeans = null;
        AdStorageCache.interstitialAdBeans = null;
        ConsentManager.INSTANCE = null;
        ytvntvt_2.ttvtynnyt = null;
        MobileAds.failLoads = false;
    }

    /**
     * Starts from a fresh process state, starts the config server on loopback, points the app at
     * it, registers the media store and grants the permissions the app asks for.
     */
    public static ConfigServer up() throws IOException {
        freshProcess();
        server = new ConfigServer(new File("stubs/configserver/config.json"));
        HttpUtils.baseUrl = server.start();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    /** Runs main-thread work and lets background threads (HTTP, PDF jobs) answer, for about ms. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
