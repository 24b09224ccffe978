/*
 * Loads the token info, joined with its rates, for the chosen token address on the bridge's source
 * chain. It stores that info in the activity's fromData with the amount cleared, rebinds the view
 * and disables both send controls.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ext.statusDisable
import com.zendetor.gui.ui.bridge.PNBridgeActivity

class BridgeTokenInfoContinuation(
    private val activity: PNBridgeActivity,
    private val tokenAddress: String,
) {

    suspend fun load() {
        // This throws if fromData has no chainInfo or if its id is null.
        val tokenInfoJoinSplTokenRates =
            DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.getWalletAddress(),
                activity.fromData.chainInfo?.name?.lowercase()!!,
                activity.fromData.chainInfo?.id!!,
                tokenAddress
            )
        activity.fromData =
            activity.fromData.apply {
                this.tokenInfoJoinSplTokenRates = tokenInfoJoinSplTokenRates
                this.uiAmount = ""
            }
        activity.binding.setFromData(activity.fromData)
        activity.binding.tvSend.statusDisable()
        activity.binding.mcvSend.statusDisable()
    }
}
