/*
 * Opens the CreatePdf screen from the main activity with no extras once an ad is dismissed.
 */
package app.pdf.ui;

import listener.AdDismissListener;
import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.MainActivity;

public final class MainCreatePdfCallback implements AdDismissListener {

    public final BasicActivity activity;

    public MainCreatePdfCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        BasicActivity activity = this.activity;
        BasicActivity.startActivityWithExtras(activity, CreatePdf.class, null);
    }
}
