/*
 * Click listener that closes the stored LinkActivity by calling finish on it.
 */
package app.pdf.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.LinkActivity;

public final class LinkCloseClickListener implements View.OnClickListener {
    public final LinkActivity activity;

    public LinkCloseClickListener(LinkActivity linkActivity) {
        this.activity = linkActivity;
    }

    /**
     * 关闭页面
     */
    @Override
    public final void onClick(View view) {
        Activity linkActivity = activity;
        // A null activity throws NullPointerException here instead of finishing.
        Intrinsics.checkNotNullParameter(linkActivity, "this$0");
        linkActivity.finish();
    }
}
