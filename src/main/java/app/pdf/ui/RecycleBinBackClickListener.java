/*
 * Sends a click on the recycle bin screen's back control through the activity's own onBackPressed,
 * so it takes the same path as the system back key.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.RecycleBinActivity;

public final class RecycleBinBackClickListener implements View.OnClickListener {
    public final RecycleBinActivity activity;

    public RecycleBinBackClickListener(RecycleBinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecycleBinActivity activity = this.activity;
        activity.onBackPressed();
    }
}
