// Stand-in for the skeleton-screen library that the code names nativead.NativeAdLoader: while a
// native ad is pending it shows a placeholder layout over the target view (pulsing when shimmer
// is on); hide() restores the view.
package nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class NativeAdLoader {
    private final View target;
    private final View skeleton;

    private NativeAdLoader(View target, View skeleton) {
        this.target = target;
        this.skeleton = skeleton;
    }

    /** Takes the placeholder away and shows the target view again. */
    public void hide() {
        skeleton.clearAnimation();
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent == null) {
            return;
        }
        if (parent == target) {
            parent.removeView(skeleton);
        } else {
            int index = parent.indexOfChild(skeleton);
            parent.removeView(skeleton);
            parent.addView(target, index, skeleton.getLayoutParams());
        }
    }

    public static final class NativeAdLoaderBuilder {
        private final View target;
        private View skeletonView;
        public int skeletonLayout;
        public boolean shimmer = true;
        /** Tilt of the shimmer band in degrees; the plain pulse drawn here has no tilt. */
        public int angle = 20;
        /** Length in milliseconds of one shimmer pulse. */
        public int duration = 1000;

        public NativeAdLoaderBuilder(View target) {
            this.target = target;
        }

        /** Inflates the placeholder layout ahead of show(). */
        public void prepare() {
            ViewGroup parent = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
            skeletonView = LayoutInflater.from(target.getContext()).inflate(skeletonLayout, parent, false);
        }

        /**
         * Puts the placeholder on top of the target's children when the target is a ViewGroup, or
         * else in the target's place in its parent.
         */
        public NativeAdLoader show() {
            if (skeletonView == null) {
                prepare();
            }
            if (target instanceof ViewGroup) {
                ((ViewGroup) target).addView(skeletonView);
            } else {
                ViewGroup parent = (ViewGroup) target.getParent();
                int index = parent.indexOfChild(target);
                parent.removeView(target);
                parent.addView(skeletonView, index, target.getLayoutParams());
            }
            if (shimmer) {
                Animation pulse = new AlphaAnimation(1f, 0.4f);
                pulse.setDuration(duration);
                pulse.setRepeatMode(Animation.REVERSE);
                pulse.setRepeatCount(Animation.INFINITE);
                skeletonView.startAnimation(pulse);
            }
            return new NativeAdLoader(target, skeletonView);
        }
    }
}
