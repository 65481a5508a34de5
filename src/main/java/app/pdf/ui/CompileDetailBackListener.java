/*
 * Click listener that passes a tap to the held CompileDetailActivity's onBackPressed, the same
 * method the system calls for the back key.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.CompileDetailActivity;

public final class CompileDetailBackListener implements View.OnClickListener {
    public final CompileDetailActivity activity;

    public CompileDetailBackListener(CompileDetailActivity compileDetailActivity) {
        this.activity = compileDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompileDetailActivity activity = this.activity;
        // This throws if the listener was built with a null activity, so onBackPressed is never
        // reached with null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
