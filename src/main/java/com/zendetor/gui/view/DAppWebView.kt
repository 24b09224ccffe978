package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.zendetor.gui.DAppBrowserFragmentHolder
import com.zendetor.gui.MarkerInterface

/**
 * The DApp browser's web view. Pull-to-refresh of the page is allowed only while the page is
 * scrolled to its top; the refresh-state listener is told that as the page scrolls.
 */
class DAppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var refreshStateListener: MarkerInterface? = null

    fun setRefreshStateListener(listener: MarkerInterface) {
        refreshStateListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val holder = refreshStateListener as? DAppBrowserFragmentHolder ?: return
        try {
            holder.fragment.binding.refreshLayout.setEnableRefresh(t == 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
