/*
 * Click handler on MainDialogActivity that opens PrivacyPdfActivity with no extras and then
 * requests the interstitial for slot 225, the same slot that PrivacyPdfListener uses from
 * MainActivity.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainDialogActivity;
import com.lorranix.pool.tools.PrivacyPdfActivity;


public final class PrivacyPdfDialogListener implements View.OnClickListener {
    public final MainDialogActivity activity;

    public PrivacyPdfDialogListener(MainDialogActivity mainDialogActivity) {
        this.activity = mainDialogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainDialogActivity.zeroCode;
        MainDialogActivity mainDialogActivity = this.activity;
        BasicActivity.startActivityWithExtras(mainDialogActivity, PrivacyPdfActivity.class, null);
        mainDialogActivity.showInterstitialAd(225, true, true, new EmptyAction(), null);
    }
}
