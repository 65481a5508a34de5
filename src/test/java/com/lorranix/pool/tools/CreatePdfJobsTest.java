/*
 * Drives the capture-to-PDF flows through real screens under Robolectric. The home screen's create
 * button opens CreatePdf, shots or gallery picks lead to CompileActivity, and build() goes on to
 * PdfReport and a stored record whose file is counted for pages. It also covers the flash toggle,
 * the preview pager skipping recycle-bin pages and its reset after editing, and a refused camera
 * permission. Stands.up() runs before each test.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.build;
import static support.Stands.next;
import static support.Stands.pages;
import static support.Stands.stored;
import static support.Stands.text;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.AppFiles;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import support.Stands;

@RunWith(RobolectricTestRunner.class)
public class CreatePdfJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
    }

    /**
     * Opens the camera through MainActivity's create button rather than building CreatePdf
     * directly.
     */
    private static CreatePdf camera() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.create).performClick();
        return next(main, CreatePdf.class);
    }

    private static void shoot(CreatePdf camera) {
        camera.findViewById(R.id.take_photo).performClick();
        // Each shot gets 100 ms of settling before the test looks at its result.
        Stands.settle(100);
    }

    @Test
    public void singleShotBuildsAOnePagePdfAndReportsIt() throws Exception {
        CreatePdf camera = camera();
        shoot(camera);
        CompileActivity compile = next(camera, CompileActivity.class);
        // page_scroll2 holds the total with its slash, so one shot gives /1.
        assertEquals("/1", text(compile, R.id.page_scroll2));
        assertNotNull(((ImageView) ((ViewPager) compile.findViewById(R.id.view_page)).getChildAt(0)).getDrawable());
        PdfReport report = build(compile);

        String name = text(report, R.id.name_report);
        // The name is a date and a time with seconds, two spaces apart, ending in .pdf; the
        // message shows the name if the pattern fails.
        assertTrue(name, name.matches("\\d\\d-\\d\\d-\\d{4}  \\d\\d:\\d\\d:\\d\\d\\.pdf"));
        assertTrue(text(report, R.id.time_report).matches("\\d\\d/\\d\\d/\\d{4}"));
        assertNotNull(((ImageView) report.findViewById(R.id.report_show_image)).getDrawable());
        EntityPdfInfo stored = stored(name);
        // The stored record points at that name inside AppFiles.pdfDir(), and the file there has
        // one page.
        assertEquals(new File(AppFiles.pdfDir(), name), new File(stored.getPdfPath()));
        assertEquals(1, pages(stored.getPdfPath()));
    }

    @Test
    public void continuousShotsAreCollectedIntoOnePdf() throws Exception {
        CreatePdf camera = camera();
        // mut_select turns on continuous mode, and the mut button appearing is the sign of it.
        camera.findViewById(R.id.mut_select).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.mut).getVisibility());
        for (int i = 0; i < 3; i++) {
            shoot(camera);
        }
        // No screen opens after the shots: the camera stays open for more and counts 3 in
        // mut_text.
        assertNull(shadowOf(camera).peekNextStartedActivity());
        assertEquals("3", text(camera, R.id.mut_text));
        ImageView thumbnail = camera.findViewById(R.id.mut_image);
        // After three shots the last photo's id is 3, and its thumbnail was not made from a
        // resource id, which Robolectric reports as -1.
        assertEquals(3, ContentUris.parseId(camera.photoUri));
        assertEquals(-1, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());

        camera.findViewById(R.id.mut).performClick();
        CompileActivity compile = next(camera, CompileActivity.class);
        assertEquals("/3", text(compile, R.id.page_scroll2));
        HashSet<String> paths = new HashSet<>();
        // A set of the three paths proves each shot went to its own file.
        compile.pdfInfo.getPhotoInfoArrayList().forEach(photo -> paths.add(photo.getImagePath()));
        assertEquals(3, paths.size());
        // All three pages reach the built PDF too.
        assertEquals(3, pages(stored(text(build(compile), R.id.name_report)).getPdfPath()));
    }

    @Test
    public void flashToggleSetsTheIconAndTheNextCapturesFlashMode() {
        CreatePdf camera = camera();
        ImageView flash = camera.findViewById(R.id.splash);
        // Each tap swaps the icon, and the following shot shows the capture's flash mode switched
        // to match.
        flash.performClick();
        assertEquals(R.mipmap.ic_splahs_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        shoot(camera);
        assertEquals(ImageCapture.FLASH_MODE_ON, camera.imageCapture.getFlashMode());
        flash.performClick();
        assertEquals(R.mipmap.ic_splash, shadowOf(flash.getDrawable()).getCreatedFromResId());
        shoot(camera);
        assertEquals(ImageCapture.FLASH_MODE_OFF, camera.imageCapture.getFlashMode());
    }

    @Test
    public void galleryPickGoesOnWithThePickedImages() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < 3; i++) {
            // Three 30×40 JPEGs go into MediaStore first, so the gallery has three items to show.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (OutputStream out = resolver.openOutputStream(uri)) {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        CreatePdf camera = camera();
        camera.findViewById(R.id.go_photo).performClick();
        Stands.settle(100);
        CustomPhoto gallery = next(camera, CustomPhoto.class);
        RecyclerView grid = gallery.findViewById(R.id.photo_recycle);
        TextView confirm = gallery.findViewById(R.id.go_confirm);
        assertEquals(3, grid.getChildCount());
        // With nothing chosen, confirm opens nothing and stays grey; it turns white once something
        // is chosen.
        confirm.performClick();
        assertNull(shadowOf(gallery).peekNextStartedActivity());
        assertEquals(gallery.getColor(R.color.grey), confirm.getCurrentTextColor());

        // Items 0 and 2 are chosen, skipping 1. The second page is item 2, so the unchosen item is
        // left out and the order is kept.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        assertEquals(gallery.getColor(R.color.white), confirm.getCurrentTextColor());
        confirm.performClick();
        CompileActivity compile = next(gallery, CompileActivity.class);
        assertEquals("/2", text(compile, R.id.page_scroll2));
        assertEquals(gallery.photoAdapter.photos.get(2).getImagePath(),
                compile.pdfInfo.getPhotoInfoArrayList().get(1).getImagePath());
    }

    /**
     * The width, 30, 50 or 70, names the file and later tells the pages apart on screen.
     */
    private static DetailPhotoInfo photo(int width, boolean recycled) throws Exception {
        File file = new File(AppFiles.imageDir(), width + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DetailPhotoInfo photo = new DetailPhotoInfo();
        photo.setImagePath(file.getPath());
        photo.setPhotoRecycleBin(recycled);
        return photo;
    }

    /**
     * Reads the width of the bitmap shown in the pager's first child view.
     */
    private static int shownWidth(ViewPager pager) {
        return ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void previewSwipesThroughThePagesOutsideTheRecycleBin() throws Exception {
        EntityPdfInfo info = new EntityPdfInfo();
        // Pages 30 and 70 are kept and 50 is in the recycle bin, so the pager has 2 pages, not 3.
        info.setPhotoInfoArrayList(new ArrayList<>(List.of(photo(30, false), photo(50, true), photo(70, false))));
        CompileActivity compile = Robolectric.buildActivity(CompileActivity.class,
                new Intent().putExtra("info", info)).setup().get();
        ViewPager pager = compile.findViewById(R.id.view_page);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", text(compile, R.id.page_scroll1) + text(compile, R.id.page_scroll2));
        assertEquals(30, shownWidth(pager));

        long t = SystemClock.uptimeMillis();
        // A drag from x = 300 to x = 20 within 80 ms flings left to the next page, which is 70
        // wide because 50 is skipped.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 20, 100, 0));
        assertEquals("2/2", text(compile, R.id.page_scroll1) + text(compile, R.id.page_scroll2));
        assertEquals(70, shownWidth(pager));

        // After page 2 is saved in the editor the pager starts again on page 1, and so do the
        // counter and the page that Edit opens.
        compile.findViewById(R.id.go_edit).performClick();
        // Edit starts the editor for a result. The test builds the editor from that intent, saves
        // with go_rename, and hands its result back to the preview.
        ShadowActivity.IntentForResult edit = shadowOf(compile).getNextStartedActivityForResult();
        CompileDetailActivity editor = Robolectric.buildActivity(CompileDetailActivity.class, edit.intent).setup().get();
        editor.findViewById(R.id.go_rename).performClick();
        Stands.settle(300);
        shadowOf(compile).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Stands.settle(100);
        assertEquals("1/2", text(compile, R.id.page_scroll1) + text(compile, R.id.page_scroll2));
        assertEquals(30, shownWidth(pager));
        compile.findViewById(R.id.go_edit).performClick();
        edit = shadowOf(compile).getNextStartedActivityForResult();
        assertEquals(0, ((EntityPdfInfo) edit.intent.getSerializableExtra("info")).getIntentPosition());
    }

    @Test
    public void refusedCameraPermissionLeavesTheCameraUnstarted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CreatePdf camera = camera();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        // The camera asks for the permission at start with request code 18.
        assertEquals(18, request.requestCode);
        // The shutter is tapped before the answer arrives; neither the tap nor the refusal may
        // create imageCapture.
        shoot(camera);
        camera.onRequestPermissionsResult(18, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(camera.imageCapture);
        // On a refusal the camera screen finishes.
        assertTrue(camera.isFinishing());
    }
}
