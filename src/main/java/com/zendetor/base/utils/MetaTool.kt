package com.zendetor.base.utils

import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.zendetor.core.AppContextProvider

/** Reads the application's manifest meta-data. */
@Keep
object MetaTool {

    /**
     * The value of the `<meta-data>` entry [key] as text (numbers and booleans included), or ""
     * when the manifest has no such entry.
     */
    @JvmStatic
    fun getMetaData(key: String): String {
        val context = AppContextProvider.getAppContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        @Suppress("DEPRECATION")
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
