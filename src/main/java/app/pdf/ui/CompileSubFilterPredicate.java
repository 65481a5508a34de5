package app.pdf.ui;

import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.CompileActivity.ActivityPhotoFilter;

import java.util.function.Predicate;

import app.reflect.Intrinsics;
import functions.UnaryFunction;

/**
 * Adapts an ActivityPhotoFilter to java.util.function.Predicate for photo filtering.
 */
public final class CompileSubFilterPredicate implements Predicate {
    public final UnaryFunction function;

    public CompileSubFilterPredicate(final ActivityPhotoFilter activityPhotoFilter) {
        this.function = activityPhotoFilter;
    }

    /**
     * 执行条件谓词过滤
     */
    @Override
    public final boolean test(final java.lang.Object obj) {
        final int initialRetryCount = CompileActivity.initialRetryCount;
        final UnaryFunction function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The filter must return a non-null Boolean, or unboxing throws NullPointerException.
        return ((java.lang.Boolean) function1.invoke(obj)).booleanValue();
    }
}
