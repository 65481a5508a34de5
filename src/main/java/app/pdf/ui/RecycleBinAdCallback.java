package app.pdf.ui;

import com.lorranix.pool.tools.RecycleBinActivity;

import adlisteners.AdDismissListener;

/**
 * No follow-up action once the recycle bin ad finishes.
 */
public final class RecycleBinAdCallback implements AdDismissListener {
    public RecycleBinAdCallback() {
    }

    @Override // adlisteners.AdDismissListener
    public final void onAdFinished() {
        int i = RecycleBinActivity.INITIAL_VALUE;
    }
}
