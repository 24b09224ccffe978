/*
 * Opens http and https links in a Custom Tab sized to part of the screen, choosing which installed
 * browser handles it, and falls back to a plain view intent when no Custom Tabs browser is found.
 * Auth flows enter through loadAuthURI, which dispatches on loginPkg and launches through the
 * caller's ActivityResultLauncher, while loadURI starts the tab directly and returns no result.
 * The object holds one shared client and session: warmUp binds the service, and each tab built
 * afterwards by createCustomTab is attached to that session when it exists. Other URL schemes are
 * ignored, and caught exceptions are printed rather than thrown.
 */
package com.zendetor.base.browser.utils.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.appcompat.R
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.blankj.utilcode.util.ScreenUtils

import com.zendetor.base.browser.ParticleNetworkBrowser
import com.zendetor.base.utils.getCustomTabsBrowsers
import com.zendetor.base.utils.getDefaultBrowser
import com.zendetor.core.Logger

@Keep
object BrowserUtils {

    /**
     * Does nothing while a client is already held; otherwise binds the first browser returned by
     * getCustomTabsBrowsers, and quietly returns if that list is empty.
     */
    private fun bindCustomTabService(context: Context, uri: Uri) {
        if (mClient != null) return
        val packageName = getCustomTabsBrowsers(context).let {
            if (it.isEmpty())
                return
            it[0]
        }
        // The callback fills the shared client and session asynchronously, so a tab launched
        // before it runs is built with a null session.
        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient,
            ) {
                mClient = client

                // Each remote call is wrapped on its own, so a failed warmup still lets a session
                // be created, and a failed session only skips the prefetch hint.
                mClient!!.apply {
                    try {
                        warmup(0L)
                    } catch (e: RemoteException) {
                    }
                }
                mClient!!.apply {
                    val callback = CustomTabsCallback()
                    mSession = try {
                        newSession(callback)
                    } catch (e: RemoteException) {
                        null
                    }
                }
                // Hints the URL the tab is likely to open so the browser can prepare it; skipped
                // when no session was made.
                mSession?.let { session ->
                    val bundle = Bundle()
                    try {
                        session.mayLaunchUrl(
                            uri,
                            bundle, null
                        )
                    } catch (e: RemoteException) {
                    }
                }
            }

