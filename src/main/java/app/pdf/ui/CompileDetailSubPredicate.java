package app.pdf.ui;

import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.CompileDetailActivity.NonRecycledFilter;

import java.util.function.Predicate;

import app.reflect.Intrinsics;
import functions.UnaryFunction;

/**
 * Adapts a NonRecycledFilter to java.util.function.Predicate.
 */
public final class CompileDetailSubPredicate implements Predicate {
    public final UnaryFunction function;

    public CompileDetailSubPredicate(NonRecycledFilter nonRecycledFilter) {
        this.function = nonRecycledFilter;
    }

    @Override
    public final boolean test(Object obj) {
        UnaryFunction function1 = this.function;
        int i = CompileDetailActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The filter must return a non-null Boolean, or unboxing throws NullPointerException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
