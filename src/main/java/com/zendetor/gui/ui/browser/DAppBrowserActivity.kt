/*
 * Hosts a DAppBrowserFragment for the URL from the intent and tracks, across all instances,
 * whether any of them is started. initView builds the fragment with the URL and a visible title
 * and places it in the root layout. onDestroy tears down the fragment's WebView first. onStart and
 * onStop keep a shared counter that drives isForeground and sessionSaveEnabled.
 */
package com.zendetor.gui.ui.browser

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding2
import com.zendetor.gui.base.activity.BaseActivity

class DAppBrowserActivity :
    BaseActivity<RelativeLayoutBinding2>(R.layout.pn_activity_deep_browser) {
    companion object {
        /**
         * This is static and is true while any instance is between onStart and onStop.
         */
        @JvmField
        var isForeground = false

        /**
         * Counts instances between onStart and onStop. With two browsers started the count is 2;
         * when one stops it drops to 1 and isForeground stays true.
         */
        private var startedCount = 0

        /** WalletConnect sessions approved while the browser is in front came from its pages. */
        @JvmStatic
        val sessionSaveEnabled: Boolean
            get() = isForeground
    }

    @JvmField
    var fragment: DAppBrowserFragment? = null

    override fun initView() {
        super.initView()
        val url = intent.getStringExtra("URL")
        this.fragment = DAppBrowserFragment().apply {
            arguments = Bundle().apply {
                putString("URL", url)
                putBoolean("hiddenTitle", false)
            }
        }
        supportFragmentManager.commit {
            replace(binding.rootLayout.id, fragment!!)
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before it is destroyed. Any exception, such as
        // the cast failing on a null parent, is printed, and super.onDestroy still runs.
        try {
            val binding = this.fragment?.binding
            if (binding != null) {
                if (binding.browser != null) {
                    val webView = binding.browser
                    (webView.parent as ViewGroup).removeView(webView)
                    webView.removeAllViews()
                    webView.destroy()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        startedCount++
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        startedCount--
        isForeground = startedCount > 0
    }
}
