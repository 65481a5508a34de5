/*
 * Stream predicate for the search screen that keeps a PDF info only when its name contains the
 * activity's keyword, which is read again on every test.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.SearchActivity;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.util.function.Predicate;

public final class SearchFilter implements Predicate {
    public final SearchActivity searchActivity;

    public SearchFilter(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean test(Object o) {
        EntityPdfInfo entityPdfInfo = (EntityPdfInfo) o;
        if (entityPdfInfo != null) {
            // Matching is a case-sensitive substring test. Example: keyword "rep" matches
            // "report.pdf" but not "Report.pdf". A null keyword rejects every info.
            if (searchActivity.keyword != null && entityPdfInfo.getPdfName().contains(searchActivity.keyword)) {
                return true;
            }
        }
        return false;
    }
}
