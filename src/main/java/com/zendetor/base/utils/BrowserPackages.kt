package com.zendetor.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

// A plain web address, used only to ask the system which apps open web pages.
private val WEB_PAGE = Uri.parse("http://www.example.com")

/**
 * Package names of the installed browsers that also offer the Custom Tabs service, in the order
 * the system lists them, without repeats.
 */
fun getCustomTabsBrowsers(context: Context): List<String> {
    val pm = context.packageManager
    val viewIntent = Intent(Intent.ACTION_VIEW, WEB_PAGE).addCategory(Intent.CATEGORY_BROWSABLE)
    return pm.queryIntentActivities(viewIntent, PackageManager.MATCH_ALL)
        .map { it.activityInfo.packageName }
        .distinct()
        .filter { pkg ->
            val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(pkg)
            pm.resolveService(serviceIntent, 0) != null
        }
}

/**
 * Package name of the user's default browser, or null when there is none or no default has been
 * chosen (the system would show its chooser, whose package is "android").
 */
fun getDefaultBrowser(context: Context): String? {
    val viewIntent = Intent(Intent.ACTION_VIEW, WEB_PAGE).addCategory(Intent.CATEGORY_BROWSABLE)
    val pkg = context.packageManager
        .resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
        ?.activityInfo?.packageName
    return pkg?.takeIf { it != "android" }
}

/**
 * The browser choice stored after login for the later auth pages (see BrowserUtils.loadAuthURI):
 * the default browser when it offers Custom Tabs, else the first browser that does, else
 * "no_customTab" (plain view intents).
 */
fun getDefaultBrowserPkg(context: Context): String {
    val customTabsBrowsers = getCustomTabsBrowsers(context)
    val defaultBrowser = getDefaultBrowser(context)
    return when {
        defaultBrowser != null && customTabsBrowsers.contains(defaultBrowser) -> defaultBrowser
        customTabsBrowsers.isNotEmpty() -> customTabsBrowsers[0]
        else -> "no_customTab"
    }
}
