package com.zendetor.gui

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.core.lz0
import kotlinx.coroutines.launch

class SettingWebCallback(private val activity: SettingActivity) : WebServiceCallback<WebOutput> {
    /**
     * Only these two codes clear the session and restart. Other failures do nothing.
     */
    override fun failure(errMsg: ErrorInfo) {
        if (errMsg.code == 10005 ||
            errMsg.code == 8005) {
            lz0.C(activity).launch {
                clearSessionAndRestart(activity)
            }
        }
    }

    /**
     * Success needs no action.
     */
    override fun success(output: WebOutput) {
    }
}
