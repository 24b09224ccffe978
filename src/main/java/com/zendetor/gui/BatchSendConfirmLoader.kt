/*
 * Coroutine body that loads the saved recent receiver from ConfirmTipProvider into the activity's
 * holder, then toggles the recent-address and click-to-add labels to match.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.CoroutineScope

class BatchSendConfirmLoader(private val activity: BatchSendConfirmActivity) :
    suspend (CoroutineScope) -> Unit {

    // Loads the recent receiver and shows it when there is one
    override suspend fun invoke(scope: CoroutineScope) {
        activity.addressAdapterHolder = ConfirmTipProvider.load()
        // A null result leaves tvClickToAdd untouched, so its visibility stays as the layout set
        // it.
        if (activity.addressAdapterHolder == null) {
            activity.binding.tvRecent.visibility = View.INVISIBLE
        } else {
            activity.binding.tvRecent.visibility = View.VISIBLE
            activity.binding.tvClickToAdd.visibility = View.INVISIBLE
            activity.binding.tvRecent.text = activity.addressAdapterHolder?.address
        }
    }
}
