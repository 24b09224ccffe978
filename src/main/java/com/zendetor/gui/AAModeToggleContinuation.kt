/*
 * Toggles account abstraction mode for the experimental settings screen by flipping the activity's
 * flag and then enabling or disabling the AA service. When enabling, it also starts or syncs the
 * wallet's smart account while a loading dialog is shown. If enabling fails, the flag is flipped
 * back and the service is disabled. When the toggle completes without an uncaught exception, the
 * AA service list is refreshed and an AAModeChangeEvent is posted so listeners see the new mode.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus

class AAModeToggleContinuation(
    private val activity: ExperimentalActivity,
) {

    suspend fun toggle() {
        activity.autoSelectOnLoad = true
        val isAAModeEnabled = activity.aaModeEnabled
        activity.aaModeEnabled = !isAAModeEnabled
        if (activity.aaModeEnabled) {
            try {
                ParticleNetwork.getAAService().enableAAMode()
                LoadingDialog.show(activity)
                // A null wallet throws here, and the catch block then reverts the toggle.
                val isStartSuccess = WalletUtils.startOrSyncAAMode(ParticleWallet.getWallet()!!)
                if (isStartSuccess == false) {
                    ToastyUtil.showError(activity.getString(R.string.pn_smart_account_unavailable))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Revert the toggle when enabling fails
                try {
                    activity.aaModeEnabled = !activity.aaModeEnabled
                    ParticleNetwork.getAAService().disableAAMode()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ToastyUtil.showError(ex.message ?: "Failed to enable AA mode")
                }
            } finally {
                LoadingDialog.hide()
            }
        } else {
            ParticleNetwork.getAAService().disableAAMode()
        }
        activity.updateAAServiceList()
        EventBus.getDefault().post(AAModeChangeEvent())
    }
}
