package com.zendetor.api.infrastructure.net.data.resp

/** An EVM swap ready to send: the quote's amounts and the transaction [tx]. */
data class SwapResp(
    val fromToken: BridgeGetQuoteToken?,
    val toToken: BridgeGetQuoteToken?,
    val fromTokenAmount: String,
    val toTokenAmount: String,
    val estimatedGas: String,
    val provider: String?,
    val tx: EvmTxData,
)
