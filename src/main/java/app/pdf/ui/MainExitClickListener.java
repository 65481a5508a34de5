package app.pdf.ui;

import android.app.Dialog;
import android.view.View;

import com.lorranix.pool.tools.MainActivity;

/**
 * Exit confirmation: closes the dialog, then finishes the main activity.
 */
public final class MainExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public final Dialog dialog;

    public MainExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        // The dialog is dismissed first, so it is not left showing while the activity finishes.
        dialog.dismiss();
        mainActivity.finish();
    }
}
