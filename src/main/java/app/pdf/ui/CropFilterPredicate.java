/*
 * CropPhotoClickListener hands an instance wrapping NotRecycledPhotoPredicate.instance to
 * Stream.filter, so test decides which photos stay in its list.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.CompileDetailActivity;

import java.util.function.Predicate;

/**
 * Adapts the kotlin.jvm.functions.Function1 function into a java.util.function.Predicate for stream filtering.
 */
public final class CropFilterPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public CropFilterPredicate(NotRecycledPhotoPredicate function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        int defaultIndex = CompileDetailActivity.defaultIndex;
        kotlin.jvm.functions.Function1 function = this.function;

        // A non-Boolean result fails the cast, and a null result fails on unboxing; both throw.
        return (Boolean) function.invoke(p0); // Kotlin lambda invoke
    }
}
