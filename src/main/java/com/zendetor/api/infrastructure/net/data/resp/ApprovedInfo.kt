package com.zendetor.api.infrastructure.net.data.resp

/**
 * Whether a token allowance covers an amount; when not, [tx] is the approve transaction to send
 * first.
 */
data class ApprovedInfo(
    val approved: Boolean,
    val tx: EvmTxData?,
)
