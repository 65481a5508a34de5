/*
 * Shared steps for tests that run the app. A test calls up() first, which resets the app's statics
 * and then starts the config server, registers the media provider and grants the permissions.
 * Tests then drive screens with settle() between steps, which gives background threads real time
 * and advances the main looper's clock, and follow started activities with next() or build(). The
 * PDF helpers write files through the app's own writer and read back the JSON record that the app
 * stores under the PDF's name.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import ads.AdStorageCache;
import ads.ConsentManager;

import app.http.HttpUtils;
import app.util.AppState;
import app.util.KeyValueStore;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdLoadCallbackHolder;
import com.google.android.gms.internal.ads.AppFiles;
import com.google.android.gms.internal.ads.PdfBuilder;
import com.google.gson.Gson;
import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.PdfReport;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import com.set.seal.tools.R;
import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Brings up the stand-ins a run of the app needs: the config server and the media store; and the
 * steps the job tests share.
 */
public final class Stands {
    /**
     * Kept static so the caller can stop the server after a run, as AppStart does.
     */
    public static ConfigServer server;

    private Stands() {
    }

    /**
     * Clears the app's static state, as a new process starts with it: Robolectric runs every test
     * in one class loader, so statics would carry over from the test before.
     */
    public static void freshProcess() {
        // Any static the app adds that holds state needs a reset line here too; otherwise it
        // carries from one test into the next.
        KeyValueStore.commonInstance = null;
        KeyValueStore.countInstance = null;
        AppState.appDetail = null;
        AppState.adSlots = null;
        AppState.isFirstRun = true;
        AppState.isEnabled = false;
        AppState.language = "en";
        AdStorageCache.openAdBeans = null;
        AdStorageCache.nativeAdBeans = null;
        AdStorageCache.interstitialAdBeans = null;
        ConsentManager.INSTANCE = null;
        AdLoadCallbackHolder.current = null;
        MobileAds.failLoads = false;
    }

    /**
     * Starts from a fresh process state, starts the config server on loopback, points the app at
     * it, registers the media store and grants the permissions the app asks for.
     */
    public static ConfigServer up() throws IOException {
        freshProcess();
        // The config file is found relative to the working directory. start() returns the URL that
        // the app's HTTP calls are then pointed at.
        server = new ConfigServer(new File("stubs/configserver/config.json"));
        HttpUtils.baseUrl = server.start();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        // Granting up front means permission checks pass with no request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    /** Runs main-thread work and lets background threads (HTTP, PDF jobs) answer, for about ms. */
    public static void settle(long ms) {
        // Each step sleeps 20 ms of real time and then runs the main looper forward 50 ms on its
        // clock. settle(250) makes 5 steps, sleeps 100 ms and advances 250 ms; settle(120) rounds
        // up to 3 steps. On interrupt the flag is restored and the method returns at once,
        // skipping the final idle.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Runs whatever is due at the final clock time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the activity that from started last into a real one, which must be of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The intent is removed from from's queue. The asserts fail when nothing was started or
        // the class differs.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps "next" on the preview and returns the report screen once the PDF is written. */
    public static PdfReport build(CompileActivity compile) {
        compile.findViewById(R.id.next).performClick();
        // Waits for at most 100 calls of settle(100), about 10 s of looper time and 4 s of sleep.
        // peek leaves the intent queued so that next() can take it.
        for (int i = 0; i < 100 && shadowOf(compile).peekNextStartedActivity() == null; i++) {
            settle(100);
        }
        return next(compile, PdfReport.class);
    }

    public static String text(Activity activity, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The record the app stores for a PDF of that name, or null where there is none. */
    public static EntityPdfInfo stored(String name) {
        // A missing key gives the empty default, and Gson returns null for empty input.
        String json = (String) KeyValueStore.getCommonInstance().getCommonValue("", name);
        return new Gson().fromJson(json, EntityPdfInfo.class);
    }

    /** The page count that a PDF file's page tree gives. */
    public static int pages(String path) throws Exception {
        // ISO-8859-1 maps each byte to one char, so binary streams cannot break the decoding. The
        // first "/Count n " found is taken, and the trailing space is required: "/Count 3 " gives
        // 3. The assert fails when there is none.
        String pdf = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
        Matcher count = Pattern.compile("/Count (\\d+) ").matcher(pdf);
        assertTrue(count.find());
        return Integer.parseInt(count.group(1));
    }

    /**
     * A PDF of that many pages, made on 03/04/2026, through the app's writer and record store, as the
     * create flow builds one; in the bin as merging puts it.
     */
    public static EntityPdfInfo pdf(String name, int pages, boolean inBin) throws Exception {
        ArrayList<DetailPhotoInfo> photos = new ArrayList<>();
        // Writes one 40×60 JPEG per page into the app's image folder, named after the PDF plus the
        // index: for name "a" and 2 pages, a0.jpg and a1.jpg. The red channel changes with the
        // index, so the pages differ.
        for (int i = 0; i < pages; i++) {
            File file = new File(AppFiles.imageDir(), name + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.rgb(40 * i, 90, 200));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            DetailPhotoInfo photo = new DetailPhotoInfo();
            photo.setImagePath(file.getAbsolutePath());
            photos.add(photo);
        }
        EntityPdfInfo info = new EntityPdfInfo();
        info.setPdfName(name + ".pdf");
        info.setPdfCreatePeriod("03/04/2026");
        info.setPhotoInfoArrayList(photos);
        String path = AppFiles.pdfPath(info.getPdfName());
        // The PDF is written from the photo list first. The bin flags then go on the record and on
        // every photo before saveRecord, so the stored record carries them.
        assertTrue(PdfBuilder.writePdf(path, photos));
        info.setSaveRecycleBin(inBin);
        photos.forEach(photo -> photo.setPhotoRecycleBin(inBin));
        assertTrue(PdfBuilder.saveRecord(info, path));
        return info;
    }
}
