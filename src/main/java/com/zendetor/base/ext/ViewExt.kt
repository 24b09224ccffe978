package com.zendetor.base.ext

import android.os.SystemClock
import android.view.View

// View helpers shared by the SDK screens.

/** Clicks this close after an accepted one are dropped (a double tap opens one page, not two). */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Sets a click listener that ignores clicks within a second of the last accepted one. Replaces any
 * earlier click listener.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < SAFE_CLICK_INTERVAL_MS) return@setOnClickListener
        lastClickAt = now
        onSafeClick(view)
    }
}

/** Makes the view unclickable and dims it. */
fun View.statusDisable() {
    isClickable = false
    isEnabled = false
    alpha = 0.4f
}

/** Undoes [statusDisable]. */
fun View.statusEnable() {
    isClickable = true
    isEnabled = true
    alpha = 1f
}

/**
 * [setSafeOnClickListener] for listeners written as plain Function1 objects (the Java click
 * handlers), whose result is ignored.
 */
@JvmName("setSafeOnClickListenerAny")
fun View.setSafeOnClickListener(onSafeClick: Function1<View, Any?>) {
    setSafeOnClickListener { view: View -> onSafeClick(view); Unit }
}
