/*
 * Pairs each kind of decoded activity with the lowercase string stored for it. The kinds are
 * native sends and receives, RSS3 token and NFT transfers, approvals, a burn, NFT mints and buys,
 * swaps, and Other.
 */
package com.zendetor.api.infrastructure.db.table

/** The `type` strings of [com.zendetor.api.infrastructure.net.data.resp.DeserializedData]. */
enum class DeserializedDataType(val value: String) {
    NativeSend("native_send"),
    NativeReceive("native_receive"),
    Rss3NativeSend("rss3_native_send"),
    Rss3NativeReceive("rss3_native_receive"),
    Rss3TokenSend("rss3_token_send"),
    Rss3TokenReceive("rss3_token_receive"),
    Rss3Erc20Approve("rss3_erc20_approve"),
    Rss3Erc20Burn("rss3_erc20_burn"),
    Rss3NftSend("rss3_nft_send"),
    Rss3NftReceive("rss3_nft_receive"),
    Rss3NftApprove("rss3_nft_approve"),
    Rss3NftMint("rss3_nft_mint"),
    Rss3NftBuy("rss3_nft_buy"),
    Rss3Swap("rss3_swap"),
    Other("other"),
}
