/*
 * Fetches the token list for the given chain through the EVM or the Solana API, choosing between
 * them from the current network rather than from chainInfo, and returns false on any exception,
 * true otherwise.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

object ChainTokenSyncer {
    suspend fun syncTokenList(chainInfo: ChainInfo): Boolean {
        try {
            if (ParticleNetwork.isEvmChain())
                getEvm(ParticleNetwork)
                    .getTokenList(chainInfo)
            else
                getSolana(ParticleNetwork)
                    .getTokenList(chainInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
