/*
 * Sends a click on the bound view to the activity's onBackPressed, so this control goes through
 * the same handler as the system Back key.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.PasswordActivity;

/** Handles Back Button */
public final class PasswordBackClickListener implements View.OnClickListener {
    public final PasswordActivity activity;

    public PasswordBackClickListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int zeroValue = PasswordActivity.defaultValue;
        PasswordActivity activity = this.activity;
        activity.onBackPressed();
    }
}
