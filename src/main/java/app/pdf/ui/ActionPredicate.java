package app.pdf.ui;

import java.util.function.Predicate;

import functions.UnaryFunction;

public final class ActionPredicate implements Predicate {
    public final UnaryFunction function;

    public ActionPredicate(final RecycleFilters.NotRecycledFilter notRecycledFilter) {
        this.function = notRecycledFilter;
    }

    /**
     * 条件判断
     */
    @Override
    public final boolean test(final java.lang.Object obj) {
        // A null Boolean from the filter throws when unboxed.
        return (Boolean) this.function.invoke(obj);
    }
}
