package com.zendetor.core

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of the account pages (kind 0 account, 1 Cloudflare check): pages stay in the
 * web view, and failed loads are logged.
 */
class AuthWebViewClient(private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: android.webkit.WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        Logger.log("web error", kind, request.url, error.description)
    }
}
