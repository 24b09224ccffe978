/*
 * Declares a Retrofit service in which every method is a suspending POST of a ReqBody to the same
 * /solana path, so nothing in the URL tells calls apart and the request body has to carry which
 * remote operation runs. Methods differ only in their declared return type, which tells the
 * converter how to decode the reply: rpc keeps the raw JSON, the rpcResp variants wrap plain or
 * untyped results in RpcOutput, and the named methods decode into typed models, some of them from
 * solanaj. A caller builds the ReqBody and picks the method whose return type matches the reply's
 * shape. As Retrofit suspend functions they must be called from a coroutine, and a non-2xx status
 * is thrown as an HttpException instead of being returned.
 */
package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.BlockCommitmentResp
import com.zendetor.api.infrastructure.net.data.resp.BlockProductionResp
import com.zendetor.api.infrastructure.net.data.resp.BlockhashResp
import com.zendetor.api.infrastructure.net.data.resp.ClusterNodesResp
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EpochInfoResp
import com.zendetor.api.infrastructure.net.data.resp.EpochScheduleResp
import com.zendetor.api.infrastructure.net.data.resp.HealthResp
import com.zendetor.api.infrastructure.net.data.resp.HighestSnapshotSlotResp
import com.zendetor.api.infrastructure.net.data.resp.IdentityResp
import com.zendetor.api.infrastructure.net.data.resp.InflationGovernorResp
import com.zendetor.api.infrastructure.net.data.resp.InflationRateResp
import com.zendetor.api.infrastructure.net.data.resp.LargestAccountsResp
import com.zendetor.api.infrastructure.net.data.resp.LatestBlockhashResp
import com.zendetor.api.infrastructure.net.data.resp.PerformanceSampleResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.api.infrastructure.net.data.resp.QuoteTrans
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SOLBalanceInfo
import com.zendetor.api.infrastructure.net.data.resp.SerializeTransResult
import com.zendetor.api.infrastructure.net.data.resp.SignatureStatusesResp
import com.zendetor.api.infrastructure.net.data.resp.SignaturesForAddressResp
import com.zendetor.api.infrastructure.net.data.resp.SolanaVersion
import com.zendetor.api.infrastructure.net.data.resp.StakeActivationResp
import com.zendetor.api.infrastructure.net.data.resp.StakeMinimumDelegationResp
import com.zendetor.api.infrastructure.net.data.resp.SupplyResp
import com.zendetor.api.infrastructure.net.data.resp.TokenAccountBalanceResp
import com.zendetor.api.infrastructure.net.data.resp.TokenAccountsByDelegateResp
import com.zendetor.api.infrastructure.net.data.resp.TokenLargestAccountsResp
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TokenSupplyResp
import com.zendetor.api.infrastructure.net.data.resp.TransResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionResp
import com.zendetor.api.infrastructure.net.data.resp.VoteAccountsResp
import retrofit2.http.Body
import com.google.gson.JsonObject
import retrofit2.http.POST
import com.google.gson.JsonElement

import java.math.BigInteger

import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.RecentBlockhash
import org.p2p.solanaj.model.types.TokenAccounts

/**
 * Retrofit builds the implementation at runtime. Because the path starts with a slash, it is
 * resolved from the host of the base URL, so a base URL ending in /api/ still posts to
 * host/solana.
 */
interface SolanaRpcApi {

    /**
     * Returns the whole reply as a Gson tree without unwrapping it into RpcOutput, so the caller
     * reads the result or error fields itself.
     */
    @POST("/solana")
    suspend fun rpc(@Body body: ReqBody): JsonElement

    /**
     * The result stays untyped: with Gson, objects decode to maps and every JSON number to Double,
     * so callers must cast and convert.
     */
    @POST("/solana")
    suspend fun rpcRespAny(@Body reqBody: ReqBody): RpcOutput<Any>

    @POST("/solana")
    suspend fun rpcRespString(@Body reqBody: ReqBody): RpcOutput<String>

    @POST("/solana")
    suspend fun rpcRespListString(@Body reqBody: ReqBody): RpcOutput<List<String>>

