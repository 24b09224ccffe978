/*
 * Models the getTokenLargestAccounts reply: an optional slot context and the biggest holders of
 * one token.
 */
package com.zendetor.api.infrastructure.net.data.resp

/** The largest accounts of a token (getTokenLargestAccounts). */
data class TokenLargestAccountsResp(
    val context: RpcContext?,
    val value: List<Entry>,
) {
    /**
     * amount is smallest units as text and uiAmount scales it by decimals, so "1500" with 3
     * decimals is 1.5.
     */
    data class Entry(
        val address: String,
        val amount: String,
        val decimals: Int,
        val uiAmount: Double?,
        val uiAmountString: String?,
    )
}
