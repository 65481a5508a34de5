/*
 * Click listener that finishes PolicyActivity without writing the "isAuth" consent value that the
 * agree button stores.
 */
package app.pdf.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.PolicyActivity;

public final class PolicyCloseClickListener implements View.OnClickListener {
    public final PolicyActivity activity;

    public PolicyCloseClickListener(PolicyActivity policyActivity) {
        this.activity = policyActivity;
    }

    @Override
    public final void onClick(View view) {
        int zeroCode = PolicyActivity.zeroCode;
        Activity policyActivity = activity;
        // A null activity throws NullPointerException before finish is reached.
        Intrinsics.checkNotNullParameter(policyActivity, "this$0");
        policyActivity.finish();
    }
}
