/*
 * Click handler that turns a tap on its view into a back press on the language-switch screen.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.SwitchLanguageActivity;

public final class SwitchLanguageBackListener implements View.OnClickListener {
    public final SwitchLanguageActivity activity;

    public SwitchLanguageBackListener(SwitchLanguageActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SwitchLanguageActivity.DEFAULT_INT;
        SwitchLanguageActivity switchLanguageActivity = this.activity;
        // This throws if the listener was built with a null activity, before onBackPressed is
        // reached.
        Intrinsics.checkNotNullParameter(switchLanguageActivity, "this$0");
        switchLanguageActivity.onBackPressed();
    }
}
