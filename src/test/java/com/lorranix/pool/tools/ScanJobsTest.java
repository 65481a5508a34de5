/*
 * Robolectric tests of the QR scanner that place a generated image in CameraFrames in place of a
 * camera picture, then follow the scanner into the report screen. show draws the frame and scan
 * waits for decoding and returns the started ScanReportActivity. tearDown clears the frame so no
 * code carries into the next test, and setUp sets AppState.isFirstRun as it is at a fresh start.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.next;
import static support.Stands.text;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.camera.core.CameraFrames;

import app.util.AppState;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.set.seal.tools.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.Stands;

@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
        // As at a fresh start of the app.
        AppState.isFirstRun = true;
    }

    @After
    public void tearDown() {
        CameraFrames.setImage(null);
    }

    /** Puts a page with a QR code of text in its middle in front of the camera. */
    private static void show(String text) throws Exception {
        // Encodes the text as a 200 by 200 pixel QR matrix.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // A 600 by 600 white page in row-major ARGB order, as createBitmap reads it with a row
        // width of 600.
        int[] page = new int[600 * 600];
        Arrays.fill(page, Color.WHITE);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Each code pixel is shifted 200 along both axes, which centres the code. Code
                    // pixel (0,0) lands at index 200 * 600 + 200 = 120200.
                    page[(y + 200) * 600 + x + 200] = Color.BLACK;
                }
            }
        }
        CameraFrames.setImage(Bitmap.createBitmap(page, 600, 600, Bitmap.Config.ARGB_8888));
    }

    /** Shows the scanner a code of text and follows it into the report it opens. */
    private static ScanReportActivity scan(ScanActivity scanner, String text) throws Exception {
        show(text);
        // Allows one second of settled time for a frame to be analysed before the report is looked
        // for.
        Stands.settle(1000);
        return next(scanner, ScanReportActivity.class);
    }

    private static ScanActivity scanner() {
        return Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    @Test
    public void scanFromHomeReportsTheCodesTextAndTime() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.scan).performClick();
        Stands.settle(200);
        ScanActivity scanner = next(main, ScanActivity.class);
        // Truncates to whole seconds because the shown time has no milliseconds: 1234567 ms
        // becomes 1234000, so a report stamped in that same second still passes the lower bound.
        long before = System.currentTimeMillis() / 1000 * 1000;
        ScanReportActivity report = scan(scanner, "https://example.org/scan?id=42");

        assertEquals("https://example.org/scan?id=42", text(report, R.id.scan_result));
        // The pattern, including its two spaces, must match the shown text exactly or parse
        // throws; Locale.US keeps the digits parseable.
        long shown = new SimpleDateFormat("dd-MM-yyyy  HH:mm:ss", Locale.US).parse(text(report, R.id.scan_time)).getTime();
        assertTrue(shown >= before && shown <= System.currentTimeMillis());
    }

    @Test
    public void torchButtonSwitchesTheTorchAndItsIcon() {
        ScanActivity scanner = scanner();
        ImageView torch = scanner.findViewById(R.id.id_flash_light);

        // The first tap turns the torch on and shows the on icon, and the second restores both.
        torch.performClick();
        assertTrue(scanner.cameraScanManager.isTorchEnabled());
        assertEquals(R.mipmap.ic_flash_on, shadowOf(torch.getDrawable()).getCreatedFromResId());

        torch.performClick();
        assertFalse(scanner.cameraScanManager.isTorchEnabled());
        assertEquals(R.mipmap.ic_flash_close, shadowOf(torch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void copyPutsTheResultOnTheClipboardAndSaysSo() throws Exception {
        ScanReportActivity report = scan(scanner(), "copy me");

        report.findViewById(R.id.copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) report.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(report.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanAgainReopensTheScannerWhichReadsTheNextCodeAndBackGoesHome() throws Exception {
        ScanReportActivity first = scan(scanner(), "first code");

        // Scan again finishes the report and starts a scanner, which next builds and the second
        // code is fed to.
        first.findViewById(R.id.scan_again).performClick();
        assertTrue(first.isFinishing());
        ScanReportActivity second = scan(next(first, ScanActivity.class), "second code");
        assertEquals("second code", text(second, R.id.scan_result));

        // Back finishes the report and starts MainActivity instead of only closing.
        second.findViewById(R.id.back).performClick();
        assertTrue(second.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFrameWithNoCodeOpensNothing() {
        ScanActivity scanner = scanner();
        // No image has been set, so after the same one-second wait that scan uses, nothing may
        // have started.
        Stands.settle(1000);
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }
}
