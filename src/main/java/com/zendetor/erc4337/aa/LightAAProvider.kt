/*
 * Exposes a second account-abstraction provider singleton through IAAProvider, with its own names
 * and version and a chain id table that has a single version.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object LightAAProvider : IAAProvider {

    // Supported chain ids, keyed by provider version.
    private val chainIdsByVersion = mapOf(
        Pair(
            "1.0.2", mutableListOf(
                1L, 11155111L,
                10L,
                137L,
                8453L,
                42161L, 421613L
            )
        )
    )

    override val apiName: String
        get() = "LIGHT"

    override val uiDisplayName: String
        get() = "Alchemy Account"

    override var version: String = AAProviderVersion.V1_0_2.nameValue

    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_2.nameValue] ?: chainIdsByVersion.values.toList()[0]

    override val batchTx = false

    /**
     * Keeps only the EVM chains in the full ChainInfo catalogue whose id is listed, then sorts
     * them with the default comparator. A listed id with no catalogue entry is silently dropped,
     * and an empty list gives an empty result.
     */
    override fun getSupportedChainInfos() = ChainInfo
        .getAllChains()
        .filter { it.isEvmChain() }
        .filter { supportedChainIds.contains(it.id) }
        .sortedWith(ChainInfo.defaultComparator)
}
