/*
 * Click handler that closes the info dialog shown over PdfDetails and puts the bg_info_select
 * background on the search bar.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PdfDetails;

public final class InfoDialogDismissClick
implements View.OnClickListener
{
    public final Dialog dialog;
    public final PdfDetails details;

    @Override
    public final void onClick(View view)
    {
        int defaultIndex = PdfDetails.DEFAULT_INDEX;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        PdfDetails pdfDetails = this.details;
        Intrinsics.checkNotNullParameter(pdfDetails, "this$0");
        // The dialog is dismissed only while it is showing and the activity is neither finishing
        // nor destroyed. The search bar background is set in every case, even when nothing is
        // dismissed.
        if (dialog.isShowing() && !pdfDetails.isDestroyed() && !pdfDetails.isFinishing()) {
            dialog.dismiss();
        }
        pdfDetails.getBinding().searchBar.setBackgroundResource(R.drawable.bg_info_select);
    }

    public InfoDialogDismissClick(Dialog dialog, PdfDetails pdfDetails)
    {
        this.dialog = dialog;
        this.details = pdfDetails;
    }
}
