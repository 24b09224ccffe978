package com.zendetor.api.infrastructure.net.data.resp

/**
 * A bridge transfer of the account: [status] "pending", "done" or "failed"; [createdAt] in
 * milliseconds; amounts in smallest units as text.
 */
data class BridgeHistory(
    val fromChainId: Long,
    val toChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val toToken: BridgeGetQuoteToken?,
    val fromTokenAmount: String,
    val toTokenAmount: String?,
    val txHash: String?,
    val status: String,
    val createdAt: Long,
) {
    val isPending: Boolean
        get() = status == "pending"

    val isDone: Boolean
        get() = status == "done"
}
