/*
 * Tab indicator drawable that holds the indicator's edge coordinates and margins. A bit mask
 * decides which end tabs get a full rounded edge, with the sides swapped in horizontal
 * right-to-left layouts. It draws its inner drawable over its own bounds.
 */
package tabindicator

import android.graphics.Canvas
import com.angcyo.tablayout.DslTabLayout

class TabIndicatorDrawable : BaseIndicatorDrawable() {

    var indicatorLeft: Int = 0
    var indicatorTop: Int = 0
    var indicatorRight: Int = 0
    var indicatorBottom: Int = 0

    /*默认间距*/
    var horizontalMargin = DpUnit.value().toInt() * 2
    /**
     * Each margin is DpUnit.value() truncated to Int, then doubled.
     */
    var verticalMargin = DpUnit.value().toInt() * 2

    //表示哪一条边的圆弧, 需要显示全圆弧
    var edgeFlags: Int = 2

    /*当前边角是否需要绘制, 需要翻转*/
    fun hasEdgeAt(tabIndex: Int): Boolean {
        val tabLayout = callback
        // In left-to-right, bit 1 covers the first tab and bit 2 covers all the others. A
        // horizontal right-to-left layout uses bit 4 for the first tab instead. With the default
        // of 2, tab 0 returns false and every later tab returns true.
        return if (tabLayout is DslTabLayout && tabLayout.isHorizontal() && tabLayout.isLayoutRtl) {
            if (tabIndex == 0) {
                (edgeFlags and 4) != 0
            } else {
                (edgeFlags and 2) != 0
            }
        } else {
            if (tabIndex == 0) {
                (edgeFlags and 1) != 0
            } else {
                (edgeFlags and 2) != 0
            }
        }
    }

    /*当前边角是否需要绘制*/
    fun hasEndEdge(tabIndex: Int, tabCount: Int): Boolean {
        val tabLayout = callback
        return if (tabLayout is DslTabLayout && tabLayout.isHorizontal() && tabLayout.isLayoutRtl) {
            // Only the last tab can have an end edge; bit 1 is checked in right-to-left, bit 4
            // otherwise.
            if (tabIndex == tabCount - 1) {
                (edgeFlags and 1) != 0
            } else {
                false
            }
        } else {
            if (tabIndex == tabCount - 1) {
                (edgeFlags and 4) != 0
            } else {
                false
            }
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawable?.apply {
            // The bounds are copied on every draw, so the inner drawable follows this drawable's
            // bounds.
            bounds = this@TabIndicatorDrawable.bounds
            draw(canvas)
        }
    }
}
