/*
 * A Predicate that keeps only non-null EntityPdfInfo items that are marked as private PDFs.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.util.function.Predicate;

public final class PrivatePdfPredicate implements Predicate {

    @Override
    public boolean test(Object o) {
        final EntityPdfInfo pdfInfo = (EntityPdfInfo) o;
        return pdfInfo != null && pdfInfo.isPrivatePdf();
    }
}
