package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.delay

/** After a batch send succeeded: the confirm screen closes once the success toast was seen. */
suspend fun SuccessCoroutine(activity: BatchSendConfirmActivity) {
    delay(500)
    activity.finish()
}
