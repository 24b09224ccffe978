/*
 * Builds and sends one dapp transaction, or answers the request with an error. When the gas limit
 * is missing it is estimated through eth_estimateGas; gasPrice and the current chain id are filled
 * in. The transaction is encoded and handed to the connected wallet's adapter, whose callback
 * posts the hash. Any exception becomes a -32603 error response. recoverSession logs the current
 * wallet out.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import com.zendetor.base.ParticleNetwork
import com.zendetor.api.getEvm
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.gui.utils.WalletUtils
import org.json.JSONObject

/**
 * eth_sendTransaction from a dapp page (outside AA mode): a missing gas limit is estimated on the
 * chain, then the wallet signs and sends the transaction and the page gets its hash.
 */
internal suspend fun transactionTask(
    gasLimit: String?,
    from: String?,
    to: String?,
    value: String?,
    data: String?,
    transaction: JSONObject,
    gasPrice: String?,
    request: RequestData,
    handler: DappRequestHandler
) {
    try {
        if (TextUtils.isEmpty(gasLimit)) {
            val call = JSONObject()
            // An empty sender falls back to the wallet's EOA address, so the estimate is made for
            // the account that will sign.
            call.put("from", if (TextUtils.isEmpty(from)) ParticleWallet.getEOAPublicAddress() else from)
            if (!TextUtils.isEmpty(to)) call.put("to", to)
            if (!TextUtils.isEmpty(value)) call.put("value", value)
            if (!TextUtils.isEmpty(data)) call.put("data", data)
            val reply = ParticleNetwork.getEvm().rpc("eth_estimateGas", listOf(call.toString().let {
                com.google.gson.JsonParser.parseString(it)
            })).asJsonObject
            // When the estimate returns no result, no gasLimit is set, and the transaction goes on
            // without one.
            reply.get("result")?.takeIf { !it.isJsonNull }?.let { transaction.put("gasLimit", it.asString) }
        } else {
            transaction.put("gasLimit", gasLimit)
        }
        if (!TextUtils.isEmpty(gasPrice)) {
            transaction.put("gasPrice", gasPrice)
        }
        // Any dapp-supplied "gas" key is dropped, leaving gasLimit as the only limit field.
        transaction.remove("gas")
        if (!transaction.has("chainId")) {
            // A chainId from the dapp is kept. Otherwise the current chain's id is added in hex.
            transaction.put("chainId", "0x" + java.lang.Long.toHexString(ParticleNetwork.getChainInfo().id))
        }
        val encoded = EVMTransactionUtil.createTransactionWithJson(transaction.toString()).encode()
        // No wallet or no adapter throws here, and the catch below turns that into an error
        // response. On success, EthSendTransactionCallback2 answers the request.
        WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!.signAndSendTransaction(
            ParticleWallet.getEOAPublicAddress(),
            encoded,
            EthSendTransactionCallback2(handler, request)
        )
    } catch (e: Exception) {
        val response = ResponseData(request.id, ResponsePayload(null, RpcError(-32603, e.message ?: e.toString())))
        handler.postResponse(request, handler.jsonSerializer.toJson(response))
    }
}

/** The wallet's sign-in has expired (errors 8005 and 10005): the wallet is logged out. */
internal suspend fun recoverSession(handler: DappRequestHandler) {
    // This needs a current wallet: without one it throws, and nothing in this function catches it.
    WalletUtils.logout(ParticleWallet.wallet!!)
}
