package com.zendetor.core

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate

/** Applies the appearance setting: -1 follows the system, 1 is light and 2 is dark. */
@Keep
object ThemeHelper {
    @JvmStatic
    fun applyMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
