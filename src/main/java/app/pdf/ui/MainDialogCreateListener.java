/*
 * Click handler that forwards any tap to the dialog activity's openCreatePdf, the same call
 * MainDialogSheetListener makes; the tapped view is never read.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainDialogActivity;

public final class MainDialogCreateListener implements View.OnClickListener {
    public final MainDialogActivity activity;

    public MainDialogCreateListener(MainDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int zeroCode = MainDialogActivity.zeroCode;
        // All work is delegated to openCreatePdf, which handles both the ad and PDF creation.
        activity.openCreatePdf();
    }
}
