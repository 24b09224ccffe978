package com.zendetor.api.infrastructure.net.data.resp

/**
 * Whether the bridge may move the amount of a token; when not, [tx] is the approve transaction to
 * send first.
 */
data class BridgeApproveResult(
    val approved: Boolean,
    val tx: EvmTxData?,
)
