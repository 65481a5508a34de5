/*
 * Click handler that, on every tap, builds and shows a new delete-confirmation dialog over the
 * PdfDetails screen and wires its two buttons. Cancel goes to InfoDialogDismissClick and confirm
 * goes to RecycleBinClickListener. Both get the same dialog and screen, so either one can close
 * the dialog and act on the screen.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PdfDetails;

public final class DeleteConfirmDialogListener implements View.OnClickListener {
    public final PdfDetails activity;

    public DeleteConfirmDialogListener(PdfDetails pdfDetails) {
        this.activity = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PdfDetails.DEFAULT_INDEX;
        PdfDetails pdfDetails = this.activity;
        Intrinsics.checkNotNullParameter(pdfDetails, "this$0");
        Dialog dialog = new Dialog(pdfDetails);
        dialog.setContentView(R.layout.la_delete);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Touches outside the dialog do not close it, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View cancelView = dialog.findViewById(R.id.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelView, "dialog.findViewById(R.id.cancel)");
        // The casts assume that R.id.cancel and R.id.sure are TextViews in la_delete; any other
        // view type there throws ClassCastException.
        TextView textView = (TextView) cancelView;
        View sureView = dialog.findViewById(R.id.sure);
        Intrinsics.checkNotNullExpressionValue(sureView, "dialog.findViewById(R.id.sure)");
        TextView textView2 = (TextView) sureView;
        // Cancel only closes the dialog; sure moves the chosen pages to the recycle bin.
        textView.setOnClickListener(new InfoDialogDismissClick(dialog, pdfDetails));
        textView2.setOnClickListener(new RecycleBinClickListener(dialog, pdfDetails));
    }
}
