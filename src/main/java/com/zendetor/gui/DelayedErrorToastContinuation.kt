/*
 * Waits one second, then shows a long error toast of the message and the code, for example
 * "Timeout 504".
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

class DelayedErrorToastContinuation(
    private val message: String,
    private val code: Int,
) {

    suspend fun show() {
        delay(1000L)
        ToastyUtil.showErrorLong("$message $code")
    }
}
