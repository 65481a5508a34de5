package app.pdf.ui;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Adapts a Function1 to Predicate. A null or non-Boolean result throws on the cast or
 * unboxing.
 */
public final class PdfReportFilter implements Predicate {

    public final Function1 function;

    public PdfReportFilter(PhotoRecycleBinFilter function) {
        this.function = function;
    }

    @Override
    public boolean test(Object it) {
        return (Boolean) function.invoke(it);
    }

}
