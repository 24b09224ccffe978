/*
 * Switches the stored wallet to the chosen chain and broadcasts a ChainChangeEvent. It then
 * answers the dapp request with an id-only response and tells the page's provider object about the
 * new chain id on the WebView's thread. The wallet must already be set, or the first line throws.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.event.ChainChangeEvent
import org.greenrobot.eventbus.EventBus
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import network.particle.chains.ChainInfo

suspend fun ChainChangeCoroutine(chainInfo: ChainInfo, data2: RequestData, c: DappRequestHandler) {
    val wallet = ParticleWallet.wallet!!
    wallet.chainName = chainInfo.name
    wallet.chainId = chainInfo.id
    ParticleWallet.setWallet(wallet)

    EventBus.getDefault().post(ChainChangeEvent(chainInfo))

    c.respond(data2, c.gson.toJson(ResponseData(data2.id)))

    // tell the page about the new chain id in hex
    val network = ParticleNetwork.getChainInfo().id
    // Converts the decimal chain id to hex, so chain id 137 becomes "0x89".
    val hexANetwork = "0x" + java.lang.Long.toHexString(network)
    val chainChangeJs =
        "window[" + c.gson.toJson(data2.network) + "].onChainChanged('" + hexANetwork + "')"

    // evaluateJavascript has to run on the WebView's thread, so the call is posted to it.
    c.webView.post { runJavascript(c, chainChangeJs) }
}

fun runJavascript(c: DappRequestHandler ,js:String) {
    c.webView.evaluateJavascript(js, null)
}
