/*
 * test hands each element to the stored function and converts the boxed Boolean it returns into
 * the primitive result that Java predicates expect.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.CompileDetailActivity;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a NonRecycledPhotoFilter to java.util.function.Predicate.
 */
public final class CompileDetailSubPredicate implements Predicate {
    public final Function1 function;

    public CompileDetailSubPredicate(NonRecycledPhotoFilter nonRecycledFilter) {
        this.function = nonRecycledFilter;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        int i = CompileDetailActivity.defaultIndex;
        // A null function throws NullPointerException here; a null Boolean from invoke would throw
        // on unboxing in the next line.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
