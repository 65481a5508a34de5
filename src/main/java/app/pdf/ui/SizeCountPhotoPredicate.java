/*
 * java.util.function.Predicate wrapper for a Kotlin Function1; test delegates to the function and
 * unboxes the Boolean it returns.
 */
package app.pdf.ui;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SizeCountPhotoPredicate implements Predicate {
    public final Function1 function;

    public SizeCountPhotoPredicate(PhotoNotInRecycleBinPredicate sizeCountPhotoFilter) {
        this.function = sizeCountPhotoFilter;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        // A null function throws NullPointerException before invoke.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
