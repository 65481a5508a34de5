/*
 * Predicate adapter around a Kotlin Function1: test passes its argument through and returns the
 * unboxed Boolean result.
 */
package app.pdf.ui;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CompileDetailItemPredicate implements Predicate {
    public final Function1 function;

    public CompileDetailItemPredicate(PhotoNotInRecycleBinPredicate pagerPhotoFilter) {
        this.function = pagerPhotoFilter;
    }

    @Override
    public final boolean test(java.lang.Object obj) {
        Function1 function1 = this.function;
        // Rejects a null function with NullPointerException before invoking it.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
