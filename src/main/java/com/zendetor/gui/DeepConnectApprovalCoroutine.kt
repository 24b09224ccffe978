/*
 * Answers a dapp connect request. If the request's origin is already approved in the key-value
 * store, it replies with the current wallet address. Otherwise it shows a ConnectApproveFragment
 * for that origin, and that fragment's ApproveResultListener handles the outcome.
 */
package com.zendetor.gui

import android.os.Bundle
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload

suspend fun DeepConnectApprovalCoroutine(data2: RequestData, onconnect:RequestResponder ){
    // In AA mode the chain id is appended to the key, so approvals are stored per chain; otherwise
    // one key covers every chain.
    val key =
        if (ParticleNetwork.isAAModeEnable()) KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
        else KVType.DeepBrowserApprovedAddress.value

    val isApproved = DBService.getKvDao().isWebsiteApproved(key, data2.origin)
    Logger.log("isApproved: $isApproved")

    if (isApproved) {
        val data =
            ResponseData(data2.id, ResponsePayload(listOf(ParticleWallet.walletAddress)))
        onconnect.respond(data2, onconnect.gson.toJson(data))
    } else {
        // Returns without sending a response while an approval dialog is marked as showing.
        if (ApproveDialogState.isShowing) return
        try {
            onconnect.approveFragment = ConnectApproveFragment().apply {
                arguments =
                    Bundle().apply { putString("DATA_KEY", data2.origin) }
            }
            onconnect.approveFragment?.dismissCallback = ApproveResultListener(onconnect, data2)
            onconnect.approveFragment?.show(onconnect.fragmentManager, "DeepConnectApproveFragment")
        } catch (e: Exception) {
            // A failure to show the dialog is only printed, and no response is sent.
            e.printStackTrace()
        }
    }
}
