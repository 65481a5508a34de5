package app.pdf.ui;

import adloader.AdLoader;
import callback.AdLoadCallback;
import com.lorranix.pool.tools.PdfDetails;

/**
 * Ad load callback for PdfDetails that releases the ad loader once loading ends.
 */
public final class PdfDetailsListener implements AdLoadCallback {
    public final PdfDetails details;

    @Override
    public final void onFinish() {
        PdfDetails pdfDetails = details;
        // If an ad is already ready, nothing happens; otherwise the loader is released before
        // checkAndShowAd runs.
        if (!pdfDetails.adReady) {
            AdLoader adLoader = pdfDetails.adLoader;
            if (adLoader != null) {
                adLoader.release();
            }
            pdfDetails.checkAndShowAd();
        }
    }

    @Override
    public final void onCancel() {
        PdfDetails pdfDetails = details;
        // Cancel always releases, whatever adReady holds.
        AdLoader adLoader = pdfDetails.adLoader;
        if (adLoader != null) {
            adLoader.release();
        }
    }

    public PdfDetailsListener(PdfDetails details) {
        this.details = details;
    }
}
