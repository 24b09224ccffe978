package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** A confirmed transaction signature of an address (getSignaturesForAddress). */
data class SignaturesForAddressResp(
    val signature: String,
    val slot: BigInteger,
    val err: Any?,
    val memo: String?,
    val blockTime: Long?,
    val confirmationStatus: String?,
)
