package com.zendetor.core

import android.content.Intent
import androidx.annotation.Keep

/**
 * What follows a language switch. During SDK init ([isInit]) nothing is shown yet, so nothing
 * restarts. Otherwise the open activities are recreated in the new language, or, when
 * [isRelaunch] is set or the switch did not take, the app is started again from its launcher.
 */
@Keep
class LanguageChangeCallback(private val isRelaunch: Boolean, private val isInit: Boolean) {

    fun onResult(success: Boolean) {
        if (isInit) return
        if (success && !isRelaunch) {
            AppContextProvider.getActivities().forEach { it.recreate() }
        } else {
            relaunchApp()
        }
    }

    private fun relaunchApp() {
        val app = AppContextProvider.getApp()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        app.startActivity(intent)
    }
}
