package app.pdf.ui;

import app.function.UnaryFunction;

import java.util.function.Predicate;

/**
 * Adapts a UnaryFunction to Predicate. A null or non-Boolean result throws on the cast or
 * unboxing.
 */
public final class PdfReportFilter implements Predicate {

    public final UnaryFunction function;

    public PdfReportFilter(PhotoRecycleBinFilter function) {
        this.function = function;
    }

    @Override
    public boolean test(Object it) {
        return (Boolean) function.invoke(it);
    }

}
