/*
 * Describes the XTERIO provider with fixed names, batch support, version V1_0_0 and one chain-id
 * list. getSupportedChainInfos matches that list against all known EVM chains and sorts the result
 * with defaultComparator.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object XTERIOAAProvider : IAAProvider {

    override var version: String = AAProviderVersion.V1_0_0.nameValue

    override val apiName: String = "XTERIO"

    override val uiDisplayName: String
        get() = "Xterio Account"

    override val batchTx: Boolean = true

    private val chainIdsByVersion : Map<String, List<Long>> = mapOf(
        "1.0.0" to arrayListOf(
            2702128L,
            112358L,
            1637450L,
            1L,
            11155111L,
            56L,
            204L,
            8453L,
            42161L,
            137L,
        )
    )
    /**
     * Never reads version. If the V1_0_0 key misses, it falls back to the only list in the table.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_0.nameValue] ?: chainIdsByVersion.values.first()

    override fun getSupportedChainInfos(): List<ChainInfo>
        = ChainInfo.getAllChains().filter { it.isEvmChain() }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)

}
