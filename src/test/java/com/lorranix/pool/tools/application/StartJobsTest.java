/*
 * Checks the app's first-start job by starting its AppApplication by hand, since @Config gives
 * Robolectric a plain Application that never runs the app's own onCreate. After the first start
 * the test waits for the init_pdf flag, then checks that Demo.pdf exists and that its stored JSON
 * record is private, the default demo, has three photos and points at that file. It then deletes
 * the file and starts again, and expects no new file.
 */
package com.lorranix.pool.tools.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import app.util.KeyValueStore;

import com.google.android.gms.internal.ads.AppFiles;
import com.google.gson.Gson;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's Application is started here by the test, one start after the other
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartJobsTest {

    /** A start of the app's process: its Application on this device, then its onCreate. */
    private static void start() throws Exception {
        // Nulling the cached store makes this start read the preferences anew, so the second start
        // sees only what the first one saved.
        KeyValueStore.commonInstance = null;
        AppApplication application = new AppApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection lets the test give the
        // new application Robolectric's application as its base context before onCreate, in the
        // order the system uses.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(application, RuntimeEnvironment.getApplication());
        application.onCreate();
    }

    @Test
    public void theFirstStartBuildsThePrivateDemoPdfOnceAndALaterStartDoesNot() throws Exception {
        start();
        // Polls at most 200 times 50 ms, about 10 s, until the flag reads true; false is the
        // default while the key is absent.
        for (int i = 0; i < 200 && !(Boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "init_pdf"); i++) {
            Thread.sleep(50);
        }
        File pdf = new File(AppFiles.pdfPath("Demo.pdf"));
        assertTrue(pdf.length() > 0);
        EntityPdfInfo info = new Gson().fromJson(
                (String) KeyValueStore.getCommonInstance().getCommonValue("", "Demo.pdf"), EntityPdfInfo.class);
        assertTrue(info.isPrivatePdf());
        assertTrue(info.isDefaultDemo());
        assertEquals(pdf.getAbsolutePath(), info.getPdfPath());
        assertEquals(3, info.getPhotoInfoArrayList().size());

        // The test waits 1.5 s because a rebuild would run in the background; if the file is still
        // absent after that, the second start did not write it again.
        assertTrue(pdf.delete());
        start();
        Thread.sleep(1500);
        assertFalse(pdf.exists());
    }
}
