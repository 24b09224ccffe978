// Stand-in for the connect SDK's AppUtils (not served): asks the package manager about other apps.
package com.connect.common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean =
        if (packageName.isNullOrEmpty()) false else try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
