package com.zendetor.gui

import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import kotlinx.coroutines.launch

/**
 * The answer of the connect sheet of a Solana dapp (sol_connect): [deselectAll] when the user
 * connects, [selectAll] when the sheet is cancelled or dismissed.
 */
class ApproveResultListener(
    private val responder: RequestResponder,
    private val request: RequestData
) : BatchSelectionCallback {

    override fun selectAll() {
        val response = ResponseData(
            request.id, ResponsePayload(null, RpcError(4001, "The user rejected the request."))
        )
        responder.postResponse(request, responder.gson.toJson(response))
    }

    override fun deselectAll() {
        responder.lifecycleScope.launch {
            saveApprovedOrigin(request.origin)
            val response = ResponseData(request.id, ResponsePayload(listOf(ParticleWallet.getWalletAddress())))
            responder.postResponse(request, responder.gson.toJson(response))
        }
    }
}
