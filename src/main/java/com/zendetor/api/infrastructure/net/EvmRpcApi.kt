/*
 * Declares the Retrofit calls to the EVM chain service. Every call posts the same ReqBody shape to
 * one path, so the method name inside the body selects the server action, not the Kotlin function.
 * Each function fixes only the type that Gson decodes the result into. The caller must therefore
 * pair each function with the matching name from EvmRpcMethod, for example suggestedGasFees with
 * its particle_suggestedGasFees value.
 */
package com.zendetor.api.infrastructure.net

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SwapQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.SwapResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The EVM chain RPC: every call posts a JSON-RPC request to "/evm-chain", whose [ReqBody.id] names
 * the chain. The Kotlin function only chooses how the reply is decoded.
 */
interface EvmRpcApi {

    /** The raw reply, for callers that decode it themselves. */
    @POST("/evm-chain")
    suspend fun rpc(@Body body: ReqBody): JsonElement

    /**
     * Decodes result as plain text, for methods whose result is a single JSON string, such as the
     * hex quantity of eth_getBalance.
     */
    @POST("/evm-chain")
    suspend fun rpcRespString(@Body body: ReqBody): RpcOutput<String>

    /**
     * Leaves result untyped, for callers that only check error or handle a loosely shaped value
     * themselves.
     */
    @POST("/evm-chain")
    suspend fun rpcRespAny(@Body body: ReqBody): RpcOutput<Any?>

    @POST("/evm-chain")
    suspend fun suggestedGasFees(@Body body: ReqBody): RpcOutput<EvmGasResult>

    @POST("/evm-chain")
    suspend fun getPrice(@Body body: ReqBody): RpcOutput<List<RateResult>>

    @POST("/evm-chain")
    suspend fun getTokensAndNFTs(@Body body: ReqBody): RpcOutput<EvmTokenResult>

    @POST("/evm-chain")
    suspend fun getTokensByTokenAddresses(@Body body: ReqBody): RpcOutput<List<CustomTokenResult>>

    @POST("/evm-chain")
    suspend fun getTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<EvmTransResult>>

    @POST("/evm-chain")
    suspend fun swapGetQuote(@Body body: ReqBody): RpcOutput<SwapQuoteResp>

    /**
     * Sends the same request as swapGetQuote but keeps the quote as a raw JsonObject, so members
     * outside SwapQuoteResp stay readable.
     */
    @POST("/evm-chain")
    suspend fun swapGetQuoteJson(@Body body: ReqBody): RpcOutput<JsonObject>

    @POST("/evm-chain")
    suspend fun swapGetSwap(@Body body: ReqBody): RpcOutput<SwapResp>

    @POST("/evm-chain")
    suspend fun swapCheckApprove(@Body body: ReqBody): RpcOutput<ApprovedInfo>

    @POST("/evm-chain")
    suspend fun bridgeGetTokens(@Body body: ReqBody): RpcOutput<List<BridgeSupportedToken>>

    /**
     * Uses its own result type, BridgeApproveResult, although it has the same shape as the
     * ApprovedInfo of swapCheckApprove.
     */
    @POST("/evm-chain")
    suspend fun bridgeCheckApprove(@Body body: ReqBody): RpcOutput<BridgeApproveResult>

    @POST("/evm-chain")
    suspend fun bridgeGetQuote(@Body body: ReqBody): RpcOutput<BridgeGetQuoteResp>

    /**
     * Returns BridgeHistory entries whose isPending and isDone flags come from the status text.
     */
    @POST("/evm-chain")
    suspend fun bridgeGetHistory(@Body body: ReqBody): RpcOutput<List<BridgeHistory>>
}
