/*
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 28.
 */
package com.google.android.gms.internal.ads

import android.content.res.Resources

/**
 * Converts dp to pixels with the screen's density.
 */
object DisplayUnits {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.dpToPx(): Int = DisplayUnits.dpToPx(this)
