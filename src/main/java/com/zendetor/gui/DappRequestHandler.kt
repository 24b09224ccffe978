/*
 * Answers JSON-RPC requests from a web page in the WebView: chain switching, personal signing,
 * typed-data signing and sending transactions. Each handler reads the request's params as a JSON
 * array. It then hands the work to the wallet's connect adapter, a dialog fragment or a coroutine
 * on lifecycleScope, together with a callback that holds this handler and the request. Answers
 * come back through postResponse, which runs JavaScript on the WebView's UI thread. The switch and
 * signing handlers return without posting anything when the current chain is not EVM.
 */
package com.zendetor.gui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.HexUtils
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.FormatUtilsKt.hexToUtf8
import com.zendetor.gui.FormatUtilsKt.parseHexToBigInteger
import com.google.gson.Gson
import com.zendetor.core.Logger
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DappRequestHandler(
    val webView: WebView,
    val lifecycleScope: CoroutineScope,
    val fragmentManager: FragmentManager,
    activity: Activity
) {
    /**
     * Turns ResponseData into the JSON text handed to postResponse; the answering callbacks reach
     * the same instance as gson.
     */
    @JvmField val jsonSerializer = Gson()
    val connectionState = ConnectionStore.instance
    val approvalState = SignErrorIgnoreHandler.INSTANCE
    var chainSwitcher: ConnectApproveFragment? = null

    @Throws(JSONException::class)
    fun switchChain(data: RequestData) {
        if (!ParticleNetwork.getChainInfo().isEvmChain()) return
        // The first param is expected to be a JSON object whose chainId is a hex string, so "0x89"
        // gives 137.
        val params = data.payload.params as List<String>
        val chainIdStr = JSONArray(params).getJSONObject(0).getString("chainId")
        val targetChainId = parseHexToBigInteger(chainIdStr).toLong()
        // This is null when the id is not in supportChainInfos; the request then gets neither an
        // error nor a dialog.
        val targetChainInfo = ParticleWallet.supportChainInfos.firstOrNull { it.id == targetChainId }

        if (ParticleNetwork.isAAModeEnable()) {
            // In AA mode, a known chain without ERC-4337 support is refused at once with code
            // 4001. An unknown chain passes through here and is dropped at the let below.
            if (targetChainInfo != null && !targetChainInfo.isSupportedERC4337()) {
                val error = RpcError(4001, "in Biconomy Mode current chain not supported  ")
                val response = ResponseData(data.id, ResponsePayload(null, error))
                val responseJson = jsonSerializer.toJson(response)
                postResponse(data, responseJson)
                return
            }
        }

        // The dialog decides the request; RejectRequestCallback holds this handler, the target
        // chain info and the request so it can answer the page later.
        targetChainInfo?.let { info ->
            SwitchChainFragment().apply {
                arguments = Bundle().apply {
                    putString("host", data.origin)
                    putLong("chain_id", targetChainId)
                }
                listener = RejectRequestCallback(this@DappRequestHandler, info, data)
            }.show(fragmentManager, "switchChain")
        }
    }

    @Throws(JSONException::class)
    fun signPersonalMessage(data: RequestData) {
        if (!ParticleNetwork.getChainInfo().isEvmChain()) return
        val params = data.payload.params as List<String>
        // The first param is the hex-encoded message. It is decoded only for the log line, and the
        // encoded form is what gets signed.
        val encodedMessage = JSONArray(params).getString(0)
        val message = hexToUtf8(encodedMessage)
        // Both !! throw NullPointerException when no wallet is set or it has no connect adapter.
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
        val isConnected = adapter.connected(ParticleWallet.walletAddress)
        Logger.log("personalSign: $message", "isConnected: $isConnected")
        // isConnected is only logged. The sign call uses the EOA address, while the check above
        // uses walletAddress.
        adapter.signMessage(ParticleWallet.getEOAPublicAddress(), encodedMessage, PersonalSignCallback(this, data))
    }

    @Throws(JSONException::class)
    fun signTypedDataV4(data: RequestData) {
        if (!ParticleNetwork.getChainInfo().isEvmChain()) return
        val params = data.payload.params as List<String>
        // The typed data is the second param. Its JSON text is turned into bytes and hex-encoded
        // with a prefix before signing.
        val message = JSONArray(params).getString(1)
        Logger.log("ethSignTypedDataV4: $message")
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
        adapter.signTypedData(ParticleWallet.walletAddress, HexUtils.encodeWithPrefix(message.toByteArray()), SignTypedDataCallback(this, data))
    }

    @Throws(JSONException::class)
    fun sendEthTransaction(data: RequestData) {
        // Unlike the other handlers, this one has no EVM-chain check.
        val params = data.payload.params as List<String>
        val transaction = JSONArray(params).getString(0)
        Logger.log("ethSendTransaction: $transaction")
        // In AA mode only value, to and data are taken, and any gas fields the page sent are
        // ignored. optString yields "" for missing keys, and the fee is paid in the native coin.
        if (ParticleNetwork.isAAModeEnable()) {
            val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            val obj = JSONObject(transaction)
            val amount = obj.optString("value")
            val recipient = obj.optString("to")
            val txData = obj.optString("data")
            val txDataObj = if (ParticleNetwork.getChainInfo().isEIP1559Supported) {
                EIP1559TransactionData(null, null, recipient, amount, txData)
            } else {
                LegacyTransactionData(null, null, recipient, amount, txData)
            }
            val encodedTx = txDataObj.encode()
            adapter!!.signAndSendTransaction(
                ParticleWallet.getEOAPublicAddress(),
                encodedTx,
                FeeModeNative(),
                EthSendTransactionCallback(this, data)
            )
        } else {
            val obj = JSONObject(transaction)
            var type = obj.optString("type")
            val sendGas = obj.optString("gas")
            val sendGasPrice = obj.optString("gasPrice")
            val sendValue = obj.optString("value")
            // gasLimit is read only when gas is absent or empty.
            val sendGasLimit = sendGas.ifEmpty { obj.optString("gasLimit") }
            val sendFrom = obj.optString("from")
            val sendTo = obj.optString("to")
            val sendData = obj.optString("data")

            if (TextUtils.isEmpty(type)) {
                // A missing type defaults to "0x2" on EIP-1559 chains and "0x0" otherwise, and is
                // written back into obj.
                type = if (ParticleNetwork.getChainInfo().isEIP1559Supported) "0x2" else "0x0"
                obj.put("type", type)
            }
            if (TextUtils.isEmpty(sendValue)) {
                // Only obj gets the "0x0" default; sendValue still holds the empty string passed
                // to transactionTask.
                obj.put("value", "0x0")
            }
            // transactionTask suspends, so it runs in a coroutine on lifecycleScope and is
            // cancelled along with that scope.
            lifecycleScope.launch {
                transactionTask(sendGasLimit, sendFrom, sendTo, sendValue, sendData, obj, sendGasPrice, data, this@DappRequestHandler)
            }
        }
    }

    fun postResponse(data: RequestData, responseData: String) {
        Logger.log("postResponse: $responseData")
        // evaluateJavascript must run on the WebView's UI thread, so any thread may call this and
        // the work is posted.
        webView.post { evaluatePostResponse(data, responseData) }
    }

    private fun evaluatePostResponse(data: RequestData, responseData: String) {
        // Both values are quoted as JS string literals: network N and response R become
        // window["N"].postResponse("R"), with quotes in R escaped.
        webView.evaluateJavascript("window[${JSONObject.quote(data.network.toString())}].postResponse(${JSONObject.quote(responseData)})", null)
    }

    fun handleErrorCode(errorCode: Int) {
        // Only 8005 and 10005 start session recovery in a coroutine; every other code is ignored.
        when (errorCode) {
            8005, 10005 -> lifecycleScope.launch {
                recoverSession(this@DappRequestHandler)
            }
        }
    }

    /** The same serializer, under the name the answering callbacks use. */
    @JvmField val gson = jsonSerializer

    fun postResponse2(data: RequestData, responseData: String) = postResponse(data, responseData)

    fun respond(data: RequestData, responseData: String) = postResponse(data, responseData)
}
