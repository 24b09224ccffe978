package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.delay

/** The keyboard closed: the bottom group (send button) shows again once the layout settled. */
suspend fun RefreshStatusCoroutine(activity: BatchSendConfirmActivity) {
    delay(100)
    activity.binding.groupView.visibility = View.VISIBLE
}
