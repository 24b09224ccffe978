// Part of the local stand-in server (see LocalServer): the whole in-memory state the server answers
// from, and the API tests use to seed it. Amounts are in the chain's smallest unit (wei, lamports,
// token base units).
package com.melnelor.xoo_city_wallet.localserver

import java.math.BigDecimal
import java.math.BigInteger

/**
 * All chains, prices and service data. Chains are made on first use; EVM and Solana chains are
 * kept apart by family. Every public method locks the state, as the server does per call.
 */
class ChainState {
    private val evmChains = LinkedHashMap<Long, EvmChain>()
    private val solanaChains = LinkedHashMap<Long, SolanaChain>()
    private val chainNames = LinkedHashMap<String, Long>()
    private val prices = LinkedHashMap<String, LinkedHashMap<String, Price>>()

    /** The chain a call goes to when it names none. */
    var defaultEvmChainId: Long = 1L
    var defaultSolanaChainId: Long = 101L

    /** Milliseconds since the epoch; tests may set a fixed clock. */
    @Volatile
    var clock: () -> Long = { System.currentTimeMillis() }

    fun now(): Long = clock()

    // --- chains ---

    @Synchronized
    fun evm(chainId: Long): EvmChain = evmChains.getOrPut(chainId) { EvmChain(chainId, this) }

    @Synchronized
    fun solana(chainId: Long = defaultSolanaChainId): SolanaChain =
        solanaChains.getOrPut(chainId) { SolanaChain(chainId, this) }

    @Synchronized
    fun hasChain(family: ChainFamily, chainId: Long): Boolean =
        if (family == ChainFamily.EVM) evmChains.containsKey(chainId) else solanaChains.containsKey(chainId)

    fun defaultChainId(family: ChainFamily): Long =
        if (family == ChainFamily.EVM) defaultEvmChainId else defaultSolanaChainId

    /** The name a token list is asked for (`/token-list/<name>.json`), e.g. "ethereum" -> 1. */
    @Synchronized
    fun nameChain(chainId: Long, name: String) {
        chainNames[name.lowercase()] = chainId
    }

    @Synchronized
    fun chainIdByName(name: String): Long? = chainNames[name.lowercase()]

    @Synchronized
    fun evmChains(): List<EvmChain> = evmChains.values.toList()

    @Synchronized
    fun solanaChains(): List<SolanaChain> = solanaChains.values.toList()

    // --- EVM seeding ---

    /** Adds [wei] to the native balance of [address]. */
    @Synchronized
    fun fund(chainId: Long, address: String, wei: BigInteger) = evm(chainId).fund(address, wei)

    @Synchronized
    fun fund(chainId: Long, address: String, wei: Long) = fund(chainId, address, BigInteger.valueOf(wei))

    @Synchronized
    fun balance(chainId: Long, address: String): BigInteger = evm(chainId).balance(address)

    /** Declares an ERC-20 contract at [contract]. */
    @Synchronized
    @JvmOverloads
    fun addErc20(chainId: Long, contract: String, symbol: String, name: String, decimals: Int, logo: String = ""): Erc20 =
        evm(chainId).addErc20(contract, symbol, name, decimals, logo)

    /** Adds [amount] base units of the ERC-20 [contract] to [owner] (the contract must be declared). */
    @Synchronized
    fun mintErc20(chainId: Long, contract: String, owner: String, amount: BigInteger) =
        evm(chainId).mintErc20(contract, owner, amount)

    @Synchronized
    fun erc20Balance(chainId: Long, contract: String, owner: String): BigInteger =
        evm(chainId).erc20Balance(contract, owner)

    /** Declares an NFT collection; [standard] is "ERC721" or "ERC1155". */
    @Synchronized
    fun addNftCollection(chainId: Long, contract: String, name: String, symbol: String, standard: String): NftCollection =
        evm(chainId).addNftCollection(contract, name, symbol, standard)

    /** Mints token [tokenId] of [contract] to [owner] ([amount] copies for ERC-1155) with its metadata. */
    @Synchronized
    @JvmOverloads
    fun mintNft(
        chainId: Long, contract: String, tokenId: BigInteger, owner: String,
        name: String, image: String, description: String = "", amount: BigInteger = BigInteger.ONE,
    ): NftItem = evm(chainId).mintNft(contract, tokenId, owner, name, image, description, amount)

    /** ERC-721: 1 if [owner] holds it, else 0; ERC-1155: the copies [owner] holds. */
    @Synchronized
    fun nftBalance(chainId: Long, contract: String, tokenId: BigInteger, owner: String): BigInteger =
        evm(chainId).nftBalance(contract, tokenId, owner)

    /** A name particle_did_getAddress resolves to [address] on [chainId]. */
    @Synchronized
    fun registerName(chainId: Long, name: String, address: String) = evm(chainId).registerName(name, address)

    /** Base fee and priority tip of the next block, in wei. */
    @Synchronized
    fun setFees(chainId: Long, baseFeeWei: BigInteger, priorityFeeWei: BigInteger) {
        evm(chainId).baseFee = baseFeeWei
        evm(chainId).priorityFee = priorityFeeWei
    }

