/*
 * Passes each frame of a ValueAnimator to the tab layout, casting the animated value to Float.
 */
package tabindicator

import android.animation.ValueAnimator
import com.angcyo.tablayout.DslTabLayout

class TabIndicatorAnimatorListener(private val tabLayout: DslTabLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        tabLayout._onAnimateValue(animation.animatedValue as Float)
    }
}
