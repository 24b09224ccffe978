package com.zendetor.base.utils

import android.content.res.Configuration
import androidx.annotation.Keep
import com.zendetor.core.AppContextProvider

@Keep
object PNDeviceUtil {

    /** True when the app's current configuration is in night (dark) mode. */
    @JvmStatic
    fun isNightMode(): Boolean {
        val uiMode = AppContextProvider.getAppContext().resources.configuration.uiMode
        return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
