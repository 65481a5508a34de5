/*
 * Shows the main_bottom_dialog layout as a full-width dialog pinned to the bottom of the screen.
 * onCreateView inflates the content, then onViewCreated styles the status and navigation bars and
 * rewrites the dialog window's attributes, so the dialog must already exist by then.
 */
package com.lorranix.pool.tools.myview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.set.seal.tools.R;

public class BottomDialog extends DialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dark status-bar icons and the main_bottom navigation-bar color are applied while this
        // dialog is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main_bottom)
                .init();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //设置宽高
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Full screen width, with the height following the inflated content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Darkens whatever is behind the dialog to 80 percent.
        params.dimAmount = 0.8F;
        //设置位置
        params.gravity = Gravity.BOTTOM;
        // The edited attributes only take effect once they are written back to the window.
        getDialog().getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the dialog fragment adds it to its window itself.
        return inflater.inflate(R.layout.main_bottom_dialog, container, false);
    }
}
