/*
 * Click handler that calls the held MainDialogActivity's openMergeActivity on every tap; it keeps
 * no state beyond that activity, which is set once at construction.
 */
package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainDialogActivity;

public final class MainDialogMergeListener implements View.OnClickListener {
    public final MainDialogActivity activity;

    public MainDialogMergeListener(MainDialogActivity mainDialogActivity) {
        this.activity = mainDialogActivity;
    }

    @Override
    public final void onClick(View view) {
        int valueCode = MainDialogActivity.zeroCode;
        // The merge row opens the merge screen, whichever view was tapped.
        activity.openMergeActivity();
    }
}
