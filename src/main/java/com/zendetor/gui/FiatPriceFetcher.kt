/*
 * Returns the price of one token in the fiat coin set in ParticleNetwork, asking the EVM or Solana
 * price API according to the current chain. It gives 0.0 when nothing comes back.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.base.ParticleNetwork

object FiatPriceFetcher {
    suspend fun fetchFiatPrice(tokenAddress: String): Double {
        val tokens = arrayListOf(tokenAddress)
        val fiatTokens = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val result = if (ParticleNetwork.isEvmChain()) {
            ParticleNetwork.getEvm().getPrice(tokens, fiatTokens)
        } else {
            ParticleNetwork.getSolana().getPrice(tokens, fiatTokens)
        }
        return if (result.result.isNotEmpty()) {
            try {
                // This is the first token's first currency. A missing entry or any exception here
                // also yields 0.0.
                result.result[0].currencies[0].price
            } catch (e: Exception) {
                0.0
            }
        } else {
            0.0
        }
    }
}
