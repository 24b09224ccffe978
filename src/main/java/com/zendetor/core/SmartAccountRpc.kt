package com.zendetor.core

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.JsonRpcRequest
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.base.utils.GsonUtils
import com.zendetor.base.utils.NetworkUtil
import com.zendetor.erc4337.aa.AccountConfig
import com.zendetor.erc4337.aa.BiconomyReqBodyMethod
import com.zendetor.erc4337.infrastructure.db.PNDatabase

/**
 * The AA RPC (the particle_aa_* methods of the chain relay at [AuthServers.rpcUrl]) and the store
 * of what it reports. Every call names the account by an [AccountConfig] (provider name and
 * version, owner) and the chain explicitly; a null chain id is the current chain, and a call that
 * names no provider uses the selected AA service's provider.
 *
 * Wire form: getSmartAccount([configs], chainId) -> [SmartAccountInfo];
 * getFeeQuotes(config, [tx], chainId) -> FeeQuotesResult;
 * createUserOp(config, [tx], {feeQuote, tokenPaymasterAddress}, chainId) -> {userOp, userOpHash};
 * sendUserOp(config, userOp, chainId) -> userOpHash. A tx is eth_sendTransaction's JSON object.
 */
object SmartAccountRpc {

    private const val PREFS_NAME = "sp_auth_erc4337"
    private const val KEY_API_KEYS = "pn_4337_apikeys"

    private val api: EvmChainApi by lazy {
        val client = NetworkUtil.getOkHttpClient().newBuilder()
            .addInterceptor(RequestInterceptor(2))
            .build()
        NetworkUtil.getRetrofit("${AuthServers.rpcUrl}/", client).create(EvmChainApi::class.java)
    }

    /** The smart account of the EOA [address] under the selected provider on the current chain. */
    suspend fun getSmartAccount(address: String): SmartAccountInfo {
        val response = rpcGetSmartAccount(listOf(address), null, listOf(currentProvider()))
        val accounts = response.result
        if (!response.isSuccess() || accounts.isNullOrEmpty()) {
            throw IllegalStateException(response.error?.message ?: "no smart account for $address")
        }
        return accounts.first()
    }

    /** Whether the smart account of [address] is deployed on the current chain; asked each time. */
    suspend fun isDeploy(address: String): Boolean = getSmartAccount(address).isDeployed

    /**
     * The smart accounts of every owner in [addresses] under every provider of [providers] on
     * [chainId]; the answer is stored for the address lookups.
     */
    suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long?,
        providers: List<IAAProvider>,
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        val id = chainId ?: ParticleNetwork.getChainId()
        val configs = providers.flatMap { provider -> addresses.map { accountConfig(provider, it, id) } }
        val response = api.requestSmartAccounts(
            JsonRpcRequest(BiconomyReqBodyMethod.particleBiconomyGetSmartAccount.value, listOf(configs, id))
        )
        response.result?.takeIf { response.isSuccess() && it.isNotEmpty() }?.let {
            PNDatabase.getInstance().getSmartAccountDao().insertAll(it)
        }
        return response
    }

    /** The ways to pay for sending [transactions] from the smart account of [address]. */
    suspend fun rpcGetFeeQuotes(
        address: String,
        transactions: List<String>,
        chainId: Long?,
    ): JsonRpcResponse<FeeQuotesResult> {
        val id = chainId ?: ParticleNetwork.getChainId()
        return api.requestFeeQuotes(
            JsonRpcRequest(
                BiconomyReqBodyMethod.particleAAGetFeeQuotes.value,
                listOf(accountConfig(currentProvider(), address, id), transactionObjects(transactions), id)
            )
        )
    }

    /** The user operation of [transactions] paid in the token of [feeModeToken], ready to sign. */
    suspend fun rpcCreateUserOp(
        address: String,
        transactions: List<String>,
        feeModeToken: FeeModeToken,
        chainId: Long?,
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        val id = chainId ?: ParticleNetwork.getChainId()
        val payment = mapOf(
            "feeQuote" to feeModeToken.feeQuote,
            "tokenPaymasterAddress" to feeModeToken.tokenPaymasterAddress,
        )
        return api.requestPaymasterToken(
            JsonRpcRequest(
                BiconomyReqBodyMethod.particleAAcreateUserOp.value,
                listOf(accountConfig(currentProvider(), address, id), transactionObjects(transactions), payment, id)
            )
        )
    }

    /** Sends the signed [userOp] of the smart account of [address]; the result is its hash. */
    suspend fun rpcSendUserOp(
        address: String,
        userOp: UserOp,
        chainId: Long?,
    ): JsonRpcResponse<String> {
        val id = chainId ?: ParticleNetwork.getChainId()
        return api.requestString(
            JsonRpcRequest(
                BiconomyReqBodyMethod.particleAASendUserOp.value,
                listOf(accountConfig(currentProvider(), address, id), userOp, id)
            )
        )
    }

    private fun currentProvider(): IAAProvider = ParticleNetwork.getAAService().getIAAProvider()

    /** The account [owner] has under [provider]; Biconomy accounts carry the key stored for [chainId]. */
    private fun accountConfig(provider: IAAProvider, owner: String, chainId: Long): AccountConfig {
        val apiKey = if (provider.apiName == "BICONOMY") apiKeys()[chainId] else null
        return AccountConfig(provider.apiName, provider.version, owner, apiKey)
    }

    private fun apiKeys(): Map<Long, String> {
        val json = PrefsHelper.getInstance(PREFS_NAME).getStringValue(KEY_API_KEYS)
        if (json.isBlank()) return emptyMap()
        return try {
            GsonUtils.fromJson<Map<Long, String>>(json, object : TypeToken<Map<Long, String>>() {}.type)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /** Each transaction (its JSON, 0x-hex of its JSON, or RLP) as eth_sendTransaction's object. */
    private fun transactionObjects(transactions: List<String>): List<JsonElement> =
        transactions.map { JsonParser.parseString(GsonUtils.toJson(EVMTransactionUtil.decodeTransaction(it))) }
}
