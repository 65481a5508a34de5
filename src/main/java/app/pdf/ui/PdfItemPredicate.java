/*
 * Turns a Kotlin Function1 into a java.util.function.Predicate; test sends its argument to the
 * function and returns the answer as a primitive boolean.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.PdfDetails;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PdfItemPredicate implements Predicate {
    public final Function1 function;

    public PdfItemPredicate(RecyclableCheckFilter recyclableCheckFilter) {
        this.function = recyclableCheckFilter;
    }

    /**
     * 执行条件判断
     */
    @Override
    public final boolean test(Object obj) {
        int valueIndex = PdfDetails.DEFAULT_INDEX;
        Function1 function = this.function;
        // A null function throws NullPointerException here; a null result throws when it is
        // unboxed below.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(obj);
    }
}
