package app.pdf.ui;

import com.lorranix.pool.tools.CompileActivity.PagerFilters.SizeCountPhotoFilter;

import java.util.function.Predicate;

import app.reflect.Intrinsics;
import functions.UnaryFunction;

/**
 * Adapts a SizeCountPhotoFilter to java.util.function.Predicate.
 */
public final class SizeCountPhotoPredicate implements Predicate {
    public final UnaryFunction function;

    public SizeCountPhotoPredicate(SizeCountPhotoFilter sizeCountPhotoFilter) {
        this.function = sizeCountPhotoFilter;
    }

    @Override
    public final boolean test(Object obj) {
        UnaryFunction function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The filter must return a non-null Boolean, or unboxing throws NullPointerException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
