package app.pdf.ui;

import com.lorranix.pool.tools.PdfDetails;

import app.functions.UnaryFunction;
import app.reflect.Intrinsics;

import java.util.function.Predicate;

/**
 * Adapts a one-argument function to Predicate; a null result throws NullPointerException when
 * unboxed to boolean.
 */
public final class FunctionPredicate
implements Predicate
{
    public final UnaryFunction function;

    @Override
    public final boolean test(Object object)
    {
        int defaultIndex = PdfDetails.DEFAULT_INDEX;
        UnaryFunction function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean)function.invoke(object);
    }

    public FunctionPredicate(PhotoNotRecycledFilter photoNotRecycledFilter)
    {
        this.function = photoNotRecycledFilter;
    }
}
