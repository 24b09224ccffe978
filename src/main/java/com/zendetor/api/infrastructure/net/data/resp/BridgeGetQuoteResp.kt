package com.zendetor.api.infrastructure.net.data.resp

/**
 * A bridge quote: [fromTokenAmount] of [fromToken] on [fromChainId] for [toTokenAmount] of
 * [toToken] on [toChainId] (smallest units, as text), the transaction to send and its gas
 * estimate (hex).
 */
data class BridgeGetQuoteResp(
    val fromChainId: Long,
    val toChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val toToken: BridgeGetQuoteToken,
    val fromTokenAmount: String,
    val toTokenAmount: String,
    val estimatedGas: String,
    val tx: EvmTxData,
)
