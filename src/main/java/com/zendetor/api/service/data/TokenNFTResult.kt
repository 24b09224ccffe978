/*
 * Pairs the token rows, joined with their rates, with the NFT rows for an address.
 */
package com.zendetor.api.service.data

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.NftInfo

data class TokenNFTResult(
    val tokens: List<TokenInfoJoinSplTokenRates>,
    val nfts: List<NftInfo>
)
