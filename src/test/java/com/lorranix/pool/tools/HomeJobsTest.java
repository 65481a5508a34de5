/*
 * Checks the home screen's PDF grid, the search screen it opens and the notice shown for a
 * restricted country, starting each test with no PDFs on disk. setUp waits until the first-start
 * demo PDF is written, so it cannot appear mid-test, and then empties the PDF directory. pdf(...)
 * adds records, and clicks start screens that next(...) then builds.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static support.Stands.next;
import static support.Stands.pdf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyValueStore;

import com.google.android.gms.internal.ads.AppFiles;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;

import java.io.File;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import support.Stands;

/** The home grid, searching it, and the region notice, from the home screen's own entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
        // The first start's demo PDF is written on a thread of its own: let it finish, then drop it
        while (!(boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "init_pdf")) {
            Stands.settle(50);
        }
        // This relies on the wait above: a demo PDF written after this point would show up in the
        // grid.
        for (File file : new File(AppFiles.pdfDir()).listFiles()) {
            file.delete();
        }
    }

    /**
     * Reads the name label of the i-th laid-out child, not of the i-th record.
     */
    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void browseListsEveryPdfOutOfTheBinAndOpensOne() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = home.get().findViewById(R.id.main_list);
        // With no PDFs the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        pdf("Report", 1, false);
        // The last argument puts this PDF in the recycle bin, so the grid must leave it out.
        pdf("Binned", 1, true);
        // Pausing and resuming makes the home screen reload its list.
        home.pause().resume();
        assertEquals(View.GONE, home.get().findViewById(R.id.no_data).getVisibility());
        // The grid has three columns and one child, because the binned PDF is excluded.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(1, list.getChildCount());
        assertEquals("Report.pdf", name(list, 0));
        assertEquals("03/04/2026", ((TextView) list.getChildAt(0).findViewById(R.id.times)).getText().toString());
        // The item's thumbnail has been set.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.image_1)).getDrawable());

        list.getChildAt(0).performClick();
        // next builds the activity that the click started, and its "info" extra carries the tapped
        // record.
        PdfDetails details = next(home.get(), PdfDetails.class);
        assertEquals("Report.pdf", ((EntityPdfInfo) details.getIntent().getSerializableExtra("info")).getPdfName());
    }

    @Test
    public void searchShowsNamesHoldingTheTextAsTypedAndOpensOne() throws Exception {
        pdf("Report", 1, false);
        pdf("Invoice", 1, false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_search).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.search_list);
        // With no query every PDF is listed.
        assertEquals(2, list.getChildCount());

        SearchView field = search.findViewById(R.id.search_view);
        // Matching is by substring, so "port" finds Report.
        field.setQuery("port", false);
        assertEquals(1, list.getChildCount());
        assertEquals("Report.pdf", name(list, 0));
        // Matching also keeps case, so "PORT" finds nothing and the empty view replaces the list.
        field.setQuery("PORT", false);
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        field.setQuery("Inv", false);
        list.getChildAt(0).performClick();
        PdfDetails details = next(search, PdfDetails.class);
        assertEquals("Invoice.pdf", ((EntityPdfInfo) details.getIntent().getSerializableExtra("info")).getPdfName());

        // search_cancel closes the search screen.
        search.findViewById(R.id.search_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aRestrictedCountrySeesANoticeThatOnlyItsCloseButtonLeaves() {
        // No SIM: the country is the locale's, in upper case
        Locale.setDefault(Locale.CHINA);
        // The locale is changed only around the build and set back to US before any assert, so
        // later tests start from US.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Locale.setDefault(Locale.US);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Back neither dismisses the notice nor leaves home.
        notice.onBackPressed();
        assertTrue(notice.isShowing());
        assertFalse(home.isFinishing());

        // Only close dismisses the notice, and it finishes home as well.
        notice.findViewById(R.id.close).performClick();
        assertFalse(notice.isShowing());
        assertTrue(home.isFinishing());
    }
}
