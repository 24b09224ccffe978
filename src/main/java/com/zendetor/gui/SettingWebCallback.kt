/*
 * Reacts to a web service call made from the settings screen. Success does nothing, and only
 * failure codes 10005 and 8005 clear the session and restart.
 */
package com.zendetor.gui

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.ui.setting.SettingActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SettingWebCallback(private val activity: SettingActivity) : WebServiceCallback<WebOutput> {
    override fun failure(errMsg: ErrorInfo) {
        if (errMsg.code == 10005 ||
            errMsg.code == 8005) {
            // The clearing runs in a coroutine tied to the activity's lifecycle.
            activity.lifecycleScope.launch {
                clearSessionAndRestart(activity)
            }
        }
    }

    override fun success(output: WebOutput) {
    }
}
