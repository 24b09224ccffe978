/*
 * Logs a countdown from 10 to 1, one step per second after a first one-second delay. At step 1,
 * about ten seconds in, it hides the loading dialog if it is showing.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import kotlinx.coroutines.delay

private suspend fun startLoadingCountdown() {
    var countDown = 10
    if (countDown <= 0) return
    delay(1000L)
    while (true) {
        Logger.log("countDown $countDown")

        if (countDown == 1) {
            if (LoadingDialog.isShow) {
                LoadingDialog.hide()
            }
        }
        --countDown
        if (countDown <= 0) return

        delay(1000L)
    }
}
