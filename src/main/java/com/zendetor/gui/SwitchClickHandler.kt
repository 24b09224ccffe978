package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import kotlinx.coroutines.launch

/** The AA switch of the experimental settings: turns AA mode on or off (AAModeToggleContinuation). */
class SwitchClickHandler(private val activity: ExperimentalActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            AAModeToggleContinuation(activity).toggle()
        }
    }
}
