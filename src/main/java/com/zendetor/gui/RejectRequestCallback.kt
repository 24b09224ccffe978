/*
 * Holds one request with its target chain. Confirming hands both to ChainChangeCoroutine in the
 * handler's lifecycle scope; rejecting answers at once without touching the chain.
 */
package com.zendetor.gui

import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import network.particle.chains.ChainInfo
import kotlinx.coroutines.launch

/**
 * The answer of the chain-switch sheet (wallet_switchEthereumChain): confirming switches the
 * wallet to [chainInfo]; rejecting gives the dapp error 4001.
 */
class RejectRequestCallback(
    private val handler: DappRequestHandler,
    private val chainInfo: ChainInfo,
    private val request: RequestData
) : ConfirmRequestActionCallback {

    override fun confirmRequest() {
        // Tied to the handler's lifecycle, so the switch stops if that scope ends.
        handler.lifecycleScope.launch {
            ChainChangeCoroutine(chainInfo, request, handler)
        }
    }

    fun rejectRequest() {
        // The reply carries the request's own id so the dapp can match it, with a null result.
        val response = ResponseData(
            request.id, ResponsePayload(null, RpcError(4001, "The user rejected the request."))
        )
        handler.postResponse(request, handler.jsonSerializer.toJson(response))
    }
}
