package com.zendetor.api.logic

import androidx.room.withTransaction
import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import java.math.BigInteger

/**
 * Keeps the wallet's token and NFT rows in the local database in step with the server.
 *
 * Every token balance of the account becomes a `token_info` row (the chain's own coin under
 * [TokenInfo.NATIVE_ADDRESS]); tokens the chain's token list lacks get a `spl_token` row so the
 * token queries, which join on it, show them. Rows of tokens the server no longer reports keep
 * their place with a zero balance. A row the user hid keeps its display state. NFTs replace the
 * chain's stored NFTs. Prices are stored in `rates` in the user's fiat currency.
 */
object TokenNFTListLogic {

    /** State of a token row the wallet shows. */
    private const val DISPLAY_SHOWN = 1

    /** A token balance as the servers report it, in smallest units. */
    internal class TokenBalance(
        val address: String,
        val amount: BigInteger,
        val decimals: Int,
        val name: String?,
        val symbol: String?,
        val image: String?,
    )

    /**
     * Reads the tokens and NFTs of the Solana account [address] from the server and stores them
     * for the current chain; with [updateRates] the prices of its tokens are refreshed too.
     */
    suspend fun updateTokenNFTInfo(address: String, updateRates: Boolean) {
        val chainInfo = ParticleNetwork.getChainInfo()
        val result = ParticleNetwork.solana.getTokensAndNFTsFromServer(address).result
        val balances = result.tokens.map {
            TokenBalance(it.mint, it.amount, it.decimals, it.name, it.symbol, it.image)
        }
        storeTokens(address, chainInfo, result.lamports, balances)
        val chainName = chainInfo.name.lowercase()
        val nfts = result.nfts.map {
            val data = it.metadata?.data
            val uriData = data?.uriData
            NftInfo(
                chainName = chainName,
                chainId = chainInfo.id,
                mint = it.mint,
                image = it.image ?: uriData?.image ?: "",
                symbol = it.symbol ?: data?.symbol ?: "",
                name = it.name ?: data?.name ?: "",
                sellerFeeBasisPoints = it.sellerFeeBasisPoints ?: data?.sellerFeeBasisPoints,
                description = uriData?.description,
                externalUrl = uriData?.externalUrl,
                animationUrl = uriData?.animationUrl,
                solData = it.metadata,
                evmData = null,
                isSemiFungible = false,
                tokenId = "",
                tokenBalance = 1,
                isScam = if (it.isScam == true) 1 else 0,
            )
        }
        storeNfts(chainInfo, nfts)
        if (updateRates) {
            updateRates(chainInfo, listOf(TokenInfo.NATIVE_ADDRESS) + balances.map { it.address }) { addresses, currencies ->
                ParticleNetwork.solana.getPrice(addresses, currencies).result
            }
        }
    }

    /**
     * Looks up the Solana tokens [tokenAddresses] for the account [address] and stores the ones
     * the server knows as custom tokens with the account's balance. Returns the addresses added.
     */
    suspend fun addCustomToken(address: String, tokenAddresses: List<String>): List<String> {
        if (tokenAddresses.isEmpty()) return emptyList()
        val chainInfo = ParticleNetwork.getChainInfo()
        val found = ParticleNetwork.solana.getTokensByTokenAddresses(address, tokenAddresses).result
        return addCustomTokens(address, chainInfo, found.map {
            TokenBalance(it.address, BigInteger(it.amount.ifEmpty { "0" }), it.decimals, it.name, it.symbol, it.image)
        })
    }

    /** Stores [tokens] as custom tokens of [chainInfo] with the balances of [address]. */
    internal suspend fun addCustomTokens(address: String, chainInfo: ChainInfo, tokens: List<TokenBalance>): List<String> {
        val chainName = chainInfo.name.lowercase()
        val now = System.currentTimeMillis()
        val added = ArrayList<String>()
        for (token in tokens) {
            DBService.splTokenDao.insert(
                SplToken(
                    chainName, chainInfo.id, token.address, token.symbol ?: "", token.decimals,
                    token.name ?: "", token.image ?: "", SplTokenSource.Custom.value,
                )
            )
            DBService.tokenInfoDao.insert(
                TokenInfo(
                    address, chainName, chainInfo.id, token.address, token.symbol ?: "", token.amount,
                    token.decimals, DISPLAY_SHOWN, now, BigInteger.TEN.pow(token.decimals),
                )
            )
            added.add(token.address)
        }
        return added
    }

