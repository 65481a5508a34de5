/*
 * Mirrors the launch animator's value onto the progress bar and the percentage label. At 100 it
 * moves on only if ad initialisation has already been called and no message 3 is pending on the
 * handler.
 */
package app.pdf.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.lorranix.pool.tools.LaunchActivity;

public final class LaunchProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final LaunchActivity activity;

    public LaunchProgressListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        LaunchActivity.getBinding(activity).progressBar.setProgress(progress);
        // "%s%%" gives text such as "42%" for a value of 42.
        LaunchActivity.getBinding(activity).progressText.setText(String.format("%s%%", progress));

        // 在达到最大值时执行操作
        if (progress == 100) {
            if (LaunchActivity.getAdsInitializeCalled(activity).get() && !LaunchActivity.getHandler(activity).hasMessages(3)) {
                activity.checkAndStartNext();
            }
        }
    }
}
