/*
 * Click handler on the report screen that opens PdfDetails with the current pdfInfo as an extra,
 * then requests the interstitial for slot 11.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.PdfDetails;
import com.lorranix.pool.tools.PdfReport;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PdfReportListener implements View.OnClickListener {
    public final PdfReport activity;

    public PdfReportListener(PdfReport pdfReport) {
        this.activity = pdfReport;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PdfReport.defaultCode;
        PdfReport pdfReport = this.activity;
        Intrinsics.checkNotNullParameter(pdfReport, "this$0");
        HashMap hashMap = new HashMap();
        // The receiving screen has to look up this same key, info; HashMap also accepts a null
        // pdfInfo.
        hashMap.put("info", pdfReport.pdfInfo);
        BasicActivity.startActivityWithExtras(pdfReport, PdfDetails.class, hashMap);
        pdfReport.showInterstitialAd(11, true, true, new EmptyAction(), null);
    }
}
