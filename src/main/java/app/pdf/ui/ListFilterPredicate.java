/*
 * Lets a Java stream filter with NotRecycledPhotoFilter by passing each element to the wrapped
 * Kotlin function and unboxing its Boolean result.
 */
package app.pdf.ui;

import java.util.function.Predicate;

public final class ListFilterPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public ListFilterPredicate(NotRecycledPhotoFilter function) {
        this.function = function;
    }

    /** Adapter filter check */
    @Override
    public final boolean test(Object p0) {
        kotlin.jvm.functions.Function1 function = this.function;

        return (Boolean) function.invoke(p0);
    }
}