    @POST("/solana")
    suspend fun rpcRespBigInteger(@Body reqBody: ReqBody): RpcOutput<BigInteger>

    /**
     * Declared with the same RpcOutput<BigInteger> type as rpcRespBigInteger, so both decode a
     * reply identically.
     */
    @POST("/solana")
    suspend fun rpcRespNullableBigInteger(@Body reqBody: ReqBody): RpcOutput<BigInteger>

    /**
     * Declared with the same type as rpcRespAny and decodes identically.
     */
    @POST("/solana")
    suspend fun rpcRespNullableAny(@Body body: ReqBody): RpcOutput<Any>

    @POST("/solana")
    suspend fun rpcRespListBigInteger(@Body body: ReqBody): RpcOutput<List<BigInteger>>


    /**
     * Decodes into the solanaj RecentBlockhash model, so field matching follows that library
     * class.
     */
    @POST("/solana")
    suspend fun getRecentBlockHash(@Body body: ReqBody): RpcOutput<RecentBlockhash>

    @POST("/solana")
    suspend fun getVersion(@Body body: ReqBody): RpcOutput<SolanaVersion>

    @POST("/solana")
    suspend fun getSignatureStatuses(@Body reqBody: ReqBody): RpcOutput<SignatureStatusesResp>

    /**
     * Each result element is left untyped, so the untyped-number rule of rpcRespAny applies here
     * too.
     */
    @POST("/solana")
    suspend fun getFeeForMessage(@Body reqBody: ReqBody): RpcOutput<List<Any>>

    /**
     * The result is read as a single string, and the ReqBody alone decides what is submitted.
     */
    @POST("/solana")
    suspend fun sendTransactions(@Body reqBody: ReqBody): RpcOutput<String>

    @POST("/solana")
    suspend fun getStakeMinimumDelegation(@Body reqBody: ReqBody): RpcOutput<StakeMinimumDelegationResp>

    @POST("/solana")
    suspend fun getFees(@Body rpcRequest: ReqBody): RpcOutput<FeesResponse>

    @POST("/solana")
    suspend fun getTransaction(@Body body: ReqBody): RpcOutput<TransactionResp>

    /**
     * Decodes the reply the same way as rpcRespAny instead of into TransactionResp, which leaves
     * the caller to read the fields.
     */
    @POST("/solana")
    suspend fun getTransactionRespAny(@Body reqBody: ReqBody): RpcOutput<Any>


    @POST("/solana")
    suspend fun getTokenAccountsByOwner(@Body rpcRequest: ReqBody): RpcOutput<TokenAccounts>

    @POST("/solana")
    suspend fun getTokenSupply(@Body reqBody: ReqBody): RpcOutput<TokenSupplyResp>

    @POST("/solana")
    suspend fun getTokenAccountBalance(@Body reqBody: ReqBody): RpcOutput<TokenAccountBalanceResp>

    @POST("/solana")
    suspend fun getEpochSchedule(@Body reqBody: ReqBody): RpcOutput<EpochScheduleResp>

    @POST("/solana")
    suspend fun getBalance(@Body reqBody: ReqBody): RpcOutput<SOLBalanceInfo>

    @POST("/solana")
    suspend fun getVoteAccounts(@Body reqBody: ReqBody): RpcOutput<VoteAccountsResp>

    @POST("/solana")
    suspend fun getTokenLargestAccounts(@Body reqBody: ReqBody): RpcOutput<TokenLargestAccountsResp>

    @POST("/solana")
    suspend fun getTokenAccountsByDelegate(@Body reqBody: ReqBody): RpcOutput<TokenAccountsByDelegateResp>

    @POST("/solana")
    suspend fun getAccountInfo(@Body reqBody: ReqBody): RpcOutput<AccountInfo>

    /**
     * Expects the result to be a JSON array, decoded element by element into ClusterNodesResp.
     */
    @POST("/solana")
    suspend fun getClusterNodes(@Body body: ReqBody): RpcOutput<List<ClusterNodesResp>>

