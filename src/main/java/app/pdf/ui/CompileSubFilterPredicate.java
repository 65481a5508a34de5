/*
 * Each test call delegates to the stored function, so the filtering rules live there; this class
 * only checks for null and converts the boxed Boolean to a primitive.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.CompileActivity;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a PhotoNotInRecycleBinPredicate to java.util.function.Predicate for photo filtering.
 */
public final class CompileSubFilterPredicate implements Predicate {
    public final Function1 function;

    public CompileSubFilterPredicate(final PhotoNotInRecycleBinPredicate activityPhotoFilter) {
        this.function = activityPhotoFilter;
    }

    /**
     * 执行条件谓词过滤
     */
    @Override
    public final boolean test(final java.lang.Object obj) {
        final int initialRetryCount = CompileActivity.initialRetryCount;
        final Function1 function1 = this.function;
        // Throws NullPointerException for a null function before delegation.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The cast assumes the function returns a Boolean; anything else throws
        // ClassCastException.
        return ((java.lang.Boolean) function1.invoke(obj)).booleanValue();
    }
}
