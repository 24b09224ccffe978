/*
 * Retrofit service that POSTs JSON-RPC requests to a single /evm-chain endpoint. The four methods
 * differ only in the type the response result is read into: a string, a paymaster token, a list of
 * smart-account records, or fee quotes.
 */
package com.zendetor.core

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.model.JsonRpcRequest
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface EvmChainApi {

    @POST("/evm-chain")
    suspend fun requestString(@Body request: JsonRpcRequest): JsonRpcResponse<String>

    @POST("/evm-chain")
    suspend fun requestPaymasterToken(@Body request: JsonRpcRequest): JsonRpcResponse<VerifyingPaymasterToken>

    @POST("/evm-chain")
    suspend fun requestSmartAccounts(@Body request: JsonRpcRequest): JsonRpcResponse<List<SmartAccountInfo>>

    @POST("/evm-chain")
    suspend fun requestFeeQuotes(@Body request: JsonRpcRequest): JsonRpcResponse<FeeQuotesResult>
}
