package ads;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin one-argument function returning Boolean to a Predicate. */
public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p1) {
        Function1 function = this.function;
        // Unboxes the function's result, so a null or non-Boolean return throws here.
        return ((Boolean) function.invoke(p1)).booleanValue();
    }
}
