/*
 * View helpers for debounced clicks and for switching a view between usable and dimmed, disabled
 * states.
 */
package com.zendetor.connectkit.utils

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Uses SafeClickListener's default 1000 ms interval.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Disabled views are also drawn at 40% opacity.
 */
fun View.statusDisable() {
    try {
        this.isClickable = false
        this.isEnabled = false
        this.alpha = 0.4f
    } catch (e : Exception) {
        e.printStackTrace()
    }
}

fun View.statusEnable() {
    try {
        this.isClickable = true
        this.isEnabled = true
        this.alpha = 1f
    } catch (e : Exception) {
        e.printStackTrace()
    }
}
