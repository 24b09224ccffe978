/*
 * Waits about ten seconds in one-second steps, logging each count and hiding the loading dialog at
 * the final step if it is showing.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import kotlinx.coroutines.delay

class CountdownCoroutine {

    suspend fun countDown() {
        var i = 10
        while (i > 0) {
            delay(1000)
            Logger.d("countDown $i")
            if (i == 1 && LoadingDialog.isShow) {
                LoadingDialog.hide()
            }
            i--
        }
    }
}
