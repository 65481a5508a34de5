/*
 * Click handler in PrivacyPdfActivity. It builds an extras map with is_private set to true and
 * wraps it in a LaunchCreatePdfListener. showInterstitialAd receives that listener, with an
 * EmptyIntListener, as its callbacks.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.PrivacyPdfActivity;

import java.util.HashMap;

public final class PrivacyPasswordClick
implements View.OnClickListener
{
    public final PrivacyPdfActivity activity;

    @Override
    public final void onClick(View view)
    {
        int defaultValue = PrivacyPdfActivity.DEFAULT_VALUE;
        PrivacyPdfActivity privacyPdfActivity = this.activity;
        Intrinsics.checkNotNullParameter(privacyPdfActivity, "this$0");
        HashMap hashMap = new HashMap();
        Boolean isPrivate = true;
        hashMap.put("is_private", isPrivate);
        PrivacyPdfActivity.LaunchCreatePdfListener launchCreatePdfListener = new PrivacyPdfActivity.LaunchCreatePdfListener(privacyPdfActivity, hashMap);
        // Nothing is launched directly here. Opening the next screen happens only if
        // showInterstitialAd invokes the listener. The same true value is also passed as the
        // second argument.
        privacyPdfActivity.showInterstitialAd(188, isPrivate, false, launchCreatePdfListener, new PrivacyPdfActivity.EmptyIntListener());
    }

    public PrivacyPasswordClick(PrivacyPdfActivity privacyPdfActivity)
    {
        this.activity = privacyPdfActivity;
    }
}
