package app.pdf.ui;

import java.util.function.Predicate;

/**
 * Turns a Boolean-returning function into a Predicate. A null result throws on unboxing.
 */
public final class PredicateAdapter implements Predicate {
    public final vtynytvy.vntv_2 function;

    public PredicateAdapter(CompileDetailPhotoFilter function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
