/*
 * Handles native ad load results on the PDF details screen, hiding the current loader before a new
 * ad is shown.
 */
package app.pdf.ui;

import nativead.NativeAdLoader;
import callback.AdLoadCallback;
import com.lorranix.pool.tools.PdfDetails;

public final class PdfDetailsListener implements AdLoadCallback {
    public final PdfDetails details;

    @Override
    public final void onLoadSuccess() {
        PdfDetails pdfDetails = details;
        // While adReady is true, a successful load does nothing; otherwise the current loader, if
        // any, is hidden before checkAndShowAd runs.
        if (!pdfDetails.adReady) {
            NativeAdLoader adLoader = pdfDetails.adLoader;
            if (adLoader != null) {
                adLoader.hide();
            }
            pdfDetails.checkAndShowAd();
        }
    }

    @Override
    public final void onLoadFailed() {
        PdfDetails pdfDetails = details;
        // A failed load always releases, whatever adReady holds.
        NativeAdLoader adLoader = pdfDetails.adLoader;
        if (adLoader != null) {
            adLoader.hide();
        }
    }

    public PdfDetailsListener(PdfDetails details) {
        this.details = details;
    }
}
