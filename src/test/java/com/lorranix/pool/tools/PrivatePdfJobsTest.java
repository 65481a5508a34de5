/*
 * Robolectric tests of the private area, which drive the real screens by tapping views and follow
 * each started screen with next. setUp waits until the first start has recorded the demo PDF, and
 * copyOfDemo then clones that record under a new name with chosen private and bin flags, so the
 * private grid has known contents. grid reads the names of the laid-out rows and can tap one,
 * which is how the tests reach PasswordActivity or PdfDetails. The password test must run its two
 * opens in order, because the "pwd" value stored by the first open is what the second one checks.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.next;
import static support.Stands.stored;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyValueStore;

import com.google.android.gms.internal.ads.AppFiles;
import com.google.android.gms.internal.ads.PdfBuilder;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Stands;

/** The private area, a private PDF made from it, and the password that guards private PDFs. */
@RunWith(RobolectricTestRunner.class)
public class PrivatePdfJobsTest {

    @Before
    public void setUp() throws Exception {
        Stands.up();
        // The first start writes the demo PDF on a thread of its own: let it finish
        while (!(boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "init_pdf")) {
            // Each pass settles 50 ms, and nothing caps the number of passes, so a start that
            // never sets "init_pdf" to true keeps setUp spinning.
            Stands.settle(50);
        }
    }

    /** A copy of the demo PDF under another name, written and recorded by the app's own writer. */
    private static void copyOfDemo(String name, boolean isPrivate, boolean inBin) {
        // Reads the demo's stored record and reuses its page list, so the copy gets the demo's
        // pages; this needs setUp's wait, or the demo may not be recorded yet.
        EntityPdfInfo info = stored("Demo.pdf");
        info.setPdfName(name);
        // Clears the demo mark so the copy acts as an ordinary PDF: the demo opens without the
        // password, while the password test needs secret.pdf to ask for it.
        info.setDefaultDemo(false);
        info.setPrivatePdf(isPrivate);
        info.setSaveRecycleBin(inBin);
        // The file is written first and must succeed, so the record saved next points at an
        // existing file under AppFiles.pdfPath(name).
        assertTrue(PdfBuilder.writePdf(AppFiles.pdfPath(name), info.getPhotoInfoArrayList()));
        PdfBuilder.saveRecord(info, AppFiles.pdfPath(name));
    }

    /** The names shown in the private grid; taps the one named tap, if any. */
    private static List<String> grid(PrivacyPdfActivity privacy, String tap) {
        RecyclerView list = privacy.findViewById(R.id.main_list);
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has attached as children are read, so a grid taller than the
        // screen would list only its visible rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            names.add(((TextView) item.findViewById(R.id.name)).getText().toString());
            // names.get(i) is the row just added, since exactly one name is added per child. A
            // null tap matches nothing, and a click does not stop the loop, so every row is still
            // read.
            if (names.get(i).equals(tap)) {
                item.performClick();
            }
        }
        return names;
    }

    @Test
    public void privateAreaListsPrivatePdfsOutsideTheBin() {
        // One copy is not private and the other is private but in the bin, so both must be left
        // out and only the demo stays listed.
        copyOfDemo("public.pdf", false, false);
        copyOfDemo("binned.pdf", true, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_camera).performClick();
        // main.dialog is the popup opened by the camera button, and its private entry must also
        // close it, as checked below.
        main.dialog.findViewById(R.id.pop_private).performClick();
        PrivacyPdfActivity privacy = next(main, PrivacyPdfActivity.class);
        assertFalse(main.dialog.isShowing());

        // grid taps Demo.pdf while listing, so the next line reads the PdfDetails screen that tap
        // started.
        assertEquals(List.of("Demo.pdf"), grid(privacy, "Demo.pdf"));
        // The demo is private but opens without the password
        assertEquals("Demo.pdf", next(privacy, PdfDetails.class).pdfInfo.getPdfName());
    }

    @Test
    public void privateCreateStoresAPrivatePdfThatTheListShows() {
        PrivacyPdfActivity privacy = Robolectric.buildActivity(PrivacyPdfActivity.class).setup().get();
        privacy.findViewById(R.id.create_private_pdf).performClick();
        // Gives the camera screen time to start before next looks for it.
        Stands.settle(200);
        CreatePdf camera = next(privacy, CreatePdf.class);
        camera.findViewById(R.id.take_photo).performClick();
        Stands.settle(100);
        CompileActivity compile = next(camera, CompileActivity.class);
        compile.findViewById(R.id.next).performClick();
        // Polls up to 100 times, 100 ms each, until building the PDF starts a screen; peek leaves
        // the intent in place so next can still take it.
        for (int i = 0; i < 100 && shadowOf(compile).peekNextStartedActivity() == null; i++) {
            Stands.settle(100);
        }
        String name = next(compile, PdfReport.class).pdfInfo.getPdfName();

        // The name is generated, so it is read from the report; a creation started in the private
        // area must store the record as private.
        assertTrue(stored(name).isPrivatePdf());
        // A new activity is built so the grid loads its list again, now including the new record.
        privacy = Robolectric.buildActivity(PrivacyPdfActivity.class).setup().get();
        assertTrue(grid(privacy, null).contains(name));
    }

    @Test
    public void passwordIsSetOnceThenAskedBeforeAPrivatePdfOpens() {
        copyOfDemo("secret.pdf", true, false);
        PrivacyPdfActivity privacy = Robolectric.buildActivity(PrivacyPdfActivity.class).setup().get();
        // secret.pdf is private and not the demo, so the tap leads to the password screen instead
        // of the details.
        grid(privacy, "secret.pdf");
        PasswordActivity password = next(privacy, PasswordActivity.class);
        EditText field = password.findViewById(R.id.password);
        EditText other = password.findViewById(R.id.user_name);
        // The set hint shows that no password is stored yet.
        assertEquals(password.getString(R.string.pws_hint_set), field.getHint().toString());

        // Each eye button flips its own field between masked and shown
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The password field starts shown and the first tap masks it, while user_name starts
        // masked and is untouched by pass_vis.
        password.findViewById(R.id.pass_vis).performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.findViewById(R.id.pass_vis).performClick();
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(other.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.findViewById(R.id.user_name_vis).performClick();
        assertFalse(other.getTransformationMethod() instanceof PasswordTransformationMethod);

        // With no password stored, the entered text becomes the password: "1234" is saved under
        // "pwd", the PDF opens and the screen finishes.
        field.setText("1234");
        password.findViewById(R.id.next).performClick();
        assertEquals("secret.pdf", next(password, PdfDetails.class).pdfInfo.getPdfName());
        assertTrue(password.isFinishing());
        assertEquals("1234", KeyValueStore.getCommonInstance().getCommonValue("", "pwd"));

        // Later the screen asks to enter it, and what is entered doesn't replace it
        grid(privacy, "secret.pdf");
        password = next(privacy, PasswordActivity.class);
        field = password.findViewById(R.id.password);
        assertEquals(password.getString(R.string.pws_hint_enter), field.getHint().toString());
        // A different value is entered on purpose, so the last check shows it did not replace
        // "1234".
        field.setText("9999");
        password.findViewById(R.id.next).performClick();
        assertEquals("secret.pdf", next(password, PdfDetails.class).pdfInfo.getPdfName());
        assertEquals("1234", KeyValueStore.getCommonInstance().getCommonValue("", "pwd"));
    }
}
