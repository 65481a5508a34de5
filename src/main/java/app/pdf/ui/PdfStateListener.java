package app.pdf.ui;

import com.lorranix.pool.tools.CreatePdf;

import app.ads.AdLoadCallback;

public final class PdfStateListener implements AdLoadCallback {

    public final CreatePdf pdf;

    public PdfStateListener(CreatePdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public void onAdLoaded() {
        // 检查广告是否正在显示
        if (!pdf.isAdShowing) {
            // While an ad is showing, a load does nothing. Otherwise the view reloads and the
            // display refreshes.
            if (pdf.adView != null) pdf.adView.load();
            pdf.updateAdDisplay();
        }
    }

    @Override
    public void onAdFailed() {
        // A failed load also calls load whenever adView exists.
        if (pdf.adView != null) pdf.adView.load();
    }
}