    @POST("/solana")
    suspend fun getBlockCommitment(@Body reqBody: ReqBody): RpcOutput<BlockCommitmentResp>

    @POST("/solana")
    suspend fun getSignaturesForAddress(@Body reqBody: ReqBody): RpcOutput<List<SignaturesForAddressResp>>

    @POST("/solana")
    suspend fun getLatestBlockhash(@Body reqBody: ReqBody): RpcOutput<LatestBlockhashResp>

    @POST("/solana")
    suspend fun getLargestAccounts(@Body reqBody: ReqBody): RpcOutput<LargestAccountsResp>

    @POST("/solana")
    suspend fun getSupply(@Body reqBody: ReqBody): RpcOutput<SupplyResp>

    /**
     * The result decodes as Long, so a value beyond the Long range fails in the converter instead
     * of wrapping.
     */
    @POST("/solana")
    suspend fun getMinimumBalanceForRentExemption(@Body rpcRequest: ReqBody): RpcOutput<Long>

    /**
     * An untyped list like getFeeForMessage, so the caller must cast each element.
     */
    @POST("/solana")
    suspend fun getInflationReward(@Body reqBody: ReqBody): RpcOutput<List<Any>>

    @POST("/solana")
    suspend fun getInflationGovernor(@Body reqBody: ReqBody): RpcOutput<InflationGovernorResp>

    @POST("/solana")
    suspend fun getInflationRate(@Body reqBody: ReqBody): RpcOutput<InflationRateResp>

    @POST("/solana")
    suspend fun getEpochInfo(@Body reqBody: ReqBody): RpcOutput<EpochInfoResp>

    @POST("/solana")
    suspend fun getBlockProduction(@Body reqBody: ReqBody): RpcOutput<BlockProductionResp>

    @POST("/solana")
    suspend fun getRecentPerformanceSamples(@Body reqBody: ReqBody): RpcOutput<List<PerformanceSampleResp>>

    @POST("/solana")
    suspend fun getStakeActivation(@Body reqBody: ReqBody): RpcOutput<StakeActivationResp>

    @POST("/solana")
    suspend fun isBlockhashValid(@Body reqBody: ReqBody): RpcOutput<BlockhashResp>

    @POST("/solana")
    suspend fun getHighestSnapshotSlot(@Body reqBody: ReqBody): RpcOutput<HighestSnapshotSlotResp>

    @POST("/solana")
    suspend fun getHealth(@Body reqBody: ReqBody): RpcOutput<HealthResp>

    @POST("/solana")
    suspend fun getIdentity(@Body reqBody: ReqBody): RpcOutput<IdentityResp>


    @POST("/solana")
    suspend fun swapGetQuote(@Body body: ReqBody): RpcOutput<List<QuoteInfoSOL>> // 获取兑换可能信息

    /**
     * Keeps each result element as a raw JsonObject, so fields that a typed quote class does not
     * declare are still available.
     */
    @POST("/solana")
    suspend fun swapGetQuoteJSONList(@Body body: ReqBody): RpcOutput<List<JsonObject>>

    @POST("/solana")
    suspend fun swapGetTransactions(@Body body: ReqBody): RpcOutput<List<QuoteTrans>> // 获取兑换交易 transaction信息


    // particle enhanced RPC
    @POST("/solana")
    suspend fun enhancedGetTokensAndNFTs(@Body body: ReqBody): RpcOutput<TokenResult>

    @POST("/solana")
    suspend fun enhancedGetTokensByTokenAddresses(@Body body: ReqBody): RpcOutput<List<CustomTokenResult>>

    /**
     * Each array element becomes a RateResult, and an empty array gives an empty list.
     */
    @POST("/solana")
    suspend fun enhancedGetPrice(@Body body: ReqBody): RpcOutput<List<RateResult>>

    /**
     * The result is an array decoded element by element into TransResult.
     */
    @POST("/solana")
    suspend fun enhancedGetTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<TransResult>>

    @POST("/solana")
    suspend fun enhancedSerializeTransaction(@Body body: ReqBody): RpcOutput<SerializeTransResult>
}