    /**
     * Stores the balances of [address] on [chainInfo]: [nativeAmount] of the chain's coin and
     * [tokens]. Stored rows missing from [tokens] are set to zero. The rows are read and written in
     * one transaction, so a hide written meanwhile is not overwritten with the display state read.
     */
    internal suspend fun storeTokens(
        address: String,
        chainInfo: ChainInfo,
        nativeAmount: BigInteger,
        tokens: List<TokenBalance>,
    ) = DBMananger.database.withTransaction {
        val chainName = chainInfo.name.lowercase()
        val chainId = chainInfo.id
        val now = System.currentTimeMillis()
        val native = chainInfo.nativeCurrency
        val all = listOf(
            TokenBalance(TokenInfo.NATIVE_ADDRESS, nativeAmount, native.decimals, native.name, native.symbol, chainInfo.nativeIcon)
        ) + tokens

        val tokenInfoDao = DBService.tokenInfoDao
        val splTokenDao = DBService.splTokenDao
        val rows = ArrayList<TokenInfo?>(all.size)
        for (token in all) {
            if (splTokenDao.getSplToken(chainName, chainId, token.address) == null) {
                splTokenDao.insert(
                    SplToken(
                        chainName, chainId, token.address, token.symbol ?: "", token.decimals,
                        token.name ?: "", token.image ?: "", SplTokenSource.TokenList.value,
                    )
                )
            }
            val stored = tokenInfoDao.getWalletTokenByAddress(address, chainName, chainId, token.address)
            rows.add(
                TokenInfo(
                    address, chainName, chainId, token.address, token.symbol ?: stored?.tokenSymbol ?: "",
                    token.amount, token.decimals, stored?.displayState ?: DISPLAY_SHOWN, now,
                    BigInteger.TEN.pow(token.decimals),
                )
            )
        }
        val reported = all.map { it.address.lowercase() }.toSet()
        tokenInfoDao.getAllDisplayed(address, chainName, chainId).forEach { stored ->
            if (stored.address.lowercase() !in reported && stored.amount.signum() != 0) {
                rows.add(stored.copy(amount = BigInteger.ZERO, updateTime = now))
            }
        }
        tokenInfoDao.insertAll(rows)
    }

    /** Replaces the stored NFTs of [chainInfo] with [nfts]. */
    internal suspend fun storeNfts(chainInfo: ChainInfo, nfts: List<NftInfo>) {
        val nftInfoDao = DBService.nftInfoDao
        val keep = nfts.map { it.mint.lowercase() to it.tokenId }.toSet()
        nftInfoDao.getAll(chainInfo.name.lowercase(), chainInfo.id).forEach { stored ->
            if ((stored.mint.lowercase() to stored.tokenId) !in keep) {
                nftInfoDao.delete(stored)
            }
        }
        if (nfts.isNotEmpty()) nftInfoDao.insertAll(nfts)
    }

    /**
     * Stores the prices of [addresses] on [chainInfo] in the user's fiat currency, read through
     * [fetch] (addresses, currencies). A failed price request leaves the stored prices as they were.
     */
    internal suspend fun updateRates(
        chainInfo: ChainInfo,
        addresses: List<String>,
        fetch: suspend (List<String>, List<String>) -> List<RateResult>,
    ) {
        if (addresses.isEmpty()) return
        val fiat = ParticleNetwork.getFiatCoin().value
        val prices = try {
            fetch(addresses.distinct(), listOf(fiat))
        } catch (e: Exception) {
            return
        }
        val chainName = chainInfo.name.lowercase()
        val rates = ArrayList<Rates?>()
        for (price in prices) {
            val currency = price.currencies.firstOrNull { it.type.equals(fiat, ignoreCase = true) }
                ?: price.currencies.firstOrNull()
                ?: continue
            rates.add(
                Rates(
                    chainName, chainInfo.id, price.address, currency.type, currency.price,
                    currency.marketCap, currency.change24h, currency.volume24h, currency.lastUpdatedAt,
                )
            )
        }
        if (rates.isNotEmpty()) DBService.ratesDao.insertAll(rates)
    }
}
