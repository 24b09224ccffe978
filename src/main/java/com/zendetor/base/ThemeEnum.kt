/*
 * Theme choices: value goes into buy URLs, mode to ThemeHelper.applyMode.
 */
package com.zendetor.base

import androidx.annotation.Keep

@Keep
enum class ThemeEnum(val value: String, val mode: Int) {
    SYSTEM("auto", -1),
    LIGHT("light", 1),
    DARK("dark", 2),
}
