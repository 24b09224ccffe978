/*
 * Receives JSON requests that page script in a WebView posts through a JavaScript bridge, parses
 * each into RequestData with Gson, and dispatches on the payload's method name. Ethereum-style
 * methods go to a new DappRequestHandler and the "sol_" methods go to a new RequestResponder; both
 * are built from the WebView, lifecycle scope and fragment manager passed to the constructor. Some
 * methods run as coroutine blocks launched in the lifecycle scope, and others are called directly.
 * Several are skipped or accepted depending on whether ParticleNetwork reports the current chain
 * as EVM. Nothing is returned to the page from postRequest itself.
 */
package com.zendetor.gui.ui.browser.webinterface

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BlockByNumberCoroutine
import com.zendetor.gui.BlockNumberCoroutine
import com.zendetor.gui.ChainIdCoroutine
import com.zendetor.gui.DappRequestHandler
import com.zendetor.gui.DeepConnectApprovalCoroutine
import com.zendetor.gui.DisconnectCoroutine
import com.zendetor.gui.EstimateGasCoroutine
import com.zendetor.gui.EthAccountsCoroutine
import com.zendetor.gui.GetBalanceCoroutine
import com.zendetor.gui.RequestApprovalCoroutine
import com.zendetor.gui.RequestResponder
import com.zendetor.gui.UnknownMethodCoroutine
import com.zendetor.core.Logger
import com.google.gson.Gson
import androidx.lifecycle.LifecycleCoroutineScope
import com.web3.browser.data.RequestData

import kotlinx.coroutines.launch

/**
 * Keep stops code shrinking from removing or renaming the class, so the bridge method stays
 * reachable by name from script.
 */
@Keep
class WebAppInterface (
    private val webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager,
    private val context: Activity) {

    /**
     * One parser is shared by every call; besides the constructor arguments, it is the only state
     * this class holds.
     */
    val gson = Gson()

    /**
     * Script calls this on a WebView background thread, not the main thread. Coroutines launched
     * here use lifecycleScope, which dispatches to the main thread and cancels them when the
     * lifecycle is destroyed. The direct handler calls below run on the bridge thread instead.
     */
    @JavascriptInterface
    @Keep
    fun postRequest(json: String) {
        Logger.log("postRequest: $json")
        try {
            // Malformed JSON throws here, and an empty string yields null. A null result or a
            // missing payload makes the next line throw. All of these cases land in the catch
            // below.
            val result = gson.fromJson(json, RequestData::class.java)
            // Method names are matched exactly and case-sensitively; for example,
            // "eth_signTypedData_v4" and "eth_signTypedData" share one branch. Any name not listed
            // falls to else.
            when (result.payload.method) {
                "eth_requestAccounts" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    // On a non-EVM chain this branch does nothing, so the page gets no answer to
                    // the account request.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        lifecycleScope.launch(
                            block = RequestApprovalCoroutine(
                                result,
                                handler
                            )
                        )
                    }
                }
                "eth_sendTransaction" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    // This call is made synchronously rather than launched, so it runs on the
                    // bridge thread.
                    handler.sendEthTransaction(result)
                }
                "eth_signTypedData_v4","eth_signTypedData" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    handler.signTypedDataV4(result)
                }
                "eth_getBalance" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    lifecycleScope.launch(
                        block = GetBalanceCoroutine(
                            result,
                            handler
                        )
                    )
                }
                "eth_blockNumber" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    lifecycleScope.launch(block = BlockNumberCoroutine(result,handler))
                }
                "eth_estimateGas" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    lifecycleScope.launch(block = EstimateGasCoroutine(result,handler))
                }
                "eth_getBlockByNumber" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    lifecycleScope.launch(block = BlockByNumberCoroutine(result,handler))
                }
                "wallet_switchEthereumChain" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    handler.switchChain(result)
                }
                "personal_sign" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    handler.signPersonalMessage(result)
                }
                "eth_chainId" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    lifecycleScope.launch(block = ChainIdCoroutine(result,handler))
                }
                "eth_accounts" -> {
                    val handler = DappRequestHandler(
                        webView,
                        lifecycleScope,
                        fm,
                        context
                    )
                    // This uses the same EVM gate as eth_requestAccounts.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        lifecycleScope.launch(block = EthAccountsCoroutine(result,handler))
                    }
                }
                "sol_connect" -> {
                    val requestResponder = RequestResponder(webView, lifecycleScope, fm)
                    // Returning here exits postRequest entirely, not just this branch.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        return
                    }
                    lifecycleScope.launch { DeepConnectApprovalCoroutine(result, requestResponder) }
                }
                "sol_disconnect" -> {
                    val requestResponder = RequestResponder(webView, lifecycleScope, fm)
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        return
                    }
                    // Only non-EVM chains reach this launch.
                    lifecycleScope.launch(block = DisconnectCoroutine(result, requestResponder))
                }
                "sol_signTransaction" -> {
                    Logger.log("sol_signTransaction")
                    // The sol_ signing methods have no chain check and are called directly on the
                    // bridge thread.
                    RequestResponder(webView, lifecycleScope, fm).signTransaction(result)
                }
                "sol_signMessage" -> {
                    RequestResponder(webView, lifecycleScope, fm).signMessage(result)
                }
                "sol_signAndSendTransaction" -> {
                    RequestResponder(webView, lifecycleScope, fm).signAndSendTransaction(result)
                }
                "sol_signAllTransactions" -> {
                    RequestResponder(webView, lifecycleScope, fm).signAllTransactions(result)
                }
                else -> {
                    // Unknown methods are forwarded only on EVM chains; on other chains they are
                    // silently dropped.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        val handler = DappRequestHandler(
                            webView,
                            lifecycleScope,
                            fm,
                            context
                        )
                        lifecycleScope.launch(block = UnknownMethodCoroutine(result,handler))
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously in this method are caught here. Failures inside
            // launched blocks go to the scope instead, and the page is sent nothing either way.
            e.printStackTrace()
        }
    }
}
