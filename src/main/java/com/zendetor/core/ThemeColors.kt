package com.zendetor.core

import android.content.Context
import androidx.annotation.AttrRes

/** The colour the current theme gives the attribute [attr], or 0 when the theme has none. */
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val attrs = obtainStyledAttributes(intArrayOf(attr))
    try {
        return attrs.getColor(0, 0)
    } finally {
        attrs.recycle()
    }
}
