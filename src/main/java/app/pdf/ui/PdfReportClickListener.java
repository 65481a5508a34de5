/*
 * A click listener whose only job is to call returnToMain on the report screen it was built with.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.PdfReport;

public final class PdfReportClickListener implements View.OnClickListener {

    public final PdfReport report;

    public PdfReportClickListener(PdfReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        report.returnToMain();
    }
}
