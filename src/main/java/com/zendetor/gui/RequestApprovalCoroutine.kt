/*
 * Answers a dapp connection request for the wallet address. If the request origin is already
 * approved under the key built below, it posts a response at once. Otherwise it opens
 * ConnectApproveFragment for that origin, and its dismiss callback handles the outcome. Because
 * the class is a suspend (CoroutineScope) -> Unit, it can be passed straight to a launcher; invoke
 * ignores the scope.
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
import kotlinx.coroutines.CoroutineScope

class RequestApprovalCoroutine(
    private val request: RequestData,
    private val handler: DappRequestHandler,
) : suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        // Outside AA mode, approvals are stored under the bare key, so they apply on every chain.
        // In AA mode the chain id is appended, so an origin approved on one chain is not approved
        // on another.
        var mKey = KVType.DeepBrowserApprovedAddress.value
        if (ParticleNetwork.isAAModeEnable()) {
            mKey += ParticleNetwork.getChainId()
        }
        val isApproved = DBService.kvDao.isWebsiteApproved(mKey, request.origin)
        Logger.debug("isApproved: $isApproved")
        if (isApproved) {
            // The reply reuses the request id so the browser can match it, and its payload lists
            // only the current wallet address.
            val responseData = ResponseData(
                request.id,
                ResponsePayload(
                    mutableListOf(ParticleWallet.getWalletAddress())
                )
            )
            val json = handler.gson.toJson(responseData)
            handler.postResponse2(request, json)
        } else {
            // approve sheet
            try {
                // show dialog unless it is already showing
                Logger.debug("isDeepConnectApproveFragmentShow: ${ApproveDialogState.isShowing}")
                // A second request arriving while the sheet is open is dropped without any
                // response.
                if (ApproveDialogState.isShowing) {
                    return
                }
                val approveFragment = ConnectApproveFragment()
                approveFragment.arguments = Bundle().apply {
                    putString("DATA_KEY", request.origin)
                }
                // The sheet is kept on the handler so the dismiss callback and chain switching can
                // reach it. It must be assigned before the callback is set, because the following
                // calls go through handler.chainSwitcher.
                handler.chainSwitcher = approveFragment
                handler.chainSwitcher?.dismissCallback = ApproveDialogCallback(
                    handler,
                    request
                )
                handler.chainSwitcher?.show(
                    handler.fragmentManager,
                    ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
