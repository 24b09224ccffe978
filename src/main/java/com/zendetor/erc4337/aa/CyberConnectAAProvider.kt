/*
 * Describes one ERC-4337 account-abstraction provider to the shared IAAProvider interface as a
 * singleton: fixed API and display names, a version string, a chain id table keyed by version, and
 * a batchTx flag. getSupportedChainInfos reads supportedChainIds, which looks up that table, so
 * the table alone decides which chains the provider offers.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object CyberConnectAAProvider : IAAProvider {

    // Supported chain ids, keyed by provider version.
    private val chainIdsByVersion = mapOf(
        Pair(
            "1.0.0", mutableListOf(
                1L, 11155111L,
                56L, 97L,
                10L, 11155420L,
                137L, 80002L,
                8453L, 84532L,
                59144L,
                42161L,
                204L, 5611L,
                534352L, 534351L,
                81457L,
                168587773L,
                5000L,
                7560L,
                111557560L,
            )
        )
    )

    override val apiName: String
        get() = "CYBERCONNECT"

    override val uiDisplayName: String
        get() = "Cyber Account"

    override var version: String = AAProviderVersion.V1_0_0.nameValue

    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_0.nameValue] ?: chainIdsByVersion.values.toList()[0]

    override val batchTx = false

    override fun getSupportedChainInfos() = ChainInfo
        .getAllChains()
        .filter { it.isEvmChain() }
        .filter { supportedChainIds.contains(it.id) }
        .sortedWith(ChainInfo.defaultComparator)
}
