package com.zendetor.core

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the top corners of the account pages' web view: kind 0 the account page, kind 1 the
 * Cloudflare check (smaller radius).
 */
class WebViewOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = (if (kind == 0) 16 else 12).dp.toFloat()
        // The rectangle reaches below the view, so only the top corners are rounded.
        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }
}
