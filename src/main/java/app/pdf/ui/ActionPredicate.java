/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate for Java filtering calls.
 */
package app.pdf.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ActionPredicate implements Predicate {
    public final Function1 function;

    public ActionPredicate(final NotRecycledPhotoFilter notRecycledFilter) {
        this.function = notRecycledFilter;
    }

    /**
     * 条件判断
     */
    @Override
    public final boolean test(final java.lang.Object obj) {
        // Unboxing throws NullPointerException if the function returns null.
        return (Boolean) this.function.invoke(obj);
    }
}
