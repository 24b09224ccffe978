/*
 * Models the getLargestAccounts reply: an optional slot context and a list of accounts.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The largest accounts by lamports (getLargestAccounts). */
data class LargestAccountsResp(
    val context: RpcContext?,
    val value: List<AccountLamports>,
) {
    /**
     * Each entry pairs an address with its balance in lamports.
     */
    data class AccountLamports(
        val address: String,
        val lamports: BigInteger,
    )
}
