package com.zendetor.api.infrastructure.net.data.resp

/**
 * An EVM swap quote: [fromTokenAmount] of [fromToken] for [toTokenAmount] of [toToken]
 * (smallest units, as text) through [provider], with the gas estimate (hex).
 */
data class SwapQuoteResp(
    val fromToken: BridgeGetQuoteToken?,
    val toToken: BridgeGetQuoteToken?,
    val fromTokenAmount: String,
    val toTokenAmount: String,
    val estimatedGas: String,
    val provider: String,
)
