/*
 * Handles a confirm click on a ConnectApproveFragment: in AA mode it launches a deploy status
 * check tied to the fragment's lifecycle; otherwise it deselects all and dismisses.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.launch

internal class ConfirmClickHandler(private val dialog: ConnectApproveFragment) :
    (View) -> Unit {

    override fun invoke(v: View) {
        dialog.approvalHandled = true
        if (ParticleNetwork.isAAModeEnable()) {
            dialog.lifecycleScope
                .launch(block = DeployStatusCheckTask(dialog))
        } else {
            dialog.dismissCallback?.deselectAll()
            dialog.dismissAllowingStateLoss()
        }
    }
}
