/*
 * Implements the AA service contract for the 1.0.0 account provider with no logic of its own.
 * getIAAProvider ties the service to BiconomyV1AAProvider; mode switching, chain support, account
 * lookups, fee quotes and quick sends go to AAServiceSupport, while the single-account fetch,
 * deployment check, user-op creation and sending go to SmartAccountRpc. No state is held here, so
 * any change in behaviour belongs in those two helpers.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.base.iaa.IAAService as AAService
import com.zendetor.core.AAServiceSupport
import com.zendetor.core.SmartAccountRpc
import network.particle.chains.ChainInfo

/**
 * AA Service backed by [BiconomyV1AAProvider]; all other work goes to the shared AA service helpers.
 */
@Keep
object BiconomyV1AAService : AAService {

    /**
     * Returns the provider object, the one place this service names its version and chain table.
     */
    override fun getIAAProvider(): IAAProvider {
        return BiconomyV1AAProvider
    }

    /**
     * Enable, disable and the query all call the same no-argument helpers that BiconomyV2AAService
     * calls, so they behave the same through either service.
     */
    override fun enableAAMode() {
        AAServiceSupport.enableAAMode()
    }

    override fun disableAAMode() {
        AAServiceSupport.disableAAMode()
    }

    override fun isAAModeEnable(): Boolean {
        return AAServiceSupport.isAAModeEnable()
    }

    /**
     * The provider's own getSupportedChainInfos is not called here; the helper decides the chain
     * list.
     */
    override fun getSupportChainInfos(): List<ChainInfo> {
        return AAServiceSupport.getSupportChainInfos()
    }

    override fun isSupportChainInfo(chainInfo: ChainInfo): Boolean {
        return AAServiceSupport.isSupportChainInfo(chainInfo)
    }

    override fun getSmartAddress(address: String): String? {
        return AAServiceSupport.getSmartAddress(address)
    }

    override fun getSmartAccountSync(address: String): SmartAccountInfo? {
        return AAServiceSupport.getSmartAccountSync(address)
    }

    override fun getSmartAccountSync(
        address: String,
        name: String,
        chainId: Long,
        version: String
    ): SmartAccountInfo? {
        // Arguments are passed on reordered, chainId first, because the helper's parameter order
        // differs from this override's.
        return AAServiceSupport.getSmartAccountSync(chainId, address, name, version)
    }

    /**
     * Unlike getSmartAccounts below, the single-address fetch goes to SmartAccountRpc rather than
     * AAServiceSupport.
     */
    override suspend fun getSmartAccount(address: String): SmartAccountInfo {
        return SmartAccountRpc.getSmartAccount(address)
    }

    override suspend fun getSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        return AAServiceSupport.getSmartAccounts(addresses)
    }

    /**
     * Addresses, the optional chainId and the provider list pass through unchanged; a null chainId
     * is left for the helper to handle.
     */
    override suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long?,
        providers: List<IAAProvider>
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        return AAServiceSupport.rpcGetSmartAccount(addresses, chainId, providers)
    }

    override suspend fun getAllProvidersSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        return AAServiceSupport.getAllProvidersSmartAccounts(addresses)
    }

    /**
     * Both quickSendTransaction overloads forward every argument in the same order; the outcome
     * reaches the caller through callback, not a return value.
     */
    override suspend fun quickSendTransaction(
        addresses: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        AAServiceSupport.quickSendTransaction(addresses, feeMode, messageSigner, callback, chainId)
    }

    override suspend fun quickSendTransaction(
        address: String,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        AAServiceSupport.quickSendTransaction(address, feeMode, messageSigner, callback, chainId)
    }

    override suspend fun deployWalletContract(messageSigner: MessageSigner, feeMode: FeeMode) {
        // No-op.
    }

    /**
     * Deployment status is read from SmartAccountRpc; this object keeps no record of it.
     */
    override suspend fun isDeploy(address: String): Boolean {
        return SmartAccountRpc.isDeploy(address)
    }

    override suspend fun rpcGetFeeQuotes(
        address: String,
        transactions: List<String>,
        chainId: Long?
    ): JsonRpcResponse<FeeQuotesResult> {
        return AAServiceSupport.rpcGetFeeQuotes(address, transactions, chainId)
    }

    /**
     * User-op creation and rpcSendUserOp go to SmartAccountRpc, while rpcGetFeeQuotes above goes
     * to AAServiceSupport; feeModeToken is forwarded untouched.
     */
    override suspend fun rpcCreateUserOp(
        address: String,
        transactions: List<String>,
        feeModeToken: FeeModeToken,
        chainId: Long?
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        return SmartAccountRpc.rpcCreateUserOp(address, transactions, feeModeToken, chainId)
    }

    override suspend fun rpcSendUserOp(
        address: String,
        userOp: UserOp,
        chainId: Long?
    ): JsonRpcResponse<String> {
        return SmartAccountRpc.rpcSendUserOp(address, userOp, chainId)
    }
}
