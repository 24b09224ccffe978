/*
 * Describes the 2.0.0 account provider: a fixed table maps version strings to chain id lists,
 * supportedChainIds picks the row matching the mutable version, and getSupportedChainInfos filters
 * the global chain list down to those ids.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object BiconomyV2AAProvider: IAAProvider {

    // Chain ids supported per provider version
    private var chainIdsByVersion: Map<String, List<Long>> = mapOf(
        AAProviderVersion.V2_0_0.nameValue to arrayListOf(
            1L,
            11155111L,
            137L,
            80002L,
            56L,
            97L,
            42161L,
            42170L,
            421614L,
            10L,
            11155420L,
            43114L,
            43113L,
            8453L,
            84532L,
            1101L,
            2442L,
            59144L,
            204L,
            5611L,
            5000L,
            5003L,
            169L,
            9980L,
            1284L,
            534352L,
            534351L,
            81457L,
            168587773L,
            196L,
            195L,
            100L,
            10200L,
            7000L,
            7001L
        )
    )

    override val batchTx: Boolean = true
    override val apiName: String  = "BICONOMY"
    override var version: String = AAProviderVersion.V2_0_0.nameValue
    override val uiDisplayName: String = "Biconomy Account 2.0.0"

    /**
     * An unknown version such as "1.0.0" falls back to the first table row, the single 2.0.0 list
     * of 35 ids.
     */
    override val supportedChainIds: List<Long> get() {
        return chainIdsByVersion[version] ?: chainIdsByVersion.values.toList()[0]
    }

    /**
     * Keeps only EVM chains whose id appears in supportedChainIds, then sorts with the chain
     * library's default comparator; supportedChainIds is re-read for every chain.
     */
    override fun getSupportedChainInfos(): List<ChainInfo> {
        return ChainInfo.getAllChains()
            .filter { it.isEvmChain }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)
    }
}
