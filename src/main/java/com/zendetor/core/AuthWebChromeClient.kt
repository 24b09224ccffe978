package com.zendetor.core

import android.app.Activity
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.isVisible

/**
 * Chrome client of the account pages (kind 0 account, 1 Cloudflare check): shows the loading
 * progress in the activity's progress bar and logs the page's console.
 */
class AuthWebChromeClient(private val activity: Activity, private val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val id = if (kind == 0) R.id.progressBar else R.id.placeholderView
        activity.findViewById<ProgressBar>(id)?.let {
            it.progress = newProgress
            if (kind == 0) it.isVisible = newProgress < 100
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Logger.log("web console", kind, consoleMessage.message())
        return super.onConsoleMessage(consoleMessage)
    }
}
