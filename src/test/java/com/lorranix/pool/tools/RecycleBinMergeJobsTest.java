/*
 * Robolectric tests of the recycle bin's restore and delete and of the merge screen, each entered
 * from the screen that normally opens it. Fixture PDFs come from Stands.pdf, and the bin tests
 * show its last argument decides whether a PDF starts in the bin. item finds a row by its name
 * text and fails the test if the row is absent, so calling it alone also asserts that a name is
 * still listed. The merge and merge_un text colours show whether the current choice enables
 * Restore, Delete or Merge. Merging runs off the main thread, so those tests poll with
 * Stands.settle until stored records or the loading dialog show that it ended.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.next;
import static support.Stands.pages;
import static support.Stands.pdf;
import static support.Stands.stored;
import static support.Stands.text;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.KeyValueStore;

import com.google.android.gms.internal.ads.AppFiles;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import support.Stands;

/** The recycle bin (restore, delete for good) and merging PDFs, from their screens' own entries. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinMergeJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
        // The demo PDF of the first launch is written on a thread of its own: let it finish
        while (!(boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "init_pdf")) {
            // Settles 50 ms per pass, with no cap, until the first start sets "init_pdf".
            Stands.settle(50);
        }
    }

    private static View item(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares against the CharSequence from getText without making a
            // String, and the first matching row is returned, so with duplicate names the earliest
            // one wins.
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Throwing instead of returning null makes a missing row fail the test right here.
        throw new AssertionError(name + " not listed");
    }

    /** Settings -> recycle bin. */
    private static RecycleBinActivity openBin() {
        // Builds a fresh Settings screen whose bin row starts RecycleBinActivity, which next then
        // returns.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.recycle_bin_lat).performClick();
        return next(settings, RecycleBinActivity.class);
    }

    @Test
    public void restoreBringsTheChosenPdfsWithAllTheirPagesBackHome() throws Exception {
        // a has two pages and b has one, both in the bin, so the bin starts with exactly two rows.
        pdf("a", 2, true);
        pdf("b", 1, true);
        RecycleBinActivity bin = openBin();
        ViewGroup list = bin.findViewById(R.id.main_list);
        TextView restore = bin.findViewById(R.id.restore);
        assertEquals(2, list.getChildCount());

        // Choosing one row switches Restore to the merge colour, its enabled look.
        item(list, "a.pdf").performClick();
        assertEquals(bin.getColor(R.color.merge), restore.getCurrentTextColor());
        restore.performClick();

        assertEquals(bin.getString(R.string.restore_succes), ShadowToast.getTextOfLatestToast());
        // Called only for its check that b.pdf is still listed; the count of 1 then shows that
        // a.pdf left the bin.
        item(list, "b.pdf");
        assertEquals(1, list.getChildCount());
        ViewGroup home = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_list);
        item(home, "a.pdf");
        // Restoring clears the bin mark on every page of a, not only on its record.
        assertFalse(stored("a.pdf").getPhotoInfoArrayList().stream().anyMatch(DetailPhotoInfo::isPhotoRecycleBin));
        assertTrue(stored("b.pdf").isSaveRecycleBin());

        // Restoring the last one empties the bin: Delete then has nothing chosen to delete
        item(list, "b.pdf").performClick();
        restore.performClick();
        bin.findViewById(R.id.delete).performClick();
        // Delete found nothing chosen, so b's record stays out of the bin and its file stays on
        // disk.
        assertFalse(stored("b.pdf").isSaveRecycleBin());
        assertTrue(new File(AppFiles.pdfPath("b.pdf")).exists());
    }

    @Test
    public void deleteRemovesOnlyTheChosenPdfsFileAndRecord() throws Exception {
        pdf("a", 1, true);
        pdf("b", 1, true);
        RecycleBinActivity bin = openBin();
        ViewGroup list = bin.findViewById(R.id.main_list);
        TextView delete = bin.findViewById(R.id.delete);

        // Nothing chosen: the buttons stay grey and do nothing
        delete.performClick();
        // merge_un is the disabled colour, and the row count shows the tap removed nothing.
        assertEquals(bin.getColor(R.color.merge_un), delete.getCurrentTextColor());
        assertEquals(2, list.getChildCount());
        // Chosen and unchosen again: disabled again
        item(list, "a.pdf").performClick();
        // The second tap unchooses a, so Delete turns disabled again.
        item(list, "a.pdf").performClick();
        assertEquals(bin.getColor(R.color.merge_un), delete.getCurrentTextColor());

        // A third tap chooses a again, this time for the real delete.
        item(list, "a.pdf").performClick();
        delete.performClick();

        assertEquals(bin.getString(R.string.delete_succes), ShadowToast.getTextOfLatestToast());
        // Deleting removes both the file and the record, for which stored returns null, while b
        // keeps its file, record and bin mark.
        assertFalse(new File(AppFiles.pdfPath("a.pdf")).exists());
        assertEquals(null, stored("a.pdf"));
        assertTrue(new File(AppFiles.pdfPath("b.pdf")).exists());
        assertTrue(stored("b.pdf").isSaveRecycleBin());
        item(list, "b.pdf");
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void mergeWritesTheChosenPagesInOrderAndBinsTheSources() throws Exception {
        // Three PDFs outside the bin with 2, 1 and 3 pages; pdfList.get(3) is read later, so the
        // merge list must hold at least four entries.
        pdf("a", 2, false);
        pdf("b", 1, false);
        pdf("c", 3, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.merge).performClick();
        MergeActivity merge = next(main, MergeActivity.class);
        ViewGroup list = merge.findViewById(R.id.main_list);
        TextView go = merge.findViewById(R.id.go_merge);
        // The first two are chosen from the start, so merging is possible at once
        assertEquals(2, merge.adapter.getChoosedPdfs().size());
        assertEquals(merge.getColor(R.color.merge), go.getCurrentTextColor());
        // Below two chosen the button is inactive again: a tap merges nothing and leaves no
        // loading dialog behind
        item(list, merge.adapter.pdfList.get(0).getPdfName()).performClick();
        assertEquals(merge.getColor(R.color.merge_un), go.getCurrentTextColor());
        go.performClick();
        // No loading dialog may remain, and no report may start from a disabled button.
        awaitLoading(merge);
        assertFalse(merge.loadingDialog.isShowing());
        assertNull(shadowOf(merge).getNextStartedActivity());
        // Rechooses the first entry and adds the third, giving three chosen sources.
        item(list, merge.adapter.pdfList.get(0).getPdfName()).performClick();
        EntityPdfInfo third = merge.adapter.pdfList.get(2);
        item(list, third.getPdfName()).performClick();
        List<EntityPdfInfo> chosen = merge.adapter.getChoosedPdfs();
        assertEquals(3, chosen.size());

        go.performClick();
        // The merge runs on a background dispatcher; binning the last source is its last step
        for (int t = 0; t < 600 && !stored(chosen.get(2).getPdfName()).isSaveRecycleBin(); t++) {
            Stands.settle(50);
        }

        // The report intent carries the merged record as the "info" extra, and building PdfReport
        // from that intent must show its name.
        Intent report = shadowOf(merge).getNextStartedActivity();
        assertEquals(PdfReport.class.getName(), report.getComponent().getClassName());
        EntityPdfInfo merged = (EntityPdfInfo) report.getSerializableExtra("info");
        PdfReport shown = Robolectric.buildActivity(PdfReport.class, report).setup().get();
        assertEquals(merged.getPdfName(), text(shown, R.id.name_report));
        List<DetailPhotoInfo> pages = stored(merged.getPdfName()).getPhotoInfoArrayList();
        int sum = 0;
        // The merged pages follow the order of chosen. For sources of 2, 1 and 3 pages, their
        // first pages sit at offsets 0, 2 and 3 and sum ends at 6.
        for (EntityPdfInfo source : chosen) {
            int n = source.getPhotoInfoArrayList().size();
            assertEquals(source.getPhotoInfoArrayList().get(0).getImagePath(), pages.get(sum).getImagePath());
            // pages counts the pages of the file on disk, so each source file still holds all its
            // pages after being binned.
            assertEquals(n, pages(source.getPdfPath()));
            sum += n;
            assertTrue(stored(source.getPdfName()).isSaveRecycleBin());
        }
        assertEquals(sum, pages.size());
        // The merged file on disk must hold as many pages as its record lists.
        assertEquals(sum, pages(stored(merged.getPdfName()).getPdfPath()));
        // The fourth entry was never chosen, so the merge must leave it out of the bin.
        EntityPdfInfo left = merge.adapter.pdfList.get(3);
        assertFalse(stored(left.getPdfName()).isSaveRecycleBin());
        assertFalse(merge.loadingDialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMergeThatWritesNoPdfBinsNoSource() throws Exception {
        pdf("a", 1, false);
        pdf("b", 1, false);
        // Built directly, the screen starts with two chosen entries, as the previous test showed.
        MergeActivity merge = Robolectric.buildActivity(MergeActivity.class).setup().get();
        List<EntityPdfInfo> chosen = merge.adapter.getChoosedPdfs();
        // The pages' photos are gone, so the merged PDF gets no page
        for (EntityPdfInfo source : chosen) {
            // These are the chosen sources' own page paths, so their photos are removed before the
            // merge tries to read them.
            source.getPhotoInfoArrayList().forEach(photo -> new File(photo.getImagePath()).delete());
        }
        merge.findViewById(R.id.go_merge).performClick();
        awaitLoading(merge);

        // When nothing is written, the dialog closes, no report starts and neither source is moved
        // to the bin.
        assertFalse(merge.loadingDialog.isShowing());
        assertNull(shadowOf(merge).getNextStartedActivity());
        for (EntityPdfInfo source : chosen) {
            assertFalse(stored(source.getPdfName()).isSaveRecycleBin());
        }
    }

    /** Waits for the merge on its background dispatcher to show its loading dialog and end. */
    private static void awaitLoading(MergeActivity merge) {
        // Loops while the dialog does not exist yet or is still showing, for up to 100 passes of
        // 50 ms; the final settle lets work posted after dismissal run.
        for (int t = 0; t < 100 && (merge.loadingDialog == null || merge.loadingDialog.isShowing()); t++) {
            Stands.settle(50);
        }
        Stands.settle(100);
    }
}
