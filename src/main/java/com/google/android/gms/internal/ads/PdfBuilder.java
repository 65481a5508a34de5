/*
 * Writes a minimal PDF by hand and stores a PDF record. Each kept photo becomes three numbered
 * objects: the page, its JPEG image and the content stream that draws it. Object numbers 1 and 2
 * (catalog and page tree) are reserved up front and written after the pages, once the list of page
 * references and the count are known. PdfWriter counts every byte it writes, so each object's
 * start offset can be recorded, and finish turns those offsets into the cross-reference table and
 * trailer. saveRecord is separate: it stores an EntityPdfInfo as JSON, keyed by its PDF name.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import app.util.KeyValueStore;

import com.google.gson.Gson;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds a PDF from photos and stores its record.
 */
public final class PdfBuilder {

    /**
     * Writes the PDF at pdfPath: one page for each photo that is not in the recycle bin, the photo
     * as a JPEG image filling a page of its own size. Photos that can't be decoded are left out.
     * Returns false when no page was written or writing failed.
     */
    public static boolean writePdf(String pdfPath, List<DetailPhotoInfo> photos) {
        // A null path or list returns false before any file is created.
        if (pdfPath == null || photos == null) {
            return false;
        }
        File file = new File(pdfPath);
        boolean written = false;
        // Try-with-resources closes the stream even when a step throws, and any exception clears
        // written, so the file is deleted below.
        try (PdfWriter pdf = new PdfWriter(new FileOutputStream(file))) {
            // The header comes first. write encodes text as ISO-8859-1, so each char of the second
            // line becomes exactly one byte and size stays a true byte count.
            pdf.write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
            StringBuilder kids = new StringBuilder();
            for (DetailPhotoInfo photo : photos) {
                // Null entries, photos in the recycle bin and photos without a path add no page
                // and take no object numbers.
                if (photo == null || photo.isPhotoRecycleBin() || photo.getImagePath() == null) {
                    continue;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(photo.getImagePath());
                if (bitmap == null) {
                    continue;
                }
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                // A page is paper: transparent parts of the photo are white, not JPEG's black.
                Bitmap paper = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(paper);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                // The source is no longer needed once it is drawn onto the white bitmap, so its
                // pixel memory is released before the JPEG is built.
                bitmap.recycle();
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // The JPEG is encoded at quality 90 and embedded as is. /DCTDecode in the image
                // dictionary lets a reader decode these bytes directly.
                paper.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                paper.recycle();

                // The page takes the next number, and the two next() calls below take page + 1
                // (image) and page + 2 (contents), which is what the references here rely on. For
                // example, the first page is 3, its image 4 and its contents 5, and a second page
                // starts at 6.
                int page = pdf.next();
                kids.append(page).append(" 0 R ");
                // MediaBox uses the pixel size as the page size in points, so a 1200 x 800 photo
                // gives a 1200 x 800 pt page.
                pdf.write("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "]"
                        + " /Resources << /XObject << /Im0 " + (page + 1) + " 0 R >> >>"
                        + " /Contents " + (page + 2) + " 0 R >>\nendobj\n");
                pdf.next();
                pdf.stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode", jpeg.toByteArray());
                pdf.next();
                // The cm operator scales the image's unit square to w x h at the origin, so the
                // image covers the whole MediaBox. q and Q keep that transform local.
                pdf.stream("", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            }
            // offsets holds slot 0, the reserved objects 1 and 2, and three objects per page. With
            // two pages there are 9 entries, so (9 - 3) / 3 = 2.
            int pages = (pdf.offsets.size() - 3) / 3;
            // begin records offsets for 1 and 2, replacing their 0 placeholders. That these
            // objects come after the pages in the file is fine, because readers locate objects
            // through the xref offsets.
            pdf.begin(1);
            pdf.write("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
            pdf.begin(2);
            pdf.write("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>\nendobj\n");
            // finish must come after every object, since the table covers all entries in offsets.
            pdf.finish();
            // A file with no pages counts as a failure, so it is removed below.
            written = pages > 0;
        } catch (Exception e) {
            written = false;
        }
        if (!written) {
            // The delete runs after the try block has closed the stream. It removes both empty and
            // partly written files.
            file.delete();
        }
        return written;
    }

    /**
     * Sets the record's pdfPath and stores its JSON in the common store under the PDF's name.
     */
    public static boolean saveRecord(EntityPdfInfo info, String pdfPath) {
        if (info == null) {
            return false;
        }
        // The record passed in is changed in place before it is serialised, so the stored JSON
        // includes the new path.
        info.setPdfPath(pdfPath);
        // The JSON is the value and getPdfName() is the key, in that argument order.
        KeyValueStore.getCommonInstance().putCommonValue(new Gson().toJson(info), info.getPdfName());
        return true;
    }

    // Writes numbered objects and keeps each one's byte offset for the cross-reference table
    private static final class PdfWriter implements AutoCloseable {
        final OutputStream out;
        // offsets.get(n) is where object n starts; objects 1 and 2 are written last
        final ArrayList<Long> offsets = new ArrayList<>(List.of(0L, 0L, 0L));
        /**
         * size is the number of bytes written so far, which is also the offset where the next
         * object starts.
         */
        long size;

        PdfWriter(OutputStream out) {
            this.out = out;
        }

        void write(String s) throws IOException {
            // ISO-8859-1 maps every char to one byte, so size counts bytes and not chars.
            write(s.getBytes(StandardCharsets.ISO_8859_1));
        }

        void write(byte[] bytes) throws IOException {
            out.write(bytes);
            size += bytes.length;
        }

        // Starts the next new object and returns its number
        int next() throws IOException {
            // The new slot is appended before begin, so begin can set it. The object number is the
            // list index, which is offsets.size() - 1.
            offsets.add(0L);
            begin(offsets.size() - 1);
            return offsets.size() - 1;
        }

        void begin(int id) throws IOException {
            // The offset is taken before the "n 0 obj" line, because xref entries must point at
            // the object header.
            offsets.set(id, size);
            write(id + " 0 obj\n");
        }

        void stream(String dict, byte[] data) throws IOException {
            // /Length is the byte count of data alone, not counting the line breaks around it.
            write("<< " + dict + " /Length " + data.length + " >>\nstream\n");
            write(data);
            write("\nendstream\nendobj\n");
        }

        void finish() throws IOException {
            // startxref must point at the "xref" keyword, which is where the table begins to be
            // written.
            long xref = size;
            // One subsection covers numbers 0 through offsets.size() - 1. Entry 0 is the fixed
            // free entry with generation 65535.
            StringBuilder table = new StringBuilder("xref\n0 " + offsets.size() + "\n0000000000 65535 f \n");
            for (int i = 1; i < offsets.size(); i++) {
                // Each in-use entry is a 10-digit zero-padded offset with generation 0. Locale.US
                // keeps the digits Latin in any app language.
                table.append(String.format(Locale.US, "%010d 00000 n \n", offsets.get(i)));
            }
            // /Size counts every entry, including 0. /Root names object 1, the catalog.
            table.append("trailer\n<< /Size ").append(offsets.size()).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            write(table.toString());
        }

        @Override
        public void close() throws IOException {
            // Closing the writer closes the FileOutputStream passed in.
            out.close();
        }
    }
}
