package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * The DApp browser's pull-to-refresh container around the web view: pulling down far enough
 * while refreshing is enabled (the page is at its top) starts a refresh, which the listener runs
 * and [finishRefresh] ends.
 */
class DAppRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var listener: (() -> Unit)? = null
    private var enableRefresh = true
    private var refreshing = false
    private var downY = 0f
    private val pullDistance = ViewConfiguration.get(context).scaledTouchSlop * 8

    fun setOnRefreshListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setEnableRefresh(enable: Boolean) {
        enableRefresh = enable
    }

    fun finishRefresh() {
        refreshing = false
    }

    /** Back to the idle state: no refresh running and pulling enabled. */
    fun reset() {
        refreshing = false
        enableRefresh = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (enableRefresh && !refreshing && ev.y - downY > pullDistance) {
                refreshing = true
                listener?.invoke()
            }
        }
        return false
    }
}
