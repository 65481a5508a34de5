/*
 * On tap, stores the current page in the PDF info when one exists, launches the detail screen with
 * that info (which may be null) and asks for an interstitial ad with an empty action.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

public final class CompileSaveClickListener implements View.OnClickListener {

    public final CompileActivity activity;

    public CompileSaveClickListener(CompileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EntityPdfInfo pdfInfo = activity.pdfInfo;
        if (pdfInfo != null) pdfInfo.setIntentPosition(activity.currentPage);
        activity.activityLauncher.launch(activity.pdfInfo);
        activity.showInterstitialAd(269, true, true, new EmptyAction(), null);
    }
}
