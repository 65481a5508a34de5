package app.pdf.ui;

import com.lorranix.pool.tools.CompileActivity.PagerFilters.PagerPhotoFilter;

import java.util.function.Predicate;

import app.reflect.Intrinsics;
import functions.UnaryFunction;

/**
 * Adapts a PagerPhotoFilter to java.util.function.Predicate.
 */
public final class CompileDetailItemPredicate implements Predicate {
    public final UnaryFunction function;

    public CompileDetailItemPredicate(PagerPhotoFilter pagerPhotoFilter) {
        this.function = pagerPhotoFilter;
    }

    @Override
    public final boolean test(java.lang.Object obj) {
        UnaryFunction function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The filter must return a non-null Boolean, or unboxing throws.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
