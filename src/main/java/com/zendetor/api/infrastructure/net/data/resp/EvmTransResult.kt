package com.zendetor.api.infrastructure.net.data.resp

/**
 * An entry of an EVM account's history (particle_getTransactionsByAddress). Quantities are hex
 * text, [timestamp] is in seconds, [status] a
 * [com.zendetor.api.infrastructure.db.table.TransInfoEvm.Status] number.
 */
data class EvmTransResult(
    val from: String?,
    val to: String?,
    val hash: String,
    val value: String?,
    val data: String?,
    val gasLimit: String?,
    val gasSpent: String?,
    val gasPrice: String?,
    val fees: String?,
    val type: Int?,
    val nonce: String?,
    val maxPriorityFeePerGas: String?,
    val maxFeePerGas: String?,
    val timestamp: Long,
    val status: Int?,
    val deserializedData: DeserializedData?,
)
