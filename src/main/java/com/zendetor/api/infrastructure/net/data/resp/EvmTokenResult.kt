package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/**
 * The tokens and NFTs of an EVM account (particle_getTokensAndNFTs): the native balance in wei,
 * the ERC-20 balances and the NFTs.
 */
data class EvmTokenResult(
    val nativeAmount: BigInteger,
    val tokens: List<Token>,
    val nfts: List<Nft>,
) {
    /** An ERC-20 balance: [amount] in smallest units of the token at [address]. */
    data class Token(
        val address: String,
        val name: String?,
        val symbol: String?,
        val decimals: Int,
        val amount: BigInteger,
        val image: String?,
    )

    /** An NFT: the contract [address] and [tokenId]; [tokenBalance] for ERC-1155 tokens. */
    data class Nft(
        val address: String,
        val tokenId: String,
        val name: String?,
        val symbol: String?,
        val image: String?,
        val isSemiFungible: Boolean?,
        val tokenBalance: Int?,
        val isScam: Boolean?,
        val data: NFTData?,
    )
}
