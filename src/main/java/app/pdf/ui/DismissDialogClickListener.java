/*
 * Hides, rather than dismisses, the dialog it was given on each click, so the same Dialog object
 * can be shown again later.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.view.View;

import com.lorranix.pool.tools.CompileDetailActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = CompileDetailActivity.defaultIndex;
        Dialog dialog = this.dialog;

        dialog.hide();
    }
}
