package app.pdf.ui;

import com.lorranix.pool.tools.LaunchActivity;

import listener.AdClickListener;

/**
 * Ad click callback of the launch screen's open ad; the launch screen needs nothing from a click.
 */
public final class LaunchTickListener implements AdClickListener {
    public final LaunchActivity activity;

    public LaunchTickListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public final void onAdClick(int i) {
    }
}
