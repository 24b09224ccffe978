package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * The tokens and NFTs of a Solana account (enhancedGetTokensAndNFTs): the SOL balance in
 * [lamports], the SPL token balances and the NFTs.
 */
data class TokenResult(
    val lamports: BigInteger,
    val tokens: List<Token>,
    val nfts: List<Nft>,
) {
    /** An SPL token balance: [amount] in smallest units of [mint]. */
    data class Token(
        val mint: String,
        val address: String?,
        val amount: BigInteger,
        val decimals: Int,
        val name: String?,
        val symbol: String?,
        val image: String?,
    )

    /** An NFT held by the account. */
    data class Nft(
        val mint: String,
        val address: String?,
        val name: String?,
        val symbol: String?,
        val image: String?,
        val sellerFeeBasisPoints: Int?,
        val isScam: Boolean?,
        val metadata: MetaData?,
    )
}
