/*
 * Describes the 1.0.0 account provider: a fixed table maps version strings to chain id lists,
 * supportedChainIds picks the row for the current version, and getSupportedChainInfos narrows the
 * global chain list to those ids.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object BiconomyV1AAProvider : IAAProvider {

    // Chain ids supported per provider version
    private var chainIdsByVersion: Map<String, List<Long>> = mapOf(
        AAProviderVersion.V1_0_0.nameValue to arrayListOf(
            1L,
            5L,
            137L,
            56L,
            97L,
            42161L,
            42170L,
            10L,
            43114L,
            43113L,
            8453L,
            1101L,
            59140L
        )
    )

    override val batchTx: Boolean = true
    override val apiName: String = "BICONOMY"
    override var version: String = AAProviderVersion.V1_0_0.nameValue
    override val uiDisplayName: String = "Biconomy Account 1.0.0"


    /**
     * A version missing from the table, for example "2.0.0", falls back to the first row, here the
     * only one, with 13 ids.
     */
    override val supportedChainIds: List<Long> get() {
        return chainIdsByVersion[version] ?: chainIdsByVersion.values.toList()[0]
    }

    /**
     * Drops non-EVM chains, keeps listed ids, sorts with the default comparator.
     */
    override fun getSupportedChainInfos(): List<ChainInfo> {
        return ChainInfo.getAllChains()
            .filter { it.isEvmChain }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)
    }
}
