/*
 * Drives the launch screen's progress bar and percentage text from each animator frame, and calls
 * startProgressAnimation when the frame value equals 80.
 */
package app.pdf.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.lorranix.pool.tools.LaunchActivity;

public final class LaunchProgressListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final LaunchActivity activity;

    public LaunchProgressListener2(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // Assumes the animator produces Integer values; any other type throws ClassCastException.
        int i = (int) valueAnimator.getAnimatedValue();
        LaunchActivity launchActivity = activity;
        LaunchActivity.getBinding(launchActivity).progressBar.setProgress(i);
        // For example, a value of 45 is shown as "45%".
        LaunchActivity.getBinding(launchActivity).progressText.setText(String.format("%s%%", Integer.valueOf(i)));
        if (i == 80) {
            LaunchActivity.startProgressAnimation(launchActivity);
        }
    }
}
