package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The statuses of transaction signatures (getSignatureStatuses); null for an unknown one. */
data class SignatureStatusesResp(
    val context: RpcContext?,
    val value: List<Status?>,
) {
    data class Status(
        val slot: BigInteger,
        val confirmations: BigInteger?,
        val err: Any?,
        val confirmationStatus: String?,
    )
}
