/*
 * Click listener that routes any click on its view to the CreatePdf screen's onBackPressed, so the
 * view acts like the back key.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.CreatePdf;

public final class CreatePdfBackListener implements View.OnClickListener {
    public final CreatePdf activity;

    public CreatePdfBackListener(CreatePdf activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
