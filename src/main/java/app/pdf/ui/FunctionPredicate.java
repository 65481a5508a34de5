/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so it can be passed to
 * Stream.filter.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.PdfDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class FunctionPredicate
implements Predicate
{
    public final Function1 function;

    @Override
    public final boolean test(Object object)
    {
        int defaultIndex = PdfDetails.DEFAULT_INDEX;
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return (Boolean)function.invoke(object);
    }

    public FunctionPredicate(PhotoNotRecycledFilter photoNotRecycledFilter)
    {
        this.function = photoNotRecycledFilter;
    }
}
