/*
 * Answers signing requests from a page in a WebView for non-EVM chains. Each handle method reads
 * the request params and gives them, with the wallet address, to the connect adapter for the
 * current wallet. It also passes a callback built from this responder and the original request.
 * postResponse sends a result string back into the page as JavaScript, and the short-named methods
 * at the end forward to these.
 */
package com.zendetor.gui

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.Logger
import com.google.gson.Gson
import androidx.lifecycle.LifecycleCoroutineScope
import com.web3.browser.data.RequestData
import org.json.JSONArray
import org.json.JSONObject

class RequestResponder(
    private val webView: WebView,
    val lifecycleScope: LifecycleCoroutineScope,
    val fragmentManager: FragmentManager
) {

    private val queue = Gson()

    var approveFragment: ConnectApproveFragment? = null

    /**
     * Only the first param is sent. If no adapter is found, the safe call skips signing and
     * nothing is posted back to the page.
     */
    fun handleSignAndSend(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            // only non-EVM chains are handled here
            return
        }
        val request = data.payload
        val params = request.params as List<String>

        // JSONArray.getString(0) throws JSONException when params is empty, so such a request
        // fails here before reaching the adapter.
        val dataStr = JSONArray(params).getString(0)

        ParticleWallet.walletAddress.let { publicAddress ->
            WalletAdapterUtils
                .getConnectAdapter(ParticleWallet, WalletUtils)
                ?.signAndSendTransaction(
                    publicAddress,
                    dataStr,
                    TransactionResponseCallback(this, data)
                )
        }
    }

    /**
     * Unlike the other handlers, every param is passed on as one array, so a request with three
     * params hands three strings to signAllTransactions.
     */
    fun handleSignAll(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            // only non-EVM chains are handled here
            return
        }
        val request = data.payload
        val params = request.params as List<String>

        ParticleWallet.walletAddress.let { publicAddress ->
            WalletAdapterUtils
                .getConnectAdapter(ParticleWallet, WalletUtils)
                ?.signAllTransactions(
                    publicAddress,
                    params.toTypedArray(),
                    SignAllResponseCallback(this, data)
                )
        }
    }

    fun handleSignTransaction(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            // only non-EVM chains are handled here
            return
        }
        val request = data.payload
        val params = request.params as List<String>

        val dataString = JSONArray(params).getString(0)

        ParticleWallet.walletAddress.let { publicAddress ->
            WalletAdapterUtils
                .getConnectAdapter(ParticleWallet, WalletUtils)
                ?.signTransaction(
                    publicAddress,
                    dataString,
                    SignTransactionCallback(this, data)
                )
        }
    }

    fun handlePersonalSign(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            // only non-EVM chains are handled here
            return
        }
        val request = data.payload
        val params = request.params as List<String>

        val dataString = JSONArray(params).getString(0)

        ParticleWallet.walletAddress.let { publicAddress ->
            Logger.log("personalSign: $dataString")
            WalletAdapterUtils
                .getConnectAdapter(ParticleWallet, WalletUtils)
                ?.signMessage(
                    publicAddress,
                    dataString,
                    PersonalSignCallback2(this, data)
                )
        }
    }

    /**
     * evaluateJavascript has to run on the WebView's UI thread, so the script is posted to it, and
     * postResponse may be called from any thread.
     */
    fun postResponse(data: RequestData, responseData: String) {
        Logger.log("postResponse: $responseData")
        webView.post { evaluatePostResponse(this, data, responseData) }
    }

    companion object {
        /**
         * JSONObject.quote makes both values escaped string literals. A response of {"a":1}
         * arrives as "{\"a\":1}", so the page's postResponse gets a string, not an object, and the
         * network name becomes a property key on window.
         */
        fun evaluatePostResponse(requester: RequestResponder, data: RequestData, responseData: String) {
            val network = JSONObject.quote(data.network)
            val response = JSONObject.quote(responseData)
            // The null callback discards the script's return value.
            requester.webView.evaluateJavascript("""
                    window[$network].postResponse($response)
                    """.trimIndent(), null
            )
        }
    }

    /** The same serializer, under the names the answering callbacks use. */
    @JvmField val gson = queue
    @JvmField val serializer = queue
    @JvmField val jsonConverter = queue
    @JvmField val json = queue

    /**
     * respond and sendResponse are other names for postResponse, and the four methods after them
     * are other names for the matching handle methods.
     */
    fun respond(data: RequestData, responseData: String) = postResponse(data, responseData)

    fun sendResponse(data: RequestData, responseData: String) = postResponse(data, responseData)

    fun signTransaction(data: RequestData) = handleSignTransaction(data)

    fun signMessage(data: RequestData) = handlePersonalSign(data)

    fun signAndSendTransaction(data: RequestData) = handleSignAndSend(data)

    fun signAllTransactions(data: RequestData) = handleSignAll(data)
}
