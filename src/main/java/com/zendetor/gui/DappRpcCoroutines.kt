/*
 * Answers a dapp page's JSON-RPC requests, each posted back as a ResponseData that carries the
 * request's id. RpcPassThroughCoroutine sends the method and params to the current chain's RPC
 * server and turns the reply into a result or an error. The five empty subclasses share that
 * behaviour. The chain id, the accounts and the disconnect are answered locally. The approval key
 * is the same DeepBrowserApprovedAddress value with the chain id appended in AA mode, so approval
 * there is per chain; EthAccountsCoroutine and DisconnectCoroutine must build it the same way.
 */
package com.zendetor.gui

import com.google.gson.JsonNull
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.api.getEvm
import kotlinx.coroutines.CoroutineScope

/**
 * A dapp's read-only JSON-RPC call, passed through to the current chain's RPC server; the server's
 * result, or its error, goes back to the page.
 */
open class RpcPassThroughCoroutine(
    private val request: RequestData,
    private val handler: DappRequestHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val payload = try {
            // Null list entries become JsonNull, so they are sent as JSON nulls. Params that are
            // not a list are sent as null.
            val params = (request.payload.params as? List<*>)?.map { it ?: JsonNull.INSTANCE }
            val reply = ParticleNetwork.getEvm().rpc(request.payload.method, params).asJsonObject
            val error = reply.get("error")
            if (error != null && error.isJsonObject) {
                val e = error.asJsonObject
                // A reply with an error object is relayed with its code and message. A missing
                // code becomes -32603, the JSON-RPC internal error, and a missing message becomes
                // empty.
                ResponsePayload(null, RpcError(e.get("code")?.asInt ?: -32603, e.get("message")?.asString ?: ""))
            } else {
                // Without an error object the reply's result is passed on as it is, and it is null
                // when the reply has no result field.
                ResponsePayload(reply.get("result"))
            }
        } catch (e: Exception) {
            // A failed call or an unreadable reply is reported to the page as -32603 with the
            // exception's message.
            ResponsePayload(null, RpcError(-32603, e.message ?: e.toString()))
        }
        handler.postResponse(request, handler.jsonSerializer.toJson(ResponseData(request.id, payload)))
    }
}

/**
 * Named subclasses add nothing: each of these methods is passed through to the RPC server
 * unchanged.
 */
class GetBalanceCoroutine(request: RequestData, handler: DappRequestHandler) :
    RpcPassThroughCoroutine(request, handler)

class BlockNumberCoroutine(request: RequestData, handler: DappRequestHandler) :
    RpcPassThroughCoroutine(request, handler)

class EstimateGasCoroutine(request: RequestData, handler: DappRequestHandler) :
    RpcPassThroughCoroutine(request, handler)

class BlockByNumberCoroutine(request: RequestData, handler: DappRequestHandler) :
    RpcPassThroughCoroutine(request, handler)

class UnknownMethodCoroutine(request: RequestData, handler: DappRequestHandler) :
    RpcPassThroughCoroutine(request, handler)

/** eth_chainId: the wallet's current chain, in hex. */
class ChainIdCoroutine(
    private val request: RequestData,
    private val handler: DappRequestHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The chain id is given in lowercase hex with no padding, so chain 137 is sent as "0x89".
        val chainId = "0x" + java.lang.Long.toHexString(ParticleNetwork.getChainInfo().id)
        handler.postResponse(request, handler.jsonSerializer.toJson(ResponseData(request.id, ResponsePayload(chainId))))
    }
}

/** eth_accounts: the wallet address once the page's origin is approved, else no account. */
class EthAccountsCoroutine(
    private val request: RequestData,
    private val handler: DappRequestHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var key = KVType.DeepBrowserApprovedAddress.value
        if (ParticleNetwork.isAAModeEnable()) {
            key += ParticleNetwork.getChainId()
        }
        // An origin that was never approved gets an empty list, not an error.
        val accounts = if (DBService.kvDao.isWebsiteApproved(key, request.origin)) {
            listOf(ParticleWallet.getWalletAddress())
        } else {
            emptyList()
        }
        handler.postResponse(request, handler.jsonSerializer.toJson(ResponseData(request.id, ResponsePayload(accounts))))
    }
}

/** sol_disconnect: the page's origin is no longer approved. */
class DisconnectCoroutine(
    private val request: RequestData,
    private val responder: RequestResponder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var key = KVType.DeepBrowserApprovedAddress.value
        if (ParticleNetwork.isAAModeEnable()) {
            key += ParticleNetwork.getChainId()
        }
        DBService.kvDao.deleteItem(key, request.origin)
        // The page always gets true, whether or not the origin had been approved.
        responder.postResponse(request, responder.gson.toJson(ResponseData(request.id, ResponsePayload(true))))
    }
}
