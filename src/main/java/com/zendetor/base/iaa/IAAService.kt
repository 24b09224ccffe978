package com.zendetor.base.iaa

import androidx.annotation.Keep
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import network.particle.chains.ChainInfo

/**
 * A smart-account (ERC-4337) service as the SDK registers and selects it.
 *
 * Only [getIAAProvider] must be given. The chain support answers come from the provider; every
 * other member has to be supplied by a service that really runs smart accounts. A service that
 * only names a provider (so that its accounts can be looked up) is never in AA mode, and its
 * account and user-operation calls fail with [UnsupportedOperationException].
 */
@Keep
interface IAAService {
    fun getIAAProvider(): IAAProvider

    fun isAAModeEnable(): Boolean = false

    fun enableAAMode() {
        throw unsupported()
    }

    fun disableAAMode() {
    }

    /** The chains the provider's accounts run on. */
    fun getSupportChainInfos(): List<ChainInfo> = getIAAProvider().getSupportedChainInfos()

    fun isSupportChainInfo(chainInfo: ChainInfo): Boolean =
        chainInfo.isEvmChain() && getIAAProvider().supportedChainIds.contains(chainInfo.id)

    /** The smart-account address that belongs to the EOA [address], or null when unknown. */
    fun getSmartAddress(address: String): String? = getSmartAccountSync(address)?.smartAccountAddress

    /** The stored smart account of the EOA [address] on the current chain, or null when unknown. */
    fun getSmartAccountSync(address: String): SmartAccountInfo? = null

    /** The stored smart account of the EOA [address] for the provider [name]/[version] on [chainId]. */
    fun getSmartAccountSync(address: String, name: String, chainId: Long, version: String): SmartAccountInfo? = null

    /** The smart account of the EOA [address], asked from the AA RPC when it is not stored yet. */
    suspend fun getSmartAccount(address: String): SmartAccountInfo? {
        throw unsupported()
    }

    suspend fun getSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        throw unsupported()
    }

    /** Asks the AA RPC for the smart accounts of [addresses] under every provider of [providers]. */
    suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long? = null,
        providers: List<IAAProvider>,
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        throw unsupported()
    }

    /** Looks up (and stores) the smart accounts of [addresses] under every known provider. */
    suspend fun getAllProvidersSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        throw unsupported()
    }

    /**
     * Sends one transaction (0x-hex of its JSON) from the smart account of [messageSigner]'s
     * address: quotes, signs with [messageSigner] and sends the user operation. The user-operation
     * hash, or the error, goes to [callback].
     */
    suspend fun quickSendTransaction(
        transaction: String,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null,
    ) {
        throw unsupported()
    }

    /** As the single form, with several transactions batched into one user operation. */
    suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null,
    ) {
        throw unsupported()
    }

    /** Deploys the smart account of [messageSigner]'s address (an empty user operation). */
    suspend fun deployWalletContract(messageSigner: MessageSigner, feeMode: FeeMode) {
        throw unsupported()
    }

    suspend fun isDeploy(address: String): Boolean {
        throw unsupported()
    }

    /** The fee quotes for sending [transactions] (0x-hex of their JSON) from [address]'s account. */
    suspend fun rpcGetFeeQuotes(
        address: String,
        transactions: List<String>,
        chainId: Long? = null,
    ): JsonRpcResponse<FeeQuotesResult> {
        throw unsupported()
    }

    /** Prepares the user operation of [transactions] paid through the token paymaster. */
    suspend fun rpcCreateUserOp(
        address: String,
        transactions: List<String>,
        feeModeToken: FeeModeToken,
        chainId: Long? = null,
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        throw unsupported()
    }

    /** Sends a signed user operation; the result is its hash. */
    suspend fun rpcSendUserOp(
        address: String,
        userOp: UserOp,
        chainId: Long? = null,
    ): JsonRpcResponse<String> {
        throw unsupported()
    }

    private fun unsupported(): UnsupportedOperationException {
        val provider = getIAAProvider()
        return UnsupportedOperationException(
            "${provider.apiName} ${provider.version} offers no smart-account service"
        )
    }
}
