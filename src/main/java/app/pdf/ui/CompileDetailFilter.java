package app.pdf.ui;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Wraps a Function1 as a Predicate. The function must return a non-null Boolean or test
 * throws.
 */
public final class CompileDetailFilter implements Predicate {

    public final Function1 function;

    public CompileDetailFilter(NotRecycledPhotoFilter function) {
        this.function = function;
    }

    @Override
    public boolean test(Object it) {
        return (Boolean) function.invoke(it);
    }
}
