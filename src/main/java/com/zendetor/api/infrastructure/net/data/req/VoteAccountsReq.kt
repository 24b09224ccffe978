package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getVoteAccounts. Absent members are not sent. */
data class VoteAccountsReq(
    val commitment: String? = null,
    val votePubkey: String? = null,
    val keepUnstakedDelinquents: Boolean? = null,
    val delinquentSlotDistance: Long? = null,
)
