package app.pdf.ui;

import app.function.UnaryFunction;

import java.util.function.Predicate;

/**
 * Wraps a UnaryFunction as a Predicate. The function must return a non-null Boolean or test
 * throws.
 */
public final class CompileDetailFilter implements Predicate {

    public final UnaryFunction function;

    public CompileDetailFilter(NotRecycledPhotoFilter function) {
        this.function = function;
    }

    @Override
    public boolean test(Object it) {
        return (Boolean) function.invoke(it);
    }
}
