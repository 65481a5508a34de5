/*
 * On a tap, the details screen's root takes the selected background, CreatePdf starts with the
 * PDF's record, and an interstitial is requested, in that order.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.PdfDetails;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Add tab handler that opens CreatePdf to add pages to the current PDF.
 */
public final class PdfDetailsAddPagesListener implements View.OnClickListener {
    public final PdfDetails activity;

    public PdfDetailsAddPagesListener(PdfDetails pdfDetails) {
        this.activity = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdfDetails activity = this.activity;
        // Throws NullPointerException when the held activity is null, so such a listener fails
        // before any view or screen changes.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Map map = new LinkedHashMap<>();
        map.put("info", activity.pdfInfo);
        // Marks the add tab as selected before leaving.
        activity.getBinding().rootLayout.setBackgroundResource(R.drawable.bg_info_selected);
        // CreatePdf receives the PDF info under "info". The ad request follows the activity start.
        BasicActivity.startActivityWithExtras(activity, CreatePdf.class, map);
        // 268 is AdsSeat.ADD_GO_SEAT's value; the second listener slot is null here, where
        // MainDialogScanListener passes one.
        activity.showInterstitialAd(268, true, true, new EmptyAction(), null);
    }
}
