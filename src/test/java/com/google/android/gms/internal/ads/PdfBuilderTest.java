/*
 * Writes a PDF from three 60×40 PNG photos, one of them in the recycle bin. It then reads the file
 * back as text to check the page count, the image streams and the cross-reference table.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfBuilderTest {

    private static DetailPhotoInfo photo(String name, boolean recycled) throws Exception {
        File file = new File(AppFiles.imageDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DetailPhotoInfo photo = new DetailPhotoInfo();
        photo.setImagePath(file.getAbsolutePath());
        photo.setPhotoRecycleBin(recycled);
        return photo;
    }

    @Test
    public void aPageForEachPhotoOutsideTheRecycleBinWithAValidXref() throws Exception {
        ArrayList<DetailPhotoInfo> photos = new ArrayList<>();
        photos.add(photo("a.png", false));
        photos.add(photo("b.png", true));
        photos.add(photo("c.png", false));
        String path = AppFiles.pdfPath("two.pdf");

        assertTrue(PdfBuilder.writePdf(path, photos));

        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets in the file.
        String pdf = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("/Count 2 "));
        // Two DCTDecode filters means one JPEG image for each kept page, even though the photos
        // were saved as PNG.
        assertEquals(2, pdf.split("/Filter /DCTDecode").length - 1);
        // Every xref entry points at the start of its object
        Matcher start = Pattern.compile("startxref\n(\\d+)").matcher(pdf);
        assertTrue(start.find());
        // The table is searched only from the startxref offset, and the free entry for object 0
        // does not match the in-use pattern.
        Matcher entry = Pattern.compile("(\\d{10}) 00000 n ").matcher(pdf.substring(Integer.parseInt(start.group(1))));
        int id = 1;
        for (; entry.find(); id++) {
            assertTrue(pdf.startsWith(id + " 0 obj", Integer.parseInt(entry.group(1))));
        }
        // id ends at 9, so there are exactly eight in-use entries, naming objects 1 to 8 in order
        // at their offsets.
        assertEquals(9, id);
    }
}
