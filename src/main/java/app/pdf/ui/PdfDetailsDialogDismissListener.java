/*
 * Click handler that closes a given dialog shown over PdfDetails, then sets the footer layout's
 * background to bg_info_select.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PdfDetails;

public final class PdfDetailsDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PdfDetails activity;

    public PdfDetailsDialogDismissListener(Dialog dialog, PdfDetails pdfDetails) {
        this.dialog = dialog;
        this.activity = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        PdfDetails activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is dismissed only while it is showing and the activity is neither finishing
        // nor destroyed, so a window that is going away is left alone. The background change below
        // runs in every case.
        if (dialog.isShowing() && !activity.isDestroyed() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        activity.getBinding().footerLayout.setBackgroundResource(R.drawable.bg_info_select);
    }
}
