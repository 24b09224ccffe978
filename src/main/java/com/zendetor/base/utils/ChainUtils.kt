package com.zendetor.base.utils

import androidx.annotation.Keep
import network.particle.chains.ChainInfo

@Keep
object ChainUtils {

    /**
     * The chain with the id [chainId]: an EVM chain first, else a Solana one (ids never overlap).
     * Throws IllegalArgumentException for an id no chain has.
     */
    @JvmStatic
    fun getChainInfo(chainId: Long): ChainInfo =
        ChainInfo.getEvmChain(chainId)
            ?: ChainInfo.getSolanaChain(chainId)
            ?: throw IllegalArgumentException("chainId $chainId is not supported")
}
