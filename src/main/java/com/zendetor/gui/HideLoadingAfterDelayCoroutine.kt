package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.delay

/**
 * Waits ten seconds (1000 * 10 ms), then hides the shared loading dialog.
 */
internal suspend fun hideLoadingAfterDelayCoroutine() {
    delay(1000 * 10)
    LoadingDialog.hide()
}
