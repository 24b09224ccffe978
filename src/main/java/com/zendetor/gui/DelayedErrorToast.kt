/*
 * Suspends for one second, then shows a long error toast of the message, a space and the code.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

suspend fun DelayedErrorToast(
    errorMessage: String,
    errorCode: Int
) {
    delay(1000)
    ToastyUtil.showErrorLong("$errorMessage $errorCode")
}
