package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.api.infrastructure.net.data.resp.SwapQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.SwapResp
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import java.math.BigInteger

/**
 * State of the swap screen and its confirm sheet (shared through the activity): the two tokens,
 * the mode (normal or fusion), the fiat price of the from token, the last swap the server built
 * for the typed amount and what the confirm sheet shows and sends.
 */
class SwapViewModel : ViewModel() {
    var fromToken: SwapTokenInfo? = null
    var toToken: SwapTokenInfo? = null
    var solReverseMode = false

    /** The fiat price of one from token, in the wallet's fiat currency. */
    val tokenPrice = MutableLiveData<Double>()

    /** The quote behind [swapResp] (its amounts and provider); set with it. */
    var quoteInfo: SwapQuoteResp? = null

    /** The swap built by particleSwapGetSwap for the current quote; sent when the user confirms. */
    var swapResp: SwapResp? = null
        set(value) {
            field = value
            quoteInfo = value?.let {
                SwapQuoteResp(it.fromToken, it.toToken, it.fromTokenAmount, it.toTokenAmount, it.estimatedGas, it.provider ?: "")
            }
        }

    /** The approval the from token still needs before the swap; null when the router may spend it. */
    var approvedInfo: ApprovedInfo? = null

    /** AA mode: an approval goes out as a user operation, paid as picked on the fee choice screen. */
    val isApprovalMode: Boolean get() = ParticleNetwork.isAAModeEnable()

    /** Solana: the route the confirm sheet sends. */
    var solanaQuote: QuoteInfoSOL? = null

    /** Fusion mode: the order to sign ("typedData", "orderInfo"); null in normal mode. */
    var orderData: JsonObject? = null

    /** The amount to swap in the from token's smallest units, as confirmed. */
    var amount: BigInteger = BigInteger.ZERO
    var formattedAmount = ""

    /** The texts of the two amounts as the swap screen showed them. */
    var fromAmount = ""
    var toAmount = ""

    /** The slippage allowed, in percent. */
    var slippage = 0f

    /** The rate line the confirm sheet shows. */
    var rate: String? = null

    /** Hides the confirm sheet's tip. */
    var hideTip = false

    /** Loads the fiat price of [address] (Constants.NATIVE for the chain's coin) into [tokenPrice]. */
    suspend fun loadTokenPrice(address: String) {
        val fiat = ParticleNetwork.getFiatCoin().name.lowercase()
        val output = if (ParticleNetwork.isEvmChain()) {
            ParticleNetwork.evm.getPrice(listOf(address), listOf(fiat))
        } else {
            ParticleNetwork.solana.getPrice(listOf(address), listOf(fiat))
        }
        val price = output.result?.firstOrNull()?.currencies?.firstOrNull { it.type.equals(fiat, true) }?.price
        if (price != null) tokenPrice.postValue(price)
    }

    /** Solana: the routes for [amount] (smallest units) of [inputMint] into [outputMint], best first. */
    suspend fun getSolanaSwapQuote(inputMint: String, outputMint: String, amount: BigInteger): List<QuoteInfoSOL> =
        ParticleNetwork.solana.getQuote(ParticleWallet.getWalletAddress(), inputMint, outputMint, amount).result.orEmpty()
}
