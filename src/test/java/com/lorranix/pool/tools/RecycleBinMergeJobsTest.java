package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.KeyValueStore;

import com.google.android.gms.internal.ads.tytyvvvyy_2;
import com.google.android.gms.internal.ads.yyyyyvynvy;
import com.google.gson.Gson;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
            Stands.settle(50);
        }
    }

    /** A PDF of that many pages through the app's writer and record store; in the bin as merging puts it. */
    private static void pdf(String name, int pages, boolean inBin) throws Exception {
        ArrayList<DetailPhotoInfo> photos = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            File file = new File(tytyvvvyy_2.tnynnyn(), name + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            DetailPhotoInfo photo = new DetailPhotoInfo();
            photo.setImagePath(file.getAbsolutePath());
            photos.add(photo);
        }
        EntityPdfInfo info = new EntityPdfInfo();
        info.setPdfName(name + ".pdf");
        info.setPhotoInfoArrayList(photos);
        String path = tytyvvvyy_2.nyttynn(info.getPdfName());
        assertTrue(yyyyyvynvy.ttntttv(path, photos));
        info.setSaveRecycleBin(inBin);
        photos.forEach(photo -> photo.setPhotoRecycleBin(inBin));
        yyyyyvynvy.vntv(info, path);
    }

    private static EntityPdfInfo record(String name) {
        String json = (String) KeyValueStore.getCommonInstance().getCommonValue("", name);
        return json.isEmpty() ? null : new Gson().fromJson(json, EntityPdfInfo.class);
    }

    private static int pages(String path) throws Exception {
        Matcher count = Pattern.compile("/Count (\\d+)")
                .matcher(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1));
        assertTrue(count.find());
        return Integer.parseInt(count.group(1));
    }

    private static View item(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        return Robolectric.buildActivity(to, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Settings -> recycle bin. */
    private static RecycleBinActivity openBin() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.recycle_bin_lat).performClick();
        return follow(settings, RecycleBinActivity.class);
    }

    @Test
    public void restoreBringsTheChosenPdfsWithAllTheirPagesBackHome() throws Exception {
        pdf("a", 2, true);
        pdf("b", 1, true);
        RecycleBinActivity bin = openBin();
        ViewGroup list = bin.findViewById(R.id.main_list);
        TextView restore = bin.findViewById(R.id.restore);
        assertEquals(2, list.getChildCount());

        item(list, "a.pdf").performClick();
        assertEquals(bin.getColor(R.color.merge), restore.getCurrentTextColor());
        restore.performClick();

        assertEquals(bin.getString(R.string.restore_succes), ShadowToast.getTextOfLatestToast());
        item(list, "b.pdf");
        assertEquals(1, list.getChildCount());
        ViewGroup home = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_list);
        item(home, "a.pdf");
        assertFalse(record("a.pdf").getPhotoInfoArrayList().stream().anyMatch(DetailPhotoInfo::isPhotoRecycleBin));
        assertTrue(record("b.pdf").isSaveRecycleBin());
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
        assertEquals(bin.getColor(R.color.merge_un), delete.getCurrentTextColor());
        assertEquals(2, list.getChildCount());
        // Chosen and unchosen again: disabled again
        item(list, "a.pdf").performClick();
        item(list, "a.pdf").performClick();
        assertEquals(bin.getColor(R.color.merge_un), delete.getCurrentTextColor());

        item(list, "a.pdf").performClick();
        delete.performClick();

        assertEquals(bin.getString(R.string.delete_succes), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(tytyvvvyy_2.nyttynn("a.pdf")).exists());
        assertEquals(null, record("a.pdf"));
        assertTrue(new File(tytyvvvyy_2.nyttynn("b.pdf")).exists());
        assertTrue(record("b.pdf").isSaveRecycleBin());
        item(list, "b.pdf");
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void mergeWritesTheChosenPagesInOrderAndBinsTheSources() throws Exception {
        pdf("a", 2, false);
        pdf("b", 1, false);
        pdf("c", 3, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.merge).performClick();
        MergeActivity merge = follow(main, MergeActivity.class);
        ViewGroup list = merge.findViewById(R.id.main_list);
        TextView go = merge.findViewById(R.id.go_merge);
        // The first two are chosen from the start, so merging is possible at once
        assertEquals(2, merge.adapter.getChoosedPdfs().size());
        assertEquals(merge.getColor(R.color.merge), go.getCurrentTextColor());
        // Below two chosen the button is inactive again
        item(list, merge.adapter.pdfList.get(0).getPdfName()).performClick();
        assertEquals(merge.getColor(R.color.merge_un), go.getCurrentTextColor());
        item(list, merge.adapter.pdfList.get(0).getPdfName()).performClick();
        EntityPdfInfo third = merge.adapter.pdfList.get(2);
        item(list, third.getPdfName()).performClick();
        List<EntityPdfInfo> chosen = merge.adapter.getChoosedPdfs();
        assertEquals(3, chosen.size());

        go.performClick();
        // The merge runs on a background dispatcher; binning the last source is its last step
        for (int t = 0; t < 600 && !record(chosen.get(2).getPdfName()).isSaveRecycleBin(); t++) {
            Stands.settle(50);
        }

        Intent report = shadowOf(merge).getNextStartedActivity();
        assertEquals(PdfReport.class.getName(), report.getComponent().getClassName());
        EntityPdfInfo merged = (EntityPdfInfo) report.getSerializableExtra("info");
        PdfReport shown = Robolectric.buildActivity(PdfReport.class, report).setup().get();
        assertEquals(merged.getPdfName(), ((TextView) shown.findViewById(R.id.name_report)).getText().toString());
        List<DetailPhotoInfo> pages = record(merged.getPdfName()).getPhotoInfoArrayList();
        int sum = 0;
        for (EntityPdfInfo source : chosen) {
            int n = source.getPhotoInfoArrayList().size();
            assertEquals(source.getPhotoInfoArrayList().get(0).getImagePath(), pages.get(sum).getImagePath());
            assertEquals(n, pages(source.getPdfPath()));
            sum += n;
            assertTrue(record(source.getPdfName()).isSaveRecycleBin());
        }
        assertEquals(sum, pages.size());
        assertEquals(sum, pages(record(merged.getPdfName()).getPdfPath()));
        EntityPdfInfo left = merge.adapter.pdfList.get(3);
        assertFalse(record(left.getPdfName()).isSaveRecycleBin());
    }
}
