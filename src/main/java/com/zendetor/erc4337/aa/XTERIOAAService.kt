/*
 * Implements the account-abstraction service interface for the XTERIO provider. Each call is
 * forwarded to either AAServiceSupport (Context_Util) or SmartAccountRpc (SmartAccountClient) with
 * the caller's arguments. The object holds no fields, so every result, including the AA-mode flag
 * and account data, comes from those helpers. getIAAProvider is the only place that returns
 * XTERIOAAProvider. Apart from that, the body matches SimpleV2AAService line for line, so a change
 * to the shared behaviour belongs in the helpers.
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
import com.zendetor.core.AAServiceSupport as Context_Util
import com.zendetor.core.SmartAccountRpc as SmartAccountClient
import network.particle.chains.ChainInfo

@Keep
object XTERIOAAService: AAService {

    /**
     * Does nothing and returns normally, so deployment requests through this service have no
     * effect and raise no error.
     */
    override suspend fun deployWalletContract(
        signer: MessageSigner,
        feeMode: FeeMode
    ) {
        // No-op.
    }

    override fun disableAAMode() {
        Context_Util.disableAAMode()
    }

    override fun enableAAMode() {
        Context_Util.enableAAMode()
    }

    override suspend fun getAllProvidersSmartAccounts(
        cookies: List<String>
    ): List<SmartAccountInfo> {
        return Context_Util.getAllProvidersSmartAccounts(cookies);
    }

    override fun getIAAProvider(): IAAProvider {
        // Provider identity reaches callers only through this return value. The forwarded calls
        // below do not pass it.
        return XTERIOAAProvider
    }

    override suspend fun getSmartAccount(
        cookie: String
    ): SmartAccountInfo? {
        return SmartAccountClient.getSmartAccount(cookie)
    }

    override fun getSmartAccountSync(cookie: String): SmartAccountInfo? {
        return Context_Util.getSmartAccountSync(cookie)
    }

    override fun getSmartAccountSync(
        cookie: String,
        iaaProviderApi: String,
        chainId: Long,
        iaaProviderVersion: String
    ): SmartAccountInfo? {
        // The argument order is changed on the way in: the helper wants chainId before the cookie,
        // api name and version strings.
        return Context_Util.getSmartAccountSync(chainId,cookie,iaaProviderApi,iaaProviderVersion)
    }

    override suspend fun getSmartAccounts(
        cookies: List<String>
    ): List<SmartAccountInfo> {
        return Context_Util.getSmartAccounts(cookies)
    }

    override fun getSmartAddress(
        cookie: String
    ): String? {
        return Context_Util.getSmartAddress(cookie)
    }

    override fun getSupportChainInfos(): List<ChainInfo> {
        // Delegates to the shared helper rather than XTERIOAAProvider.getSupportedChainInfos,
        // which builds its list from its own chain ids.
        return Context_Util.getSupportChainInfos()
    }

    override fun isAAModeEnable(): Boolean {
        return Context_Util.isAAModeEnable();
    }

    override suspend fun isDeploy(cookie: String): Boolean {
        // Suspending check that goes to SmartAccountClient, unlike the synchronous account lookups
        // above.
        return SmartAccountClient.isDeploy(cookie)
    }

    override fun isSupportChainInfo(chainInfo: ChainInfo) : Boolean {
        return Context_Util.isSupportChainInfo(chainInfo)
    }

    override suspend fun quickSendTransaction(
        transactionSerialized: String,
        feeMode: FeeMode,
        seedPhraseSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainIdOverride: Long?
    ) {
        // The signer and callback are handed over untouched. The outcome is reported through the
        // callback, not returned.
        Context_Util.quickSendTransaction(transactionSerialized,feeMode,seedPhraseSigner,callback,chainIdOverride);
    }

    override suspend fun quickSendTransaction(
        transactionsSerialized: List<String>,
        feeMode: FeeMode,
        seedPhraseSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainIdOverride: Long?
    ) {
        // The list overload forwards every serialized transaction in a single call.
        Context_Util.quickSendTransaction(transactionsSerialized,feeMode,seedPhraseSigner,callback,chainIdOverride)
    }

    override suspend fun rpcCreateUserOp(
        method: String,
        params: List<String>,
        feeMode: FeeModeToken,
        chainIdOverride: Long?
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        // User-operation creation and sending (below) both go to SmartAccountClient. Fee quotes go
        // to the support helper.
        return SmartAccountClient.rpcCreateUserOp(method,params,feeMode,chainIdOverride)
    }

    override suspend fun rpcGetFeeQuotes(
        method: String,
        params: List<String>,
        chainIdOverride: Long?
    ): JsonRpcResponse<FeeQuotesResult> {
        return Context_Util.rpcGetFeeQuotes(method,params,chainIdOverride)
    }

    override suspend fun rpcGetSmartAccount(
        cookies: List<String>,
        chainIdOverride: Long?,
        providers: List<IAAProvider>
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        // Forwards the caller's providers list rather than XTERIOAAProvider alone.
        return Context_Util.rpcGetSmartAccount(cookies,chainIdOverride,providers);
    }

    override suspend fun rpcSendUserOp(
        method: String,
        params: UserOp,
        chainIdOverride: Long?
    ): JsonRpcResponse<String> {
        return SmartAccountClient.rpcSendUserOp(method,params,chainIdOverride)
    }
}
