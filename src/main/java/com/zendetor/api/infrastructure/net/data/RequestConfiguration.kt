package com.zendetor.api.infrastructure.net.data

/** The optional configuration object of Solana account queries. Absent members are not sent. */
data class RequestConfiguration(
    val encoding: String? = null,
    val commitment: String? = null,
)
