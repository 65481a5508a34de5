/*
 * Holds the dialog activity from construction and forwards every tap, whichever view it came from,
 * to its openCreatePdf.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainDialogActivity;

/**
 * A click on the sheet itself starts the create flow, as the create row does.
 */
public final class MainDialogSheetListener implements View.OnClickListener {
    public final MainDialogActivity dialog;

    public MainDialogSheetListener(MainDialogActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.openCreatePdf();
    }
}
