/*
 * Click listener that passes a tap to the held PrivacyPdfActivity's onBackPressed, the method the
 * system back key also calls.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.PrivacyPdfActivity;

public final class PrivacyPdfBackListener implements View.OnClickListener {
    public final PrivacyPdfActivity activity;

    public PrivacyPdfBackListener(PrivacyPdfActivity privacyPdfActivity) {
        this.activity = privacyPdfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyPdfActivity activity = this.activity;
        // This throws if the listener was given a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
