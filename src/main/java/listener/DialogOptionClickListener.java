/*
 * A click on any view this is attached to calls finish() on the given activity, whatever the view,
 * and Android then closes that activity as usual.
 */
package listener;

import android.view.View;

import com.lorranix.pool.tools.MainDialogActivity;

/**
 * Cancel icon of the bottom-sheet activity: closes the sheet.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final int option;
    public final MainDialogActivity activity;

    public DialogOptionClickListener(int option, MainDialogActivity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
