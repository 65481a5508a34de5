/*
 * Ad dismiss listener whose onDismiss takes no action, so closing the ad leaves the current screen
 * as it is.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.RecycleBinActivity;

import listener.AdDismissListener;

public final class RecycleBinAdCallback implements AdDismissListener {
    public RecycleBinAdCallback() {
    }

    @Override // listener.AdDismissListener
    public final void onDismiss() {
        int i = RecycleBinActivity.INITIAL_VALUE;
    }
}
