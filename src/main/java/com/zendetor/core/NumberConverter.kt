package com.zendetor.core

import android.content.res.Resources

/** dp to pixel conversion with the display density of the system, rounded to the nearest pixel. */
object NumberConverter {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun toPx(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)
}
