/*
 * On click, runs refreshJob in the activity's lifecycle scope, but only when a quote exists, so
 * the job stops if the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.swap.SwapActivity
import kotlinx.coroutines.launch

class SwapClickListener(private val activity: SwapActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.swapViewModel.value.quote != null) {
            activity.lifecycleScope.launch {
                refreshJob(activity)
            }
        }
    }
}
