package app.pdf.ui;

import com.lorranix.pool.tools.CreatePdf;

import callback.AdLoadCallback;

public final class PdfStateListener implements AdLoadCallback {

    public final CreatePdf pdf;

    public PdfStateListener(CreatePdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public void onLoadSuccess() {
        // 检查广告是否正在显示
        if (!pdf.isAdShowing) {
            // While an ad is showing, nothing happens. Otherwise the loading placeholder is
            // hidden.
            if (pdf.adView != null) pdf.adView.hide();
            pdf.updateAdDisplay();
        }
    }

    @Override
    public void onLoadFailed() {
        // A failed load also hides the placeholder whenever adView exists.
        if (pdf.adView != null) pdf.adView.hide();
    }
}
