/*
 * Switches the editor into its add-text tool and then opens a modal dialog for entering the text.
 * The icon swap, tool code and visibility changes on the activity's binding happen first. The
 * dialog's confirm button hands the dialog, activity and input field to TextConfirmClickListener,
 * while cancel only dismisses it.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.CompileDetailActivity;

public final class AddTextDialogClickListener implements View.OnClickListener {

    public final CompileDetailActivity activity;

    public AddTextDialogClickListener(CompileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 1) 改图标状态（单选）
        activity.binding.addText.setImageResource(R.mipmap.ic_edti_add_text_choose);
        // The other three tool icons are reset to their unselected images, so only add-text shows
        // as chosen.
        activity.binding.resize.setImageResource(R.mipmap.ic_edit_resize);
        activity.binding.mosaic.setImageResource(R.mipmap.ic_add_mosaic);
        activity.binding.graffiti.setImageResource(R.mipmap.ic_edit_graffiti);
        // 2) 记录当前工具请求码
        activity.activeTool = 2;
        // 3) 工具区收起；编辑区露出
        activity.binding.maskView.setVisibility(View.GONE);
        activity.binding.addView.setVisibility(View.VISIBLE);
        // 4) 确认条隐藏
        activity.binding.goEdit.setVisibility(View.GONE);

        // create dialog to add text.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_add_text);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // With both flags false, neither back nor a tap outside closes the dialog; only the two
        // buttons can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        final EditText contentText = dialog.findViewById(R.id.edit);
        final TextView sureText = dialog.findViewById(R.id.sure);
        final TextView cancelText = dialog.findViewById(R.id.cancel);
        sureText.setOnClickListener(new TextConfirmClickListener(dialog, activity, contentText));
        cancelText.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }
}
