/*
 * Click listener that hands a tap to the held Settings activity's onBackPressed, as the system
 * back key would.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.Settings;

public final class SettingsBackListener implements View.OnClickListener {
    public final Settings activity;

    public SettingsBackListener(Settings settings) {
        this.activity = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Settings activity = this.activity;
        // This throws when the held activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
