package app.pdf.ui;

import com.lorranix.pool.tools.LaunchActivity;

import listener.AdClickListener;

/**
 * Ad click callback that tells the launch screen of every click and ignores the arrange id.
 */
public final class LaunchTickListener implements AdClickListener {
    public final LaunchActivity activity;

    public LaunchTickListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public final void onAdClick(int i) {
        LaunchActivity.setOpenAdClick(activity);
    }
}
