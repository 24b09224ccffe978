package com.zendetor.core

import android.content.res.Resources

/** dp to pixels with the screen's density, rounded to whole pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp to pixels with the screen's density. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