            // Clearing both fields lets the next warmUp bind again instead of returning early at
            // the null check.
            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
                mSession = null
            }
        }
        // Binds the standard Custom Tabs service action of the chosen browser, with
        // BIND_WAIVE_PRIORITY so this binding does not raise the browser process's priority.
        CustomTabsClient.bindCustomTabsService(context, packageName, connection)
    }

    /**
     * Shared by the connection callback and createCustomTab; set only once the service connects.
     */
    private var mClient: CustomTabsClient? = null
    private var mSession: CustomTabsSession? = null

    private fun createCustomTab(activity: Activity, height: Int): CustomTabsIntent {
        // Passing the shared session links this tab to the warmed-up connection; with a null
        // session the builder still builds a normal tab.
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder(mSession)
        // Rejects a zero or negative height, so callers must pass a positive pixel count; loadURI
        // passes the raw screen height with no fallback, so a non-positive value there ends in its
        // catch block.
        if (height <= 0) {
            throw IllegalArgumentException("Invalid value for the initialHeightPx argument")
        } else {
            // Slides in from the bottom on open, and out to the bottom when it closes.
            builder.setStartAnimations(activity, R.anim.abc_slide_in_bottom, 0)
            builder.setExitAnimations(activity, 0, R.anim.abc_slide_out_bottom)
            val customTabs = builder.build()
            val intent = customTabs.intent
            // Opens the tab as a partial-height sheet of this many pixels rather than full screen.
            intent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", height)
            // fixed height, page title shown, close button at the end
            intent.putExtra(
                "androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR",
                2
            )
            intent.putExtra(
                "android.support.customtabs.extra.TITLE_VISIBILITY",
                1
            )
            intent.putExtra(
                "androidx.browser.customtabs.extra.CLOSE_BUTTON_POSITION",
                2
            )

            return customTabs
        }

    }

    /**
     * Tries the caller's package first. If launching throws, it retries in order: loginPkg again
     * if it is a known Custom Tabs browser, then the first such browser, then a plain view intent
     * with request code 1. An exception thrown during this fallback reaches the outer catch and is
     * only printed.
     */
    private fun loadUrlCustomTabPkg(
        activity: Activity,
        launcherResult: ActivityResultLauncher<Intent>,
        uri: Uri,
        loginPkg: String
    ) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                val h = ScreenUtils.getScreenHeight()
                // Example: a 2000-pixel screen with percent 0.9 gives 1800; an unknown height of 0
                // falls back to 1800 pixels directly.
                val hh = (if (h > 0) h * ParticleNetworkBrowser.percent else 1800).toInt()
                try {
                    createCustomTab(activity, hh).let {
                        it.intent.setPackage(loginPkg)
                        it.intent.data = uri
                        launcherResult.launch(it.intent)
                    }

                } catch (e: Exception) {
                    val customTabsBrowsers = getCustomTabsBrowsers(activity)
                    if (customTabsBrowsers.contains(loginPkg)) {
                        createCustomTab(activity, hh).let {
                            it.intent.setPackage(loginPkg)
                            it.intent.data = uri
                            launcherResult.launch(it.intent)
                        }
                    } else if (customTabsBrowsers.isNotEmpty()) {
                        createCustomTab(activity, hh).let {
                            it.intent.setPackage(customTabsBrowsers[0])
                            it.intent.data = uri
                            launcherResult.launch(it.intent)
                        }
                    } else {
                        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips Custom Tabs entirely, so no launcher is used and any result arrives through
     * onActivityResult with request code 1.
     */
    private fun loadUrlNoCustomTab(activity: Activity, uri: Uri) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadUrlUnSet(activity: Activity, launcherResult: ActivityResultLauncher<Intent>, uri: Uri) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                val defaultBrowser = getDefaultBrowser(activity)
                val customTabsBrowsers = getCustomTabsBrowsers(activity)
                val h = ScreenUtils.getScreenHeight()
                val hh = (if (h > 0) h * ParticleNetworkBrowser.percent else 1800).toInt()
                // Uses the user's default browser only when it supports Custom Tabs; otherwise the
                // first supporting browser, and with none, a plain view intent.
                if (customTabsBrowsers.contains(defaultBrowser)) {
                    createCustomTab(activity, hh).let {
                        it.intent.setPackage(defaultBrowser)
                        it.intent.data = uri
                        launcherResult.launch(it.intent)
                    }
                } else {
                    if (customTabsBrowsers.isNotEmpty()) {
                        createCustomTab(activity, hh).let {
                            it.intent.setPackage(customTabsBrowsers[0])
                            it.intent.data = uri
                            launcherResult.launch(it.intent)
                        }
                    } else {
                        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAuthURI(
        activity: Activity,
        launcherResult: ActivityResultLauncher<Intent>,
        uri: Uri,
        loginPkg: String,
    ) {
        // The two literal values select a mode; any other string is taken as the package name of
        // the browser to use.
        when (loginPkg) {
            "unset" -> loadUrlUnSet(activity, launcherResult, uri)
            "no_customTab" -> loadUrlNoCustomTab(activity, uri)
            else -> loadUrlCustomTabPkg(activity, launcherResult, uri, loginPkg)
        }
    }

    /**
     * Opens the url in a custom tab, preferring the default browser, and falls back
     * to a plain view intent when no custom tabs browser is installed.
     *
     * @param activity The [Activity] to open the url.
     * @param uri The [Uri] of the url.
     */
    fun loadURI(activity: Activity, uri: Uri) {
        try {
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                val defaultBrowser = getDefaultBrowser(activity)
                val customTabsBrowsers = getCustomTabsBrowsers(activity)
                Logger.log("Browsers", defaultBrowser, customTabsBrowsers)
                val h = ScreenUtils.getScreenHeight()
                if (customTabsBrowsers.contains(defaultBrowser)) {
                    val customtabs = createCustomTab(activity, h)
                    customtabs.intent.setPackage(defaultBrowser)
                    customtabs.intent.data = uri
                    // Started directly with the builder's start animations, so no result reaches
                    // the caller, unlike the auth path.
                    activity.startActivity(customtabs.intent, customtabs.startAnimationBundle)
                } else {
                    if (customTabsBrowsers.isNotEmpty()) {
                        val customtabs = createCustomTab(activity, h)
                        customtabs.intent.setPackage(customTabsBrowsers[0])
                        customtabs.intent.data = uri
                        activity.startActivity(customtabs.intent, customtabs.startAnimationBundle)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK is added only on this plain browser fallback.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Call this ahead of loading so the session exists by the time createCustomTab runs; the uri
     * is used only as the prefetch hint.
     */
    fun warmUp(context: Context, uri: Uri) {
        bindCustomTabService(context, uri)
    }
}
