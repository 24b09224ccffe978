package com.zendetor.api.infrastructure.net.data

/**
 * Paging options of a transaction-history request: at most [limit] entries, older than the
 * signature or hash [before] and newer than [until]. Absent members are not sent.
 */
data class TransOptBody(
    val limit: Int? = null,
    val before: String? = null,
    val until: String? = null,
)
