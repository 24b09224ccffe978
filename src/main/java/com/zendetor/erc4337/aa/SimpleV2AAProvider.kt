/*
 * Describes one smart-account provider to the rest of the program through fixed names, a
 * batch-transaction flag, a version string and a table of supported chain ids. supportedChainIds
 * picks one list out of that table. getSupportedChainInfos turns that list into ChainInfo objects
 * by matching it against every known chain. SimpleV2AAService hands this singleton out from
 * getIAAProvider.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object SimpleV2AAProvider : IAAProvider {

    /**
     * This is a var, but supportedChainIds never reads it, so assigning a new version leaves the
     * chain list unchanged.
     */
    override var version: String = AAProviderVersion.V2_0_0.nameValue

    override val apiName: String = "SIMPLE"

    override val uiDisplayName: String
        get() = "Simple Account 2.0.0"

    override val batchTx: Boolean = true

    /**
     * The table holds a single key, so a lookup with any other key falls back to this list in
     * supportedChainIds. Ids that ChainInfo.getAllChains does not know are dropped later rather
     * than reported.
     */
    private val chainIdsByVersion
            : Map<String, List<Long>> = mapOf(
        "1.0.0" to arrayListOf(
            1L,
            11155111L,
            17000L,
            137L,
            80002L,
            56L,
            97L,
            204L,
            5611L,
            42161L,
            42170L,
            421614L,
            43114L,
            43113L,
            8453L,
            84532L,
            59144L,
            59141L,
            10L,
            11155420L,
            169L,
            3441006L,
            5000L,
            5003L,
            534352L,
            534351L,
            100L,
            10200L,
            88L,
            89L,
            1284L,
            1285L,
            1287L,
            1101L,
            250L,
            4002L,
            9980L,
            1715L,
            42766L,
            43851L,
            167000L,
            167009L,
            196L,
            195L,
            3776L,
            6038361L,
            12008L,
            12015L,
            7000L,
            7001L,
            1116L,
            1115L,
            34443L,
            919L,
            888888888L,
            28122024L,
            81457L,
            168587773L,
            80084L,
            112358L,
            1637450L,
            2777L,
            202402181627L,
            13473L,
            2241L,
            9990L,
            7560L,
            111557560L,
            1225L,
            200901L,
            200810L,
            122L,
            123L,
            4689L,
            4690L,
            1329L,
            1328L,
            713715L,
            48899L,
            1802203764L,
            20L,
            995L,
            997L,
            6322L,
            6321L,
        )
    )
    /**
     * Recomputed on every read. If AAProviderVersion.V1_0_0.nameValue is not "1.0.0", the elvis
     * branch returns the first map value, which is the same list. first() throws only on an empty
     * map.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_0.nameValue] ?: chainIdsByVersion.values.first()

    /**
     * The getter and a linear contains run once per EVM chain. The output follows
     * defaultComparator, so the order of ids in the table has no effect.
     */
    override fun getSupportedChainInfos(): List<ChainInfo>
        = ChainInfo.getAllChains().filter { it.isEvmChain() }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)

}
