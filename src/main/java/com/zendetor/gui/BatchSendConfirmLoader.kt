package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in a coroutine scope to load the batch-send confirm tip into the activity.
 */
class BatchSendConfirmLoader(private val activity: BatchSendConfirmActivity) :
    suspend (CoroutineScope) -> Unit {

    // Loads the confirm tip and shows it when one is available
    override suspend fun invoke(scope: CoroutineScope) {
        activity.confirmTip = ConfirmTipProvider.load()
        if (activity.confirmTip == null) {
            // INVISIBLE rather than GONE keeps the tip's space in the layout when there is no tip.
            activity.binding.tvTip.visibility = View.INVISIBLE
        } else {
            activity.binding.tvTip.visibility = View.VISIBLE
            activity.binding.tvTipHint.visibility = View.INVISIBLE
            activity.binding.tvTip.text = activity.confirmTip?.text
        }
    }
}
