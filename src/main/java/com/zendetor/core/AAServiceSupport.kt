package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.infrastructure.db.PNDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.particle.chains.ChainInfo
import java.io.IOException

/**
 * The work shared by the AA services. Nothing here takes a provider: each call works for the
 * selected AA service's provider ([ParticleNetwork.getAAService]) on the current chain unless it
 * is given a chain, so a service object gets the same answers as the selected one.
 */
object AAServiceSupport {

    private const val PREFS_NAME = "sp_auth_erc4337"
    private const val KEY_AA_MODE = "pn_4337_aa_mode_enable"

    /** AA mode is one switch for the app, kept across starts. */
    fun enableAAMode() {
        PrefsHelper.getInstance(PREFS_NAME).put(KEY_AA_MODE, true.toString(), true)
    }

    fun disableAAMode() {
        PrefsHelper.getInstance(PREFS_NAME).put(KEY_AA_MODE, false.toString(), true)
    }

    fun isAAModeEnable(): Boolean =
        PrefsHelper.getInstance(PREFS_NAME).getStringValue(KEY_AA_MODE).toBoolean()

    fun getSupportChainInfos(): List<ChainInfo> = provider().getSupportedChainInfos()

    fun isSupportChainInfo(chainInfo: ChainInfo): Boolean =
        chainInfo.isEvmChain() && provider().supportedChainIds.contains(chainInfo.id)

    /**
     * The stored smart-account address of the EOA [address]. A counterfactual address does not
     * depend on the chain, so one stored for another chain serves as well. Null when none is stored.
     */
    fun getSmartAddress(address: String): String? {
        getSmartAccountSync(address)?.let { return it.smartAccountAddress }
        val provider = provider()
        return dao().getSmartAccounts(address, provider.apiName, provider.version).firstOrNull()?.smartAccountAddress
    }

    /** The stored smart account of [address] on the current chain, or null. */
    fun getSmartAccountSync(address: String): SmartAccountInfo? {
        val provider = provider()
        return getSmartAccountSync(ParticleNetwork.getChainId(), address, provider.apiName, provider.version)
    }

    /** The stored smart account of [address] under the provider [name]/[version] on [chainId], or null. */
    fun getSmartAccountSync(chainId: Long, address: String, name: String, version: String): SmartAccountInfo? =
        dao().getSmartAccount(address, chainId, name, version)

    /** The smart accounts of [addresses] under the selected provider, asked from the AA RPC and stored. */
    suspend fun getSmartAccounts(addresses: List<String>): List<SmartAccountInfo> =
        resultOrThrow(SmartAccountRpc.rpcGetSmartAccount(addresses, null, listOf(provider())))

    suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long?,
        providers: List<IAAProvider>,
    ): JsonRpcResponse<List<SmartAccountInfo>> = SmartAccountRpc.rpcGetSmartAccount(addresses, chainId, providers)

    /**
     * The smart accounts of [addresses] under every provider the app can switch to (the registered
     * services' and the selected one), asked from the AA RPC and stored, so a switch finds them.
     */
    suspend fun getAllProvidersSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        if (addresses.isEmpty()) return emptyList()
        val providers = (ParticleNetwork.getRegisterAAServices().values.map { it.getIAAProvider() } + provider())
            .distinctBy { "${it.apiName}_${it.version}" }
        return resultOrThrow(SmartAccountRpc.rpcGetSmartAccount(addresses, null, providers))
    }

    suspend fun rpcGetFeeQuotes(
        address: String,
        transactions: List<String>,
        chainId: Long?,
    ): JsonRpcResponse<FeeQuotesResult> = SmartAccountRpc.rpcGetFeeQuotes(address, transactions, chainId)

    suspend fun quickSendTransaction(
        transaction: String,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?,
    ) {
        val (userOp, userOpHash) = prepareUserOp(listOf(transaction), feeMode, messageSigner, callback, chainId) ?: return
        signUserOp(userOpHash, messageSigner, chainId, callback) { signOutput ->
            CoroutineScope(Dispatchers.IO).launch(block = SignAndSubmit(userOp, signOutput, messageSigner, chainId, callback))
        }
    }

    /** As the single form, with [transactions] batched into one user operation. */
    suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?,
    ) {
        val (userOp, userOpHash) = prepareUserOp(transactions, feeMode, messageSigner, callback, chainId) ?: return
        signUserOp(userOpHash, messageSigner, chainId, callback) { signOutput ->
            CoroutineScope(Dispatchers.IO).launch {
                submitSignedUserOp(userOp, signOutput, messageSigner, chainId, callback)
            }
        }
    }

    /**
     * The user operation to sign and its hash: the prepared one the fee mode carries, else one the
     * AA RPC prepares for the mode (fee quotes for native and gasless, createUserOp for a token).
     * A failure goes to [callback] on the main thread and gives null.
     */
    private suspend fun prepareUserOp(
        transactions: List<String>,
        feeMode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?,
    ): Pair<UserOp, String>? {
        val error = try {
            val eoaAddress = signer.eoaAddress()
            val prepared = when (feeMode) {
                is FeeModeNative -> (feeMode.verifyingPaymasterNative
                    ?: feeQuotes(eoaAddress, transactions, chainId).verifyingPaymasterNative
                    ?: throw AAError(ErrorInfo("Paying in the native coin is not available", 10000)))
                    .let { it.userOp to it.userOpHash }

                is FeeModeGasless -> (feeMode.verifyingPaymasterGasless
                    ?: feeQuotes(eoaAddress, transactions, chainId).verifyingPaymasterGasless
                    ?: throw AAError(ErrorInfo("Gasless sending is not available", 10000)))
                    .let { it.userOp to it.userOpHash }

                is FeeModeToken -> {
                    val response = SmartAccountRpc.rpcCreateUserOp(eoaAddress, transactions, feeMode, chainId)
                    val token = response.result
                    if (!response.isSuccess() || token == null) throw AAError(errorOf(response))
                    token.userOp to token.userOpHash
                }
            }
            // The caller's quotes keep their own unsigned copy.
            return prepared.first.copy() to prepared.second
        } catch (e: AAError) {
            e.error
        } catch (e: IOException) {
            e.printStackTrace()
            ErrorInfo(e.message ?: "Network error", 10001)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorInfo(e.message ?: e.toString(), 10000)
        }
        withContext(Dispatchers.Main) { callback.failure(error) }
        return null
    }

    private suspend fun feeQuotes(eoaAddress: String, transactions: List<String>, chainId: Long?): FeeQuotesResult {
        val response = SmartAccountRpc.rpcGetFeeQuotes(eoaAddress, transactions, chainId)
        return response.result?.takeIf { response.isSuccess() } ?: throw AAError(errorOf(response))
    }

    private fun errorOf(response: JsonRpcResponse<*>): ErrorInfo =
        response.error ?: ErrorInfo("The AA service gave no result", 10000)

    /** A failure the AA RPC reported, passed on to the caller as it is. */
    private class AAError(val error: ErrorInfo) : Exception(error.errMsg)

    /** The owner signs [userOpHash] on the main thread; [submit] gets the signature. */
    private suspend fun signUserOp(
        userOpHash: String,
        signer: MessageSigner,
        chainId: Long?,
        callback: WebServiceCallback<SignOutput>,
        submit: (SignOutput) -> Unit,
    ) {
        withContext(Dispatchers.Main) {
            try {
                signer.signMessage(userOpHash, object : WebServiceCallback<SignOutput> {
                    override fun success(output: SignOutput) {
                        submit(output)
                    }

                    override fun failure(errMsg: ErrorInfo) {
                        callback.failure(errMsg)
                    }
                }, chainId)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.failure(ErrorInfo(e.message ?: e.toString(), 10000))
            }
        }
    }

    private fun <T> resultOrThrow(response: JsonRpcResponse<List<T>>): List<T> {
        if (!response.isSuccess()) throw IllegalStateException(response.error?.message ?: "AA RPC failed")
        return response.result ?: emptyList()
    }

    private fun provider(): IAAProvider = ParticleNetwork.getAAService().getIAAProvider()

    private fun dao() = PNDatabase.getInstance().getSmartAccountDao()
}
