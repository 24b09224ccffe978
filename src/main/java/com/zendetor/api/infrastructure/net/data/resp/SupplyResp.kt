/*
 * Models the getSupply reply: an optional slot context and the lamport totals.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The current supply in lamports (getSupply). */
data class SupplyResp(
    val context: RpcContext?,
    val value: Value,
) {
    /**
     * All amounts are lamports; nonCirculatingAccounts lists the addresses counted as
     * non-circulating.
     */
    data class Value(
        val total: BigInteger,
        val circulating: BigInteger,
        val nonCirculating: BigInteger,
        val nonCirculatingAccounts: List<String>,
    )
}
