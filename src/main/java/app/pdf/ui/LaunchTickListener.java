package app.pdf.ui;

import com.lorranix.pool.tools.LaunchActivity;

import callback.AdClickListener;

/**
 * Ad tick callback that forwards every tick to the launch screen and ignores the tick value.
 */
public final class LaunchTickListener implements AdClickListener {
    public final LaunchActivity activity;

    public LaunchTickListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public final void onTick(int i) {
        LaunchActivity.setOpenAdClick(activity);
    }
}
