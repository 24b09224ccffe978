// Stand-in for the solanaj fork's AccountInfo (not served): the result of Solana's
// getAccountInfo, {context, value: account or null}. data is ["<encoded>", "<encoding>"] or, for
// jsonParsed, an object.
package org.p2p.solanaj.model.types

class AccountInfo(
    val context: RecentBlockhash.Context?,
    val value: Value?,
) {
    class Value(
        val data: Any?,
        val executable: Boolean,
        val lamports: Long,
        val owner: String?,
        val rentEpoch: Double,
    )
}
