package com.zendetor.core

import android.net.Uri
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.utils.PNDeviceUtil

/**
 * Builds the address of a hosted account page: [path] under the account pages' server, with the
 * page's secret key (it encrypts what it hands back), the theme, the language and the project.
 */
object WebUrlBuilder {
    @JvmStatic
    fun build(secretKey: String, path: String): Uri {
        val theme = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
            if (PNDeviceUtil.isNightMode()) "dark" else "light"
        } else {
            ParticleNetwork.getAppearence().value
        }
        return Uri.parse(AuthServers.authWebUrl + path).buildUpon()
            .appendQueryParameter("secretKey", secretKey)
            .appendQueryParameter("theme", theme)
            .appendQueryParameter("language", (ParticleNetwork.getLanguage().locale ?: java.util.Locale.getDefault()).language)
            .appendQueryParameter("projectUuid", ParticleNetwork.getProjectUUID())
            .appendQueryParameter("projectAppUuid", ParticleNetwork.getProjectAppUUID())
            .appendQueryParameter("deviceType", "Android")
            .build()
    }
}
