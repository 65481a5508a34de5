/*
 * Exposes a Kotlin filter function as a java.util.function.Predicate; each test call forwards the
 * element to the function and unboxes its Boolean answer.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.CompileDetailActivity;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CompileDetailFilterPredicate implements Predicate {
    public final Function1 function;

    public CompileDetailFilterPredicate(final PhotoNotInRecycleBinFilter photoNotInRecycleBinFilter) {
        this.function = photoNotInRecycleBinFilter;
    }

    /**
     * 执行谓词测试
     */
    @Override
    public final boolean test(final java.lang.Object obj) {
        final int defaultIndex = CompileDetailActivity.defaultIndex;
        final Function1 function1 = this.function;
        // A null function fails here with NullPointerException before invoke is attempted.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A null return from the function also throws, on unboxing.
        return ((java.lang.Boolean) function1.invoke(obj)).booleanValue();
    }
}
