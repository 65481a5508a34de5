/*
 * Click listener that passes a tap to the held PdfDetails activity's onBackPressed, the same
 * method the system back key calls.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.PdfDetails;

public final class PdfDetailsBackListener implements View.OnClickListener {
    public final PdfDetails activity;

    public PdfDetailsBackListener(PdfDetails pdfDetails) {
        this.activity = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdfDetails activity = this.activity;
        // This throws if the listener holds a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
