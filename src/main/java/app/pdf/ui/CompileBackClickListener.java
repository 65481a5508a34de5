/*
 * Click listener that makes a tapped view act like the back key by calling onBackPressed on the
 * stored CompileActivity.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.CompileActivity;

public final class CompileBackClickListener implements View.OnClickListener {
    public final CompileActivity activity;

    public CompileBackClickListener(CompileActivity compileActivity) {
        this.activity = compileActivity;
    }

    @Override
    public final void onClick(View view) {
        int initialRetryCount = CompileActivity.initialRetryCount;
        CompileActivity compileActivity = activity;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(compileActivity, "this$0");
        compileActivity.onBackPressed();
    }
}
