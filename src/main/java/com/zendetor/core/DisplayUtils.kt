/*
 * Converts dp to whole pixels.
 */
package com.zendetor.core

import android.content.Context
import android.content.res.Resources

/** dp to pixel conversions. */
object DisplayUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 +
     * 0.5 = 5 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.density + 0.5).toInt()
}
