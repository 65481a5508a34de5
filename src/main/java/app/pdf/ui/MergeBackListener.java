/*
 * Forwards any click on its view to the merge screen's onBackPressed, so the view behaves like the
 * back key.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MergeActivity;

public final class MergeBackListener implements View.OnClickListener {
    public final MergeActivity activity;

    public MergeBackListener(MergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
