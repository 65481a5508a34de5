/*
 * Click handler that builds a new bottom-anchored dialog on each tap, stores it in
 * MainActivity.dialog and wires its six views to listeners that each get the same activity. The
 * dialog is stored on the activity before it is set up, so the activity and those listeners can
 * reach it later. Each tap replaces the dialog reference left by the previous tap.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.MainActivity;

public final class MainBottomDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBottomDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultCode;
        MainActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        activity.dialog = dialog;
        dialog.setContentView(R.layout.main_bottom_dialog);
        Window window = activity.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge of the screen.
            window.setGravity(80);
            WindowManager.LayoutParams attributes = activity.dialog.getWindow().getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the full width and is
            // only as tall as its content.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        // The casts assume each id in main_bottom_dialog has the matching view type; a missing id
        // gives null and a NullPointerException when its listener is set.
        TextView materialTextView = (TextView) activity.dialog.findViewById(R.id.merge);
        TextView materialTextView2 = (TextView) activity.dialog.findViewById(R.id.create);
        TextView materialTextView3 = (TextView) activity.dialog.findViewById(R.id.scan);
        LinearLayout linearLayout = (LinearLayout) activity.dialog.findViewById(R.id.bottom_dialog);
        TextView materialTextView4 = (TextView) activity.dialog.findViewById(R.id.pop_private);
        ImageView imageView = (ImageView) activity.dialog.findViewById(R.id.pop_cancel);
        materialTextView.setOnClickListener(new MainSyncClickListener(activity));
        materialTextView2.setOnClickListener(new MainActivityClickListener3(activity));
        // The bottom_dialog container also gets a handler, so a tap on it starts PDF creation.
        linearLayout.setOnClickListener(new MainActivityRefreshListener(activity));
        materialTextView3.setOnClickListener(new MainActivityAdListener(activity));
        materialTextView4.setOnClickListener(new PrivacyPdfListener(activity));
        imageView.setOnClickListener(new MainActivityClickListener4(activity));
        // A tap outside the dialog or the back key closes it.
        activity.dialog.setCanceledOnTouchOutside(true);
        activity.dialog.setCancelable(true);
        // Showing is skipped only when the activity is both destroyed and finishing; in every
        // other state show() is called.
        if (activity.isDestroyed() && activity.isFinishing()) {
            return;
        }
        activity.dialog.show();
    }
}
