package com.zendetor.api.service

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.EvmRpcMethod
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SwapQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.SwapResp
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import java.math.BigInteger
import java.util.UUID

/**
 * The EVM chain services: standard JSON-RPC calls (balance, receipts), the enhanced wallet calls
 * (tokens and NFTs, prices, gas fees, history, name lookup), swap and bridge. Each call posts one
 * JSON-RPC request whose id is the chain id ([ChainInfo] given, else the current chain) and whose
 * requestId is a fresh UUID, so calls share no state.
 *
 * Calls that return an [RpcOutput] hand the reply to the caller; calls that return a bare value
 * unwrap it. A JSON-RPC error reply fails every call with a
 * [com.zendetor.api.infrastructure.net.data.ServerException] (see ErrorInterceptor).
 */
class EvmService(
    private val evmApi: EvmRpcApi,
    private val commonApi: CommonApi,
) : ChainService {

    private fun body(method: String, params: List<Any?>, chainInfo: ChainInfo? = null): ReqBody =
        body(method, params, chainInfo?.id ?: ParticleNetwork.chainId)

    private fun body(method: String, params: List<Any?>, chainId: Long): ReqBody =
        ReqBody(
            id = chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = NetService.RPC_VERSION,
            method = method,
            params = params,
        )

    private fun chainOf(chainInfo: ChainInfo?): ChainInfo = chainInfo ?: ParticleNetwork.getChainInfo()

    override suspend fun rpc(method: String, params: List<Any>?): JsonElement =
        evmApi.rpc(body(method, params ?: emptyList()))

    /** The native balance of [address] in wei (eth_getBalance at "latest"). */
    suspend fun getBalance(address: String, chainInfo: ChainInfo? = null): BigInteger {
        val hex = evmApi.rpcRespString(body(EvmRpcMethod.getBalance.value, listOf(address, "latest"), chainInfo)).result
        return hexToBigInteger(hex)
    }

    /** True once the transaction [txHash] has a receipt (eth_getTransactionReceipt). */
    suspend fun checkTransactionConfirmed(txHash: String, chainInfo: ChainInfo? = null): Boolean {
        val output = evmApi.rpcRespAny(body(EvmRpcMethod.getTransactionReceipt.value, listOf(txHash), chainInfo))
        return output.result != null
    }

    /** The suggested gas fees (low, medium, high tiers and the base fee, in gwei). */
    suspend fun suggestedGasFees(chainInfo: ChainInfo? = null): RpcOutput<EvmGasResult> =
        evmApi.suggestedGasFees(body(EvmRpcMethod.suggestedGasFees.value, emptyList(), chainInfo))

    /**
     * The prices of the tokens [addresses] ("native" for the chain's coin) in the fiat
     * [currencies] (e.g. "usd").
     */
    suspend fun getPrice(
        addresses: List<String>,
        currencies: List<String>,
        chainInfo: ChainInfo? = null,
    ): RpcOutput<List<RateResult>> =
        evmApi.getPrice(body(EvmRpcMethod.getPrice.value, listOf(addresses, currencies), chainInfo))

    /** The details of the tokens [tokenAddresses] with the balances of [address]. */
    suspend fun getTokensByTokenAddresses(
        address: String,
        tokenAddresses: List<String>,
        chainInfo: ChainInfo? = null,
    ): RpcOutput<List<CustomTokenResult>> =
        evmApi.getTokensByTokenAddresses(
            body(EvmRpcMethod.getTokensByTokenAddresses.value, listOf(address, tokenAddresses), chainInfo)
        )

    /**
     * Looks up the tokens [tokenAddresses] and stores the ones the server knows as custom tokens
     * of the current chain with the balances of [address]. Returns the addresses added.
     */
    suspend fun addCustomTokens(address: String, tokenAddresses: List<String>): List<String> {
        if (tokenAddresses.isEmpty()) return emptyList()
        val found = getTokensByTokenAddresses(address, tokenAddresses).result
        return TokenNFTListLogic.addCustomTokens(address, ParticleNetwork.getChainInfo(), found.map {
            TokenNFTListLogic.TokenBalance(
                it.address, BigInteger(it.amount.ifEmpty { "0" }), it.decimals, it.name, it.symbol, it.image
            )
        })
    }

    /** Refreshes the stored tokens and NFTs of [address] on the current chain and returns them. */
    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult =
        getTokensAndNFTsWithTokenAddress(address, emptyList(), null)

    /**
     * Reads the tokens and NFTs of [address] from the server, with the balances of the extra
     * tokens [tokenAddresses], stores them and their prices for [chainInfo] (the current chain
     * when null) and returns what is stored.
     */
    suspend fun getTokensAndNFTsWithTokenAddress(
        address: String,
        tokenAddresses: List<String>,
        chainInfo: ChainInfo?,
    ): TokenNFTResult {
        val chain = chainOf(chainInfo)
        val result = evmApi.getTokensAndNFTs(
            body(EvmRpcMethod.getTokensAndNFTs.value, listOf(address, tokenAddresses.distinct()), chain)
        ).result
        val balances = result.tokens.map {
            TokenNFTListLogic.TokenBalance(it.address, it.amount, it.decimals, it.name, it.symbol, it.image)
        }
        TokenNFTListLogic.storeTokens(address, chain, result.nativeAmount, balances)
        val chainName = chain.name.lowercase()
        TokenNFTListLogic.storeNfts(chain, result.nfts.map {
            NftInfo(
                chainName = chainName,
                chainId = chain.id,
                mint = it.address,
                image = it.image ?: it.data?.image ?: "",
                symbol = it.symbol ?: "",
                name = it.name ?: it.data?.name ?: "",
                sellerFeeBasisPoints = null,
                description = it.data?.description,
                externalUrl = it.data?.externalUrl,
                animationUrl = it.data?.animationUrl,
                solData = null,
                evmData = it.data,
                isSemiFungible = it.isSemiFungible,
                tokenId = it.tokenId,
                tokenBalance = it.tokenBalance,
                isScam = if (it.isScam == true) 1 else 0,
            )
        })
        TokenNFTListLogic.updateRates(chain, listOf(TokenInfo.NATIVE_ADDRESS) + balances.map { it.address }) { addresses, currencies ->
            getPrice(addresses, currencies, chain).result
        }
        return readTokensAndNFTs(address, chain)
    }

    /** The tokens and NFTs of [address] stored for the current chain; no network call. */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult =
        readTokensAndNFTs(address, ParticleNetwork.getChainInfo())

    private suspend fun readTokensAndNFTs(address: String, chain: ChainInfo): TokenNFTResult {
        val chainName = chain.name.lowercase()
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(address, chainName, chain.id)
        val nfts = DBService.nftInfoDao.getAll(chainName, chain.id)
        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Replaces the stored token list of the chain with the published one and marks the tokens
     * Binance Pay supports. When the list cannot be read, the stored one is returned.
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        val chain = chainOf(chainInfo)
        val chainName = chain.name.lowercase()
        try {
            val list = commonApi.getTokenList(ApiEndpoints.tokenListUrl(chainName))
            DBService.splTokenDao.deleteByChainName(chainName)
            SplTokenService.insertSplToken(list, chain)
        } catch (ignored: Exception) {
        }
        try {
            NetService.commonApiService.particleBinancePaySupportedTokens()
                .filter { it.chainId == chain.id }
                .forEach {
                    DBService.splTokenDao.updateThirdPay(chain.id, it.tokenAddress, SPLTokenThirdPayType.binancePay.type)
                }
        } catch (ignored: Exception) {
        }
        return DBService.splTokenDao.getTokenList(chainName, chain.id)
    }

    /**
     * Reads the history of [address] from the server, stores it (dropping the temporary rows of
     * pending and local transactions first) and returns the stored history of the chain.
     */
    suspend fun getTransactionsByAddress(address: String, chainInfo: ChainInfo? = null): List<TransInfoEvm> {
        val chain = chainOf(chainInfo)
        val chainName = chain.name.lowercase()
        val result = evmApi.getTransactionsByAddress(
            body(EvmRpcMethod.getTransactionsByAddress.value, listOf(address), chain)
        ).result
        val rows = result.map {
            TransInfoEvm(
                publicKey = address,
                chainName = chainName,
                chainId = chain.id,
                from = it.from,
                to = it.to,
                hash = it.hash,
                value = it.value,
                data = it.data,
                gasLimit = it.gasLimit,
                gasSpent = it.gasSpent,
                gasPrice = it.gasPrice,
                fees = it.fees,
                type = it.type,
                nonce = it.nonce,
                maxPriorityFeePerGas = it.maxPriorityFeePerGas,
                maxFeePerGas = it.maxFeePerGas,
                timestamp = it.timestamp,
                status = it.status,
                deserializedData = it.deserializedData,
            )
        }
        val evmTransDao = DBService.evmTransDao
        if (rows.isNotEmpty()) {
            evmTransDao.deleteAllTempTrans()
            evmTransDao.insertAll(rows)
        }
        return evmTransDao.getAllEvmTrans(address, chainName, chain.id)
    }

    /** The address registered under the name [name] (e.g. an ENS-style name) on [chainId]. */
    suspend fun particleDidGetAddress(name: String, chainId: Long): RpcOutput<String> =
        evmApi.rpcRespString(body(EvmRpcMethod.didGetAddress.value, listOf(name), chainId))

    private fun swapParams(
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float?,
        provider: String?,
    ): Map<String, Any> {
        val params = linkedMapOf<String, Any>(
            "fromTokenAddress" to fromTokenAddress,
            "toTokenAddress" to toTokenAddress,
            "amount" to amount.toString(),
        )
        slippage?.let { params["slippage"] = it }
        provider?.let { params["provider"] = it }
        return params
    }

    /** A swap quote for [amount] (smallest units) of [fromTokenAddress] into [toTokenAddress]. */
    suspend fun particleSwapGetQuote(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float? = null,
    ): SwapQuoteResp =
        evmApi.swapGetQuote(
            body(EvmRpcMethod.swapGetQuote.value, listOf(address, swapParams(fromTokenAddress, toTokenAddress, amount, slippage, null)))
        ).result

    /** The same quote as [particleSwapGetQuote], as the server's JSON object. */
    suspend fun particleSwapGetQuoteJson(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float? = null,
    ): RpcOutput<JsonObject> =
        evmApi.swapGetQuoteJson(
            body(EvmRpcMethod.swapGetQuote.value, listOf(address, swapParams(fromTokenAddress, toTokenAddress, amount, slippage, null)))
        )

    /** The swap transaction for a quote of [provider], with the slippage allowed in percent. */
    suspend fun particleSwapGetSwap(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float,
        provider: String,
    ): SwapResp =
        evmApi.swapGetSwap(
            body(EvmRpcMethod.swapGetSwap.value, listOf(address, swapParams(fromTokenAddress, toTokenAddress, amount, slippage, provider)))
        ).result

    /**
     * Whether [address] allows the swap [provider] to spend [amount] of [tokenAddress]; when not,
     * the approve transaction.
     */
    suspend fun swapCheckApprove(
        address: String,
        tokenAddress: String,
        amount: BigInteger,
        provider: String,
    ): ApprovedInfo =
        evmApi.swapCheckApprove(
            body(
                EvmRpcMethod.swapCheckApprove.value,
                listOf(address, mapOf("tokenAddress" to tokenAddress, "amount" to amount.toString(), "provider" to provider)),
            )
        ).result

    /** The tokens the bridge supports on [chainId]. */
    suspend fun particleBridgeGetTokens(chainId: Long): List<BridgeSupportedToken> =
        evmApi.bridgeGetTokens(body(EvmRpcMethod.bridgeGetTokens.value, emptyList(), chainId)).result

    /** Whether the bridge may move [amount] of [tokenAddress] from [address] on [chainId]. */
    suspend fun particleBridgeCheckApprove(
        address: String,
        chainId: Long,
        tokenAddress: String,
        amount: BigInteger,
    ): RpcOutput<BridgeApproveResult> =
        evmApi.bridgeCheckApprove(
            body(
                EvmRpcMethod.bridgeCheckApprove.value,
                listOf(address, mapOf("tokenAddress" to tokenAddress, "amount" to amount.toString())),
                chainId,
            )
        )

    /** A quote for bridging [amount] of a token from [fromChainId] to a token on [toChainId]. */
    suspend fun particleBridgeGetQuote(
        address: String,
        fromChainId: Long,
        fromTokenAddress: String,
        toChainId: Long,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float,
    ): RpcOutput<BridgeGetQuoteResp> =
        evmApi.bridgeGetQuote(
            body(
                EvmRpcMethod.bridgeGetQuote.value,
                listOf(
                    address,
                    mapOf(
                        "fromChainId" to fromChainId,
                        "fromTokenAddress" to fromTokenAddress,
                        "toChainId" to toChainId,
                        "toTokenAddress" to toTokenAddress,
                        "amount" to amount.toString(),
                        "slippage" to slippage,
                    ),
                ),
                fromChainId,
            )
        )

    /** Reports the sent bridge transaction [txHash] of [chainId] so the bridge can follow it. */
    suspend fun particleBridgeStatus(txHash: String, chainId: Long): RpcOutput<Any?> =
        evmApi.rpcRespAny(body(EvmRpcMethod.bridgeStatus.value, listOf(txHash), chainId))

    /** The bridge transfers of [address]. */
    suspend fun particleBridgeGetHistory(address: String): RpcOutput<List<BridgeHistory>> =
        evmApi.bridgeGetHistory(body(EvmRpcMethod.bridgeGetHistory.value, listOf(address)))

    private fun hexToBigInteger(value: String?): BigInteger {
        if (value.isNullOrEmpty()) return BigInteger.ZERO
        return if (value.startsWith("0x") || value.startsWith("0X")) {
            if (value.length == 2) BigInteger.ZERO else BigInteger(value.substring(2), 16)
        } else {
            BigInteger(value)
        }
    }
}
