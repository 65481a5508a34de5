/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so it can filter streams.
 * The function must return a non-null Boolean, or the cast or the unboxing fails.
 */
package app.pdf.ui;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final kotlin.jvm.functions.Function1 function;

    public PredicateAdapter(NotRecycledPhotoFilter function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
