/*
 * Models the getVoteAccounts reply, which splits the vote accounts into current and delinquent
 * lists of the same shape.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The vote accounts of the current bank (getVoteAccounts). */
data class VoteAccountsResp(
    val current: List<VoteAccount>,
    val delinquent: List<VoteAccount>,
) {
    /**
     * activatedStake is in lamports, and lastVote and rootSlot are slot numbers; rootSlot may be
     * absent, so it is nullable.
     */
    data class VoteAccount(
        val votePubkey: String,
        val nodePubkey: String,
        val activatedStake: BigInteger,
        val epochVoteAccount: Boolean,
        val commission: Int,
        val lastVote: BigInteger,
        val rootSlot: BigInteger?,
    )
}
