/*
 * Copies each frame of an integer ValueAnimator onto the pre-launch screen's progress bar and its
 * percent label.
 */
package app.pdf.ui;

import android.animation.ValueAnimator;

import com.lorranix.pool.tools.BeforeLaunchActivity;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BeforeLaunchActivity activity;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BeforeLaunchActivity beforeLaunchActivity = this.activity;
        // The cast expects an animator that produces Integer values and throws ClassCastException
        // for any other type.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        beforeLaunchActivity.binding.progressBar.setProgress(intValue);
        // The pattern "%s%%" turns a value of 42 into the text "42%".
        beforeLaunchActivity.binding.progressText.setText(String.format("%s%%", Integer.valueOf(intValue)));
    }

    public ProgressAnimatorListener(BeforeLaunchActivity activity) {
        this.activity = activity;
    }
}
