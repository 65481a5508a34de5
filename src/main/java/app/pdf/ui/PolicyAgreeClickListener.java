/*
 * Handles acceptance on the policy screen: it records consent, opens MainActivity, requests an
 * interstitial ad and closes the policy screen, in that order.
 */
package app.pdf.ui;

import android.view.View;

import app.util.AppState;
import app.util.KeyValueStore;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.PolicyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyAgreeClickListener implements View.OnClickListener {
    public final PolicyActivity activity;

    public PolicyAgreeClickListener(PolicyActivity policyActivity) {
        this.activity = policyActivity;
    }

    @Override
    public final void onClick(View view) {
        int valueCode = PolicyActivity.zeroCode;
        PolicyActivity policyActivity = activity;
        Intrinsics.checkNotNullParameter(policyActivity, "this$0");
        KeyValueStore.getCommonInstance().putCommonValue(Boolean.TRUE, "isAuth");
        BasicActivity.startActivityWithExtras(policyActivity, MainActivity.class, null);
        // Code 8 is chosen while AppState.isEnabled is still true; the flag is read before the
        // next line clears it.
        policyActivity.showInterstitialAd(AppState.isEnabled ? 8 : 9, true, true,
                new EmptyAction(), null);
        // Once cleared, a later agreement picks 9 unless something sets the flag again.
        AppState.isEnabled = false;
        policyActivity.finish();
    }
}
