package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * A tap on row [position] of the experimental settings' smart-account list: makes that row's
 * service the AA service and brings the wallet's smart account up for it. A row already selected,
 * or one that cannot be chosen, does nothing. When the service cannot be started the previous one
 * is put back.
 */
class AAServiceSwitchLoader(
    private val activity: ExperimentalActivity,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val item = activity.selectedItems?.getOrNull(position) ?: return
        if (item.selected || !item.canSelect) return
        val previous = ParticleNetwork.getAAService()
        LoadingDialog.show(activity)
        try {
            ParticleNetwork.setAAService(item.iaaService)
            val started = WalletUtils.startOrSyncAAMode(ParticleWallet.getWallet()!!)
            if (started == false) {
                ParticleNetwork.setAAService(previous)
                ToastyUtil.showError(activity.getString(R.string.pn_smart_account_unavailable))
                return
            }
            // The refreshed list shows the new choice and the switch toast.
            activity.autoSelectOnLoad = true
            activity.updateAAServiceList()
            EventBus.getDefault().post(AAModeChangeEvent())
        } catch (e: Exception) {
            e.printStackTrace()
            ParticleNetwork.setAAService(previous)
            ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_smart_account_unavailable))
        } finally {
            LoadingDialog.hide()
        }
    }
}
