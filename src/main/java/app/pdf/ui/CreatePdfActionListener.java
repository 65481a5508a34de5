/*
 * Click listener that sends every click on its view to the CreatePdf screen's goToCompile step,
 * whatever view was clicked.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.CreatePdf;

public final class CreatePdfActionListener implements View.OnClickListener {
    public final CreatePdf activity;

    public CreatePdfActionListener(CreatePdf activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.goToCompile();
    }
}
