/*
 * Ad load callback for PdfReport's native ad. A failure hides the loader if there is one. A
 * success, only while adDisplayed is false, hides the loader and then calls checkDisplayCondition.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.PdfReport;

import callback.AdLoadCallback;
import nativead.NativeAdLoader;

public final class PdfReportCallback
implements AdLoadCallback
{
    public final PdfReport report;

    @Override
    public final void onLoadFailed()
    {
        int defaultCode = PdfReport.defaultCode;
        NativeAdLoader nativeAdLoader = this.report.nativeAdLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.hide();
        }
    }

    @Override
    public final void onLoadSuccess()
    {
        PdfReport pdfReport = this.report;
        // Once adDisplayed is true, a later success changes nothing.
        if (!pdfReport.adDisplayed) {
            NativeAdLoader nativeAdLoader = pdfReport.nativeAdLoader;
            if (nativeAdLoader != null) {
                nativeAdLoader.hide();
            }
            pdfReport.checkDisplayCondition();
        }
    }

    public PdfReportCallback(PdfReport pdfReport)
    {
        this.report = pdfReport;
    }
}
