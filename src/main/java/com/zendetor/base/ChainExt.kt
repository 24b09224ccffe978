package com.zendetor.base

import network.particle.chains.ChainInfo

// Feature checks of chains that the chain table does not carry itself. Some are read both as
// calls and as properties; the properties give the same answers under other JVM names, so Java
// (ChainExtKt) sees only the functions.

// Mainnets whose native coin the on-ramp (Buy) page sells, besides chains marked "ON-RAMP":
// Ethereum, Optimism, BNB Chain, Polygon, Base, Arbitrum One, Avalanche, Solana.
private val BUY_CHAIN_IDS = setOf(1L, 10L, 56L, 137L, 8453L, 42161L, 43114L, 101L)

// Chains with the built-in token swap, besides chains marked "SWAP" (same list as Buy).
private val SWAP_CHAIN_IDS = setOf(1L, 10L, 56L, 137L, 8453L, 42161L, 43114L, 101L)

// Chains whose swap opens a DEX web page instead: Cronos, Fantom.
private val DAPP_SWAP_URLS = mapOf(
    25L to "https://vvs.finance/swap",
    250L to "https://spooky.fi/#/swap",
)

// EVM mainnets the bridge connects: Ethereum, Optimism, BNB Chain, Polygon, zkSync Era, Base,
// Arbitrum One, Avalanche, Linea.
private val BRIDGE_CHAIN_IDS = setOf(1L, 10L, 56L, 137L, 324L, 8453L, 42161L, 43114L, 59144L)

// Chains where a name (DID) may stand for an address: Ethereum, BNB Chain, Solana.
private val DID_CHAIN_IDS = setOf(1L, 56L, 101L)

private fun ChainInfo.hasFeature(name: String): Boolean = features?.any { it.name == name } == true

/** The three Tron entries (mainnet, Shasta, Nile) all carry the name "Tron". */
fun ChainInfo.isTron(): Boolean = name == "Tron"

val ChainInfo.isTron: Boolean
    @JvmName("isTronValue") get() = isTron()

/**
 * An EVM chain that the registered AA service's provider lists; with no AA service set, a chain
 * marked "ERC4337".
 */
fun ChainInfo.isSupportedERC4337(): Boolean {
    if (!isEvmChain()) return false
    val provider = ParticleNetwork.iAAService?.getIAAProvider()
    return provider?.supportedChainIds?.contains(id) ?: hasFeature("ERC4337")
}

val ChainInfo.isSupportedBuy: Boolean
    get() = hasFeature("ON-RAMP") || id in BUY_CHAIN_IDS

fun ChainInfo.isSupportedSwap(): Boolean = hasFeature("SWAP") || id in SWAP_CHAIN_IDS

val ChainInfo.isSupportedSwap: Boolean
    @JvmName("isSupportedSwapValue") get() = isSupportedSwap()

/** The DEX page that stands in for the built-in swap on this chain, or null. */
val ChainInfo.dAppSwapUrl: String?
    get() = DAPP_SWAP_URLS[id]

fun ChainInfo.isSupportedDAppSwap(): Boolean = dAppSwapUrl != null

val ChainInfo.isSupportedDAppSwap: Boolean
    @JvmName("isSupportedDAppSwapValue") get() = isSupportedDAppSwap()

val ChainInfo.isSupportedBridge: Boolean
    get() = id in BRIDGE_CHAIN_IDS

/** The bridge's chains in the default order. */
fun ChainInfo.Companion.getSupportedBridgeChains(): List<ChainInfo> =
    ChainInfo.getAllChains().filter { it.isSupportedBridge }

fun ChainInfo.isSupportedDID(): Boolean = id in DID_CHAIN_IDS

/**
 * True for the placeholder addresses that stand for an EVM chain's native coin instead of a
 * token contract: 0xeeee…eeee, and the zero address.
 */
fun isEvmNativeAddress(address: String?): Boolean =
    address.equals("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee", ignoreCase = true) ||
        address == "0x0000000000000000000000000000000000000000"

@JvmName("isEvmNativeAddressExt")
fun String?.isEvmNativeAddress(): Boolean = isEvmNativeAddress(this)
