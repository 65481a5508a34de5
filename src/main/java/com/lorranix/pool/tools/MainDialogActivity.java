/*
 * Presents the home screen's action menu as a bottom sheet that runs as its own activity. onCreate
 * inflates the layout, checks that five required views exist and wraps them in a TextPanelBinding.
 * It then reshapes the window to span the full width at the bottom over a dimmed screen, so that a
 * touch outside finishes the activity. The root view and each option get their own listener, and
 * each listener is given this activity.
 */
package com.lorranix.pool.tools;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.set.seal.tools.R;

import app.ui.binding.TextPanelBinding;
import listener.DialogOptionClickListener;
import app.pdf.ui.BasicActivity;
import app.pdf.ui.MainDialogCreateListener;
import app.pdf.ui.MainDialogMergeListener;
import app.pdf.ui.MainDialogScanListener;
import app.pdf.ui.MainDialogSheetListener;
import app.pdf.ui.PrivacyPdfDialogListener;
import views.ViewFinder;

public class MainDialogActivity extends BasicActivity {

    public static final int zeroCode = 0;
    /**
     * Stays null until every lookup in onCreate succeeds.
     */
    public TextPanelBinding viewBinding = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.main_bottom_dialog, null, false);
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id of the first required view that is missing from the layout
        int missingId = R.id.create;
        // Each step sets missingId before its lookup, so a null result ends the nesting and the
        // throw below names that view; results are assigned here without casts.
        TextView createText = ViewFinder.findChildViewById(R.id.create, rootView);
        if (createText != null) {
            missingId = R.id.merge;
            TextView mergeText = ViewFinder.findChildViewById(R.id.merge, rootView);
            if (mergeText != null) {
                missingId = R.id.pop_cancel;
                ImageView cancelImage = ViewFinder.findChildViewById(R.id.pop_cancel, rootView);
                if (cancelImage != null) {
                    missingId = R.id.pop_private;
                    TextView privateText = ViewFinder.findChildViewById(R.id.pop_private, rootView);
                    if (privateText != null) {
                        missingId = R.id.scan;
                        TextView scanText = ViewFinder.findChildViewById(R.id.scan, rootView);
                        if (scanText != null) {
                            viewBinding = new TextPanelBinding(rootLayout, createText, mergeText, cancelImage, privateText, scanText);
                            setContentView(rootLayout);
                            // The navigation bar is hidden, and the content is fitted to the
                            // system windows.
                            ImmersionBar.with(this).navigationBarColor(R.color.main_bottom).fitsSystemWindows(true)
                                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                            Window window = getWindow();
                            // MATCH_PARENT width with WRAP_CONTENT height turns the window into a
                            // full-width strip only as tall as its content.
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            layoutParams.dimAmount = 0.8f; // dim the background
                            layoutParams.gravity = Gravity.BOTTOM; // dialog position
                            window.setAttributes(layoutParams);
                            setFinishOnTouchOutside(true); // close dialog if touched outside of the dialog
                            viewBinding.mergeText.setOnClickListener(new MainDialogMergeListener(this));
                            viewBinding.createText.setOnClickListener(new MainDialogCreateListener(this));
                            viewBinding.rootView.setOnClickListener(new MainDialogSheetListener(this));
                            viewBinding.scanText.setOnClickListener(new MainDialogScanListener(this));
                            viewBinding.privateText.setOnClickListener(new PrivacyPdfDialogListener(this));
                            // The cancel icon's listener is given the value 1 along with this
                            // activity.
                            viewBinding.cancelImage.setOnClickListener(new DialogOptionClickListener(1,this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
