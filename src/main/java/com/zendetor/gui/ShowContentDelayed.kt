/*
 * Reveals the fragment's content view after a 100 ms coroutine delay.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import kotlinx.coroutines.delay

suspend fun BatchSendTokenChoiceFragment.showContentDelayed() {
    delay(100)
    binding.content.visibility = View.VISIBLE
}
