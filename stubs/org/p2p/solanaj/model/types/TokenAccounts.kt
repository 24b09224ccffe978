// Stand-in for the solanaj fork's TokenAccounts (not served): the result of Solana's
// getTokenAccountsByOwner, {context, value: [{pubkey, account}]}.
package org.p2p.solanaj.model.types

class TokenAccounts(
    val context: RecentBlockhash.Context?,
    val value: List<Entry>?,
) {
    class Entry(
        val pubkey: String?,
        val account: AccountInfo.Value?,
    )
}
