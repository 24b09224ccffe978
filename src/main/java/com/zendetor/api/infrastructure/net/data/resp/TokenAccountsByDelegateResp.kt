package com.zendetor.api.infrastructure.net.data.resp

/** The token accounts approved to a delegate (getTokenAccountsByDelegate). */
data class TokenAccountsByDelegateResp(
    val context: RpcContext?,
    val value: List<Entry>,
) {
    /** A token account: its address and the account data as the server gave it. */
    data class Entry(
        val pubkey: String,
        val account: Any?,
    )
}
