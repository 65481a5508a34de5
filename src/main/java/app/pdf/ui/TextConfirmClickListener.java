/*
 * Turns the text from the dialog's EditText into a TextLabel centered on the activity's
 * textMoveView and adds it to that view. The dialog is hidden first. When activity.metrics is null
 * or the text is empty, no label is made, and empty text shows a "no text" toast. TextMoveView's
 * items are cleared before the add unless multiAdd is true.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.graphics.ActivityMetrics;
import app.graphics.RotatedLabel;
import app.graphics.TextLabel;
import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.myview.TextMoveView;

public final class TextConfirmClickListener implements View.OnClickListener {
    public final CompileDetailActivity activity;
    public final Dialog dialog;
    public final EditText textInput;

    public TextConfirmClickListener(Dialog dialog, CompileDetailActivity activity, EditText textInput) {
        this.dialog = dialog;
        this.activity = activity;
        this.textInput = textInput;
    }

    /** Handles Text Confirmation from Dialog */
    @Override
    public final void onClick(View view) {
        int zeroValue = CompileDetailActivity.defaultIndex;
        Dialog dialog = this.dialog;
        CompileDetailActivity activity = this.activity;
        EditText input = this.textInput;

        dialog.hide();
        Editable editableText;
        // Stays null when metrics is null or the text is empty, and then nothing is
        // added.
        TextLabel label = null;
        ActivityMetrics metrics = activity.metrics;
        if (metrics != null) {
            // A null EditText or a null Editable gives a null string, which TextUtils.isEmpty
            // treats as empty.
            String str = (input == null || (editableText = input.getText()) == null) ? null : editableText.toString();
            View v = activity.textMoveView;
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(metrics.activity, "no text", 0).show();
            } else {
                // Add text to view
                int w = v != null ? v.getWidth() : 0;
                int h = v != null ? v.getHeight() : 0;
                String mString = str;
                int centerX = w / 2;
                int centerY = h / 2;
                label = new TextLabel(mString, centerX, centerY);
                label.selected = true;
            }
        }
        if (label != null) {
            label.textColor = -256;
            label.renderText(); // Re-render with color

            TextMoveView mv = activity.textMoveView;
            if (mv != null) {
                if (!mv.multiAdd && mv.items != null) {
                    mv.items.clear();
                }
                // Setup selection state
                label.dirty = true;
                if (!label.selected) {
                    label.setScale(mv.scaleFactor);
                }
                for (int i = 0; i < mv.items.size(); ++i) {
                    RotatedLabel item = (RotatedLabel) mv.items.get(i);
                    item.dirty = false;
                }
                mv.items.add(label);
                mv.invalidate();
            }
        }
    }
}
