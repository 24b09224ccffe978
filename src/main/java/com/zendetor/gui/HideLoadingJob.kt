/*
 * Hides the loading dialog after ten seconds, unless the coroutine is cancelled during the delay.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.delay

private suspend fun hideLoadingJob() {
    delay(10000)
    LoadingDialog.hide()
}
