package com.zendetor.core

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within 500 ms of the last one it accepted. */
fun View.setClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            action(it)
        }
    }
}
