/*
 * Bridges a Kotlin Function1 into java.util.function.Predicate so Java-side filtering can use it;
 * the function decides, and test only forwards and unboxes.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.CompileActivity;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CompileFilterPredicate implements Predicate {
    public final Function1 function;

    public CompileFilterPredicate(final PhotoNotInRecycleBinPredicate photoNotInRecycleBinPredicate) {
        this.function = photoNotInRecycleBinPredicate;
    }

    /**
     * 执行条件判断
     */
    @Override
    public final boolean test(final java.lang.Object obj) {
        int initialRetryCount = CompileActivity.initialRetryCount;
        final Function1 function1 = this.function;
        // A null function is reported as NullPointerException here, before invoke runs.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((java.lang.Boolean) function1.invoke(obj)).booleanValue();
    }
}
