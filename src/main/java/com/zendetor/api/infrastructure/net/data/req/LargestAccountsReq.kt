package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getLargestAccounts. Absent members are not sent. */
data class LargestAccountsReq(
    val commitment: String? = null,
    val filter: String? = null,
)