    // --- Solana seeding ---

    /** Adds [lamports] to [address] on Solana chain [chainId] (101 mainnet, 102 testnet, 103 devnet). */
    @Synchronized
    fun fundSol(chainId: Long, address: String, lamports: Long) = solana(chainId).fund(address, lamports)

    @Synchronized
    fun solBalance(chainId: Long, address: String): Long = solana(chainId).lamports(address)

    /** Declares an SPL mint. */
    @Synchronized
    @JvmOverloads
    fun addSplMint(chainId: Long, mint: String, symbol: String, name: String, decimals: Int, image: String = ""): SplMint =
        solana(chainId).addMint(mint, symbol, name, decimals, image)

    /** Adds [amount] base units of [mint] to the associated token account of [owner]; returns that account. */
    @Synchronized
    fun mintSpl(chainId: Long, mint: String, owner: String, amount: Long): String = solana(chainId).mintTo(mint, owner, amount)

    @Synchronized
    fun splBalance(chainId: Long, mint: String, owner: String): Long = solana(chainId).tokenBalance(mint, owner)

    /** Makes a Solana NFT: a new 0-decimal mint [mint] with supply 1 held by [owner]. */
    @Synchronized
    @JvmOverloads
    fun addSolanaNft(
        chainId: Long, mint: String, owner: String, name: String, symbol: String, image: String,
        description: String = "",
    ): SplMint = solana(chainId).addNft(mint, owner, name, symbol, image, description)

    // --- prices ---

    /**
     * The price of a token in [currency] ("usd", "cny", ...). [token] is a contract / mint address;
     * "native", the 0xeee... and 0x000... addresses and the wrapped-SOL mint name the chain's coin.
     */
    @Synchronized
    @JvmOverloads
    fun setPrice(
        chainId: Long, token: String, currency: String, price: Double,
        change24h: Double = 0.0, marketCap: Double = 0.0, volume24h: Double = 0.0,
    ) {
        prices.getOrPut(priceKey(chainId, token)) { LinkedHashMap() }[currency.lowercase()] =
            Price(currency.lowercase(), price, change24h, marketCap, volume24h, now() / 1000)
    }

    @Synchronized
    fun prices(chainId: Long, token: String): List<Price> = prices[priceKey(chainId, token)]?.values?.toList() ?: emptyList()

    @Synchronized
    fun price(chainId: Long, token: String, currency: String): Price? = prices[priceKey(chainId, token)]?.get(currency.lowercase())

    /** The value of [amount] base units with [decimals] in [currency], or null without a price. */
    fun value(chainId: Long, token: String, amount: BigInteger, decimals: Int, currency: String): BigDecimal? =
        price(chainId, token, currency)?.let { BigDecimal(amount).movePointLeft(decimals).multiply(BigDecimal.valueOf(it.price)) }

    private fun priceKey(chainId: Long, token: String): String = "$chainId:${normalizeToken(token)}"

    class Price(
        val currency: String,
        val price: Double,
        val change24h: Double,
        val marketCap: Double,
        val volume24h: Double,
        val lastUpdated: Long,
    )

    // --- state of later services ---

    private val extensions = HashMap<String, Any>()

    /**
     * The state object a later service keeps under [key] (smart accounts, swaps, sign-in, ...),
     * made by [create] on first use, so services add state without changing this class.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> extension(key: String, create: () -> T): T = extensions.getOrPut(key, create) as T

    // --- wallet API data ---

    class DApp(val title: String, val link: String, val logo: String, val supportedChains: List<String>)

    class BinancePayToken(val chainId: Long, val network: String, val coin: String, val tokenAddress: String)

    val dapps: MutableList<DApp> = java.util.Collections.synchronizedList(mutableListOf())
    val binancePayTokens: MutableList<BinancePayToken> = java.util.Collections.synchronizedList(mutableListOf())

    /** A DApp of the browser's list; [supportedChains] holds "EVM" and/or "Solana". */
    fun addDApp(title: String, link: String, logo: String, supportedChains: List<String>) {
        dapps.add(DApp(title, link, logo, supportedChains))
    }

    /** A token that Binance Pay can deposit. */
    fun addBinancePayToken(chainId: Long, network: String, coin: String, tokenAddress: String) {
        binancePayTokens.add(BinancePayToken(chainId, network, coin, tokenAddress))
    }

    companion object {
        const val NATIVE = "native"
        const val WRAPPED_SOL = "So11111111111111111111111111111111111111112"

        /** Lower-case EVM addresses; the coin's aliases become "native"; Solana keys stay as they are. */
        @JvmStatic
        fun normalizeToken(token: String): String {
            val t = token.trim()
            if (t.equals(NATIVE, true) || t == WRAPPED_SOL) return NATIVE
            if (t.startsWith("0x") || t.startsWith("0X")) {
                val lower = t.lowercase()
                if (lower == "0x" + "e".repeat(40) || lower == "0x" + "0".repeat(40)) return NATIVE
                return lower
            }
            return t
        }
    }
}
