/*
 * Exercises the PDF details screen: its page grid and its share, rename, delete, add and edit
 * tabs. Each test starts from records made by pdf(name, pages, binned). details opens the screen
 * straight on a record, grid forces a full-size layout so that children exist and have positions,
 * and tab clicks a tab and then settles. Results are checked against the stored record (stored),
 * the file on disk and the page count of the written PDF (pages).
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.build;
import static support.Stands.next;
import static support.Stands.pages;
import static support.Stands.pdf;
import static support.Stands.stored;
import static support.Stands.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.Stands;

@RunWith(RobolectricTestRunner.class)
public class PdfPagesJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
    }

    /**
     * Opens details directly with the record under "info", without going through the home list.
     */
    private static PdfDetails details(EntityPdfInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfDetails.class).putExtra("info", info);
        return Robolectric.buildActivity(PdfDetails.class, intent).setup().get();
    }

    /**
     * Measures and lays out at exactly 1080 x 1920, so children are bound and placed at that size
     * before they are counted or compared.
     */
    private static RecyclerView grid(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void tab(PdfDetails details, int id) {
        details.findViewById(id).performClick();
        Stands.settle(100);
    }

    @Test
    public void aPdfTappedInTheListShowsItsPagesNumberedInTwoColumns() throws Exception {
        // Makes a 3-page record named view that is not in the bin.
        pdf("view", 3, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stands.settle(300);
        RecyclerView list = grid(main, R.id.main_list);
        View item = null;
        // The list may hold other items, so the one labelled view.pdf is picked by its name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if ("view.pdf".contentEquals(((TextView) child.findViewById(R.id.name)).getText())) {
                item = child;
            }
        }
        item.performClick();
        PdfDetails details = next(main, PdfDetails.class);
        Stands.settle(300);
        RecyclerView pages = grid(details, R.id.detail_list);
        assertEquals(3, pages.getChildCount());
        // Two columns: pages 1 and 2 share a row, and page 3 starts the next one.
        assertEquals(pages.getChildAt(0).getTop(), pages.getChildAt(1).getTop());
        assertTrue(pages.getChildAt(2).getTop() > pages.getChildAt(0).getTop());
        // Page numbers start at 1, so the third child shows 3.
        assertEquals("3", ((TextView) pages.getChildAt(2).findViewById(R.id.detail_num)).getText().toString());
        // The title is formatted with the page count.
        assertEquals(details.getString(R.string.edit_title_name, "3"),
                text(details, R.id.title_name));
    }

    @Test
    public void shareOffersThePdfThroughTheFileProvider() throws Exception {
        EntityPdfInfo info = pdf("share", 1, false);
        PdfDetails details = details(info);
        tab(details, R.id.share);
        // share starts a chooser that wraps an ACTION_SEND of the PDF.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI is a content URI under the app's FileProvider authority, not a file path.
        assertEquals("com.seal.okks.app.fileprovider", uri.getAuthority());
        // Reading through the content resolver must give the same bytes as the file on disk.
        try (InputStream in = details.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(new File(info.getPdfPath()).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void renameRenamesTheFileAndStoresTheRecordUnderTheNewName() throws Exception {
        EntityPdfInfo info = pdf("old", 1, false);
        PdfDetails details = details(info);
        tab(details, R.id.rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit);
        // The rename field starts with the name without .pdf.
        assertEquals("old", edit.getText().toString());
        edit.setText("new");
        dialog.findViewById(R.id.confirm).performClick();
        // The file is renamed inside its own directory.
        File renamed = new File(new File(info.getPdfPath()).getParent(), "new.pdf");
        assertTrue(renamed.exists());
        assertFalse(new File(info.getPdfPath()).exists());
        assertEquals(renamed.getAbsolutePath(), stored("new.pdf").getPdfPath());
        // The record is now stored under new.pdf, and none is left under old.pdf.
        assertEquals(null, stored("old.pdf"));
        assertEquals(details.getString(R.string.modified_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameToANameInUseIsRefused() throws Exception {
        pdf("taken", 1, false);
        EntityPdfInfo info = pdf("mine", 1, false);
        PdfDetails details = details(info);
        tab(details, R.id.rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("taken");
        dialog.findViewById(R.id.confirm).performClick();
        // A name already used by another PDF is refused with this toast; the file stays and the
        // dialog stays open for another try.
        assertEquals(details.getString(R.string.alreay_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(info.getPdfPath()).exists());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void chosenPagesGoToTheRecycleBin() throws Exception {
        EntityPdfInfo info = pdf("bin", 3, false);
        PdfDetails details = details(info);
        // delete enters select mode, which the bottom bar shows.
        tab(details, R.id.delete);
        RecyclerView pages = grid(details, R.id.detail_list);
        assertEquals(View.VISIBLE, details.findViewById(R.id.detail_bottom_view).getVisibility());
        // Tapping a page's scroll_text selects that page, here the second one.
        pages.getChildAt(1).findViewById(R.id.scroll_text).performClick();
        details.findViewById(R.id.go_delete).performClick();
        // sure in the confirm dialog carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Stands.settle(100);
        // The grid drops to two pages.
        assertEquals(2, grid(details, R.id.detail_list).getChildCount());
        // The page stays in the record at its old index 1, flagged as in the bin.
        assertTrue(stored("bin.pdf").getPhotoInfoArrayList().get(1).isPhotoRecycleBin());
        // Some pages remain, so details stays open.
        assertFalse(details.isFinishing());
    }

    @Test
    public void choosingEveryPageMovesTheWholePdfToTheBin() throws Exception {
        EntityPdfInfo info = pdf("all", 2, false);
        PdfDetails details = details(info);
        tab(details, R.id.delete);
        RecyclerView pages = grid(details, R.id.detail_list);
        pages.getChildAt(0).findViewById(R.id.scroll_text).performClick();
        pages.getChildAt(1).findViewById(R.id.scroll_text).performClick();
        details.findViewById(R.id.go_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // With every page chosen, the whole record is flagged as binned and details closes.
        assertTrue(stored("all.pdf").isSaveRecycleBin());
        assertTrue(details.isFinishing());
    }

    @Test
    public void cancelLeavesSelectModeAndChangesNothing() throws Exception {
        EntityPdfInfo info = pdf("keep", 2, false);
        PdfDetails details = details(info);
        tab(details, R.id.delete);
        RecyclerView pages = grid(details, R.id.detail_list);
        pages.getChildAt(0).findViewById(R.id.scroll_text).performClick();
        details.findViewById(R.id.go_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // cancel in the confirm dialog only closes the dialog.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // go_cancel leaves select mode: the bottom bar is hidden, the tab bar returns and the
        // selection marks are hidden.
        details.findViewById(R.id.go_cancel).performClick();
        assertEquals(View.GONE, details.findViewById(R.id.detail_bottom_view).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.dsl_tab).getVisibility());
        assertEquals(View.GONE, grid(details, R.id.detail_list).getChildAt(0).findViewById(R.id.scroll_text).getVisibility());
        // No page was flagged.
        assertFalse(stored("keep.pdf").getPhotoInfoArrayList().get(0).isPhotoRecycleBin());
    }

    @Test
    public void addTakesAShotAndRewritesTheSamePdfWithAllPages() throws Exception {
        EntityPdfInfo info = pdf("grow", 2, false);
        PdfDetails details = details(info);
        // add opens the camera screen, CreatePdf.
        tab(details, R.id.add);
        CreatePdf camera = next(details, CreatePdf.class);
        Stands.settle(300);
        camera.findViewById(R.id.take_photo).performClick();
        Stands.settle(500);
        // The shot opens the preview, and building it rewrites the PDF at the same path.
        build(next(camera, CompileActivity.class));
        EntityPdfInfo record = stored("grow.pdf");
        assertEquals(3, record.getPhotoInfoArrayList().size());
        assertEquals(info.getPdfPath(), record.getPdfPath());
        // The record and the file both hold three pages.
        assertEquals(3, pages(info.getPdfPath()));

        // Back on the camera, a second shot goes with all the pages the PDF has now
        camera.findViewById(R.id.take_photo).performClick();
        Stands.settle(500);
        build(next(camera, CompileActivity.class));
        // There are four pages, so the second shot was added to all three, not to the first two.
        assertEquals(4, stored("grow.pdf").getPhotoInfoArrayList().size());
        assertEquals(4, pages(info.getPdfPath()));
    }

    @Test
    public void editOpensThePreviewAndRebuildsThePdf() throws Exception {
        EntityPdfInfo info = pdf("again", 2, false);
        // The file is deleted first, so the page count below can only come from the rebuild.
        new File(info.getPdfPath()).delete();
        PdfDetails details = details(info);
        tab(details, R.id.edit);
        CompileActivity preview = next(details, CompileActivity.class);
        // The preview shows a total of two pages.
        assertEquals("/2", text(preview, R.id.page_scroll2));
        build(preview);
        assertEquals(2, pages(info.getPdfPath()));
    }

    @Test
    public void aPdfWithoutPagesSaysThereIsNoData() throws Exception {
        EntityPdfInfo info = pdf("none", 1, false);
        // Its only page is in the bin, so the record has no page left to show.
        info.getPhotoInfoArrayList().get(0).setPhotoRecycleBin(true);
        PdfDetails details = details(info);
        for (int id : new int[]{R.id.edit, R.id.share, R.id.rename, R.id.delete}) {
            // Reset so that each check sees only the toast from its own tab.
            ShadowToast.reset();
            tab(details, id);
            assertEquals(details.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        }
        // None of the tabs started an activity.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }
}
