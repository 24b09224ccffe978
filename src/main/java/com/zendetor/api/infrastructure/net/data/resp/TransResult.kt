package com.zendetor.api.infrastructure.net.data.resp

/**
 * An entry of a Solana account's history (enhancedGetTransactionsByAddress). [type] is
 * "transfer-sol", "transfer-token" or "unknown"; [status] "success" or "failed"; [blockTime] in
 * seconds; [lamportsChange] the change of the account's SOL balance.
 */
data class TransResult(
    val type: String,
    val lamportsChange: Long,
    val lamportsFee: Long,
    val signature: String,
    val blockTime: Long,
    val status: String,
    val data: TransResultData,
)
