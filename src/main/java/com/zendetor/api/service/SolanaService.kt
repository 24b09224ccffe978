package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.data.BinancePayResp
import com.zendetor.api.infrastructure.net.data.Encoding
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.ReqBodyMethod
import com.zendetor.api.infrastructure.net.data.RequestConfiguration
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTransactionParams
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.infrastructure.net.data.req.BlockProductionReq
import com.zendetor.api.infrastructure.net.data.req.BlockhashReq
import com.zendetor.api.infrastructure.net.data.req.CommitmentInfo
import com.zendetor.api.infrastructure.net.data.req.EpochInfoReq
import com.zendetor.api.infrastructure.net.data.req.FeeForMessageReq
import com.zendetor.api.infrastructure.net.data.req.InflationRewardReq
import com.zendetor.api.infrastructure.net.data.req.LargestAccountsReq
import com.zendetor.api.infrastructure.net.data.req.LatestBlockhashReq
import com.zendetor.api.infrastructure.net.data.req.LeaderScheduleReq
import com.zendetor.api.infrastructure.net.data.req.SignatureStatusesReq
import com.zendetor.api.infrastructure.net.data.req.SignaturesForAddressReq
import com.zendetor.api.infrastructure.net.data.req.SlotReq
import com.zendetor.api.infrastructure.net.data.req.StakeActivationReq
import com.zendetor.api.infrastructure.net.data.req.SupplyReq
import com.zendetor.api.infrastructure.net.data.req.TokenAccountsByDelegateReq
import com.zendetor.api.infrastructure.net.data.req.TransactionCountReq
import com.zendetor.api.infrastructure.net.data.req.TransactionReq
import com.zendetor.api.infrastructure.net.data.req.VoteAccountsReq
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
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronHex
import com.google.gson.JsonObject
import com.google.gson.JsonElement

import java.math.BigInteger
import java.util.HashMap
import java.util.UUID

import network.particle.chains.ChainInfo

import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.ConfigObjects
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.TokenAccounts
import org.p2p.solanaj.programs.TokenProgram

/**
 * Each call builds a new ReqBody whose id carries the current chain id and whose requestId is a
 * fresh random UUID. Calls therefore share no state and can run concurrently.
 */
class SolanaService(
    private val solanaApi: SolanaRpcApi,
    private val commonApi: CommonApi,
): ChainService {

    override suspend fun rpc(method: String, params: List<Any>?): JsonElement {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = method,
            params = params
        )

        return solanaApi.rpc(req)
    }

    /**
     * Get information about all the nodes participating in the cluster.
     */
    suspend fun getClusterNodes(): List<ClusterNodesResp> {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getClusterNodes.value,
            params = listOf(),
        )

        val result = solanaApi.getClusterNodes(req)
        return result.result
    }

    /**
     * Returns information about the current epoch.
     */
    suspend fun getEpochInfo(req: EpochInfoReq? = null): EpochInfoResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getEpochInfo.value,
            params = listOf(req)
        )

        val result = solanaApi.getEpochInfo(reqBody = body)
        return result.result
    }

    /**
     * Returns epoch schedule information from this cluster’s genesis config.
     */
    suspend fun getEpochSchedule(): EpochScheduleResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getEpochSchedule.value,
            params = emptyList(),
        )

        val result = solanaApi.getEpochSchedule(reqBody = req)
        return result.result
    }

    /**
     * Calls getFeeForMessage with [message] and [req] as the request params.
     */
    suspend fun getFeeForMessage(message: String, req: FeeForMessageReq? = null): List<Any?> {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getFeeForMessage.value,
            params = listOf(message, req)
        )

        val result = solanaApi.getFeeForMessage(reqBody = body)
        return result.result
    }

    /**
     * jsonrpc and params are left to ReqBody's defaults here.
     */
    suspend fun getFees(): RpcOutput<FeesResponse> {
        val req =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                method = "getFees"
            )
        return solanaApi.getFees(req)
    }

    /**
     * Returns a list of confirmed blocks between two slots
     */
    suspend fun getBlocks(startSlot: BigInteger, endSlot: BigInteger? = null, commitmentInfo: CommitmentInfo? = null): List<BigInteger> {
        // Null endSlot or commitmentInfo are kept as elements of the params list, not removed.
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBlocks.value,
            params = listOf(startSlot, endSlot, commitmentInfo),
        )

        val result = solanaApi.rpcRespListBigInteger(req)
        return result.result
    }

    /**
     * Returns a list of confirmed blocks starting at the given slot
     * @param startSlot first slot
     * @param limit maximum number of blocks
     */
    suspend fun getBlocksWithLimit(startSlot: BigInteger, limit: BigInteger, commitmentInfo: CommitmentInfo?): List<BigInteger> {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBlocksWithLimit.value,
            params = listOf(startSlot, limit, commitmentInfo),
        )

        val result = solanaApi.rpcRespListBigInteger(req)
        return result.result
    }

    /**
     * This overload sends dataLength as the only param. The no-argument overload below sends empty
     * params.
     */
    suspend fun getMinimumBalanceForRentExemption(dataLength: Long): RpcOutput<Long> {
        val req =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                method = "getMinimumBalanceForRentExemption",
                params = listOf(dataLength)
            )
        return solanaApi.getMinimumBalanceForRentExemption(req)
    }

    /**
     * Placeholder; does nothing.
     */
    suspend fun getMultipleAccounts() {
    }

    /**
     * Placeholder; does nothing.
     */
    suspend fun getProgramAccounts() {}

    /**
     * Returns the current health of the node.
     */
    suspend fun getHealth(): HealthResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getHealth.value,
            params = emptyList(),
        )

        val result = solanaApi.getHealth(reqBody = req)
        return result.result
    }

    /**
     * Returns the slot of the lowest confirmed block that has not been purged from the ledger
     */
    suspend fun getFirstAvailableBlock(): BigInteger {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getFirstAvailableBlock.value,
            params = emptyList(),
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = req)
        return result.result
    }

    /**
     * Returns the genesis hash
     */
    suspend fun getGenesisHash(): String {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getGenesisHash.value,
            params = emptyList(),
        )

        val result = solanaApi.rpcRespString(reqBody = req)
        return result.result
    }

    /**
     * Returns the identity pubkey for the current node
     */
    suspend fun getIdentity(): IdentityResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getIdentity.value,
            params = emptyList(),
        )

        val result = solanaApi.getIdentity(reqBody = req)
        return result.result
    }

    /**
     * Returns the current inflation governor
     */
    suspend fun getInflationGovernor(commitmentInfo: CommitmentInfo? = null): InflationGovernorResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getInflationGovernor.value,
            params = listOf(commitmentInfo)
        )

        val result = solanaApi.getInflationGovernor(reqBody = req)
        return result.result
    }

    /**
     * Returns the specific inflation values for the current epoch
     */
    suspend fun getInflationRate(): InflationRateResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getInflationRate.value,
            params = emptyList()
        )

        val result = solanaApi.getInflationRate(reqBody = req)
        return result.result
    }

    /**
     * Returns epoch inflation rewards for an array of addresses
     * @param addresses: public key of fully staked account
     */
    suspend fun getInflationReward(addresses: List<String>, req: InflationRewardReq? = null): List<Any?> {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getInflationReward.value,
            params = listOf(addresses, req)
        )

        val result = solanaApi.getInflationReward(reqBody = body)
        return result.result
    }

    /**
     * Returns the 20 largest accounts, by lamport balance.
     * @param req: optional filter on account type
     */
    suspend fun getLargestAccounts(req: LargestAccountsReq? = null): LargestAccountsResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getLargestAccounts.value,
            params = listOf(req)
        )

        val result = solanaApi.getLargestAccounts(reqBody = body)
        return result.result
    }

    /**
     * Returns the most recent block hash
     */
    suspend fun getLatestBlockhash(req: LatestBlockhashReq? = null): LatestBlockhashResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getLatestBlockhash.value,
            params = listOf(req)
        )

        val result = solanaApi.getLatestBlockhash(reqBody = body)
        return result.result
    }

    /**
     * @param leader: Fetch the leader schedule for the slot
     */
    suspend fun getLeaderSchedule(leader: BigInteger? = null, req: LeaderScheduleReq? = null): Any? {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getLeaderSchedule.value,
            params = listOf(leader, req)
        )

        val result = solanaApi.rpcRespAny(reqBody = body)
        return result.result
    }

    /**
     * Returns the max slot seen from retransmit stage.
     */
    suspend fun getMaxRetransmitSlot(): BigInteger {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getMaxRetransmitSlot.value,
            params = emptyList()
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = req)
        return result.result
    }

    /**
     * This method returns the max slot seen from after shred insert.
     */
    suspend fun getMaxShredInsertSlot(): BigInteger {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getMaxShredInsertSlot.value,
            params = emptyList()
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = req)
        return result.result
    }

    /**
     * Returns minimum balance required to make account rent exempt.
     */
    suspend fun getMinimumBalanceForRentExemption(): BigInteger {
        // The node requires a data length; this asks for an account that holds no data.
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getMinimumBalanceForRentExemption.value,
            params = listOf(0),
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = req)
        return result.result
    }

    /**
     * Returns commitment for a particular block.
     */
    suspend fun getBlockCommitment(blockId: BigInteger): BlockCommitmentResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBlockCommitment.value,
            params = listOf(blockId)
        )

        val result = solanaApi.getBlockCommitment(reqBody = req)
        return result.result
    }

    /**
     * Returns the current block height of the node.
     * @param minContextSlot: minimum slot that the request can be evaluated at
     */
    suspend fun getBlockHeight(commitment: String? = null, minContextSlot: Int? = null): BigInteger {
        // Both arguments go into one config object; null arguments are left out of it.
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBlockHeight.value,
            params = listOf(mapOf("commitment" to commitment, "minContextSlot" to minContextSlot).filterValues { it != null })
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = req)
        return result.result
    }

    /**
     * Returns recent block production information.
     */
    suspend fun getBlockProduction(req: BlockProductionReq?): BlockProductionResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBlockProduction.value,
            params = listOf(req)
        )

        val result = solanaApi.getBlockProduction(reqBody = body)
        return result.result
    }

    /**
     * Returns the estimated production time of a block
     * @param block: block
     * @return: block time or null
     */
    suspend fun getBlockTime(block: BigInteger): BigInteger? {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBlockTime.value,
            params = listOf(block)
        )

        val result = solanaApi.rpcRespNullableBigInteger(reqBody = req)
        return result.result
    }

    /**
     * Get a list of recent performance samples
     */
    suspend fun getRecentPerformanceSamples(limit: Int): List<PerformanceSampleResp> {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getRecentPerformanceSamples.value,
            params = listOf(limit)
        )

        val result = solanaApi.getRecentPerformanceSamples(reqBody = req)
        return result.result
    }

    /**
     * Returns signatures for confirmed transactions that include the given address in their accountKeys list. Returns signatures backwards in time from the provided signature or most recent confirmed block
     * @param address: account address of query
     */
    suspend fun getSignaturesForAddress(address: String, req: SignaturesForAddressReq? = null): List<SignaturesForAddressResp> {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getSignaturesForAddress.value,
            params = listOf(address, req)
        )
        val result = solanaApi.getSignaturesForAddress(reqBody = body)
        return result.result
    }

    /**
     * Returns signature statuses for an array of transaction signatures. This method works like a batch call to getSignatureStatus. transaction signatures, as base-58 encoded strings
     */
    suspend fun getSignatureStatuses(signatures: List<String>, req: SignatureStatusesReq? = null): SignatureStatusesResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getSignatureStatuses.value,
            params = listOf(signatures, req)
        )

        val result = solanaApi.getSignatureStatuses(reqBody = body)
        return result.result
    }

    /**
     * Returns a list of minimum stake delegations, by cluster
     */
    suspend fun getStakeMinimumDelegation(commitmentInfo: CommitmentInfo? = null): StakeMinimumDelegationResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getStakeMinimumDelegation.value,
            params = listOf(commitmentInfo)
        )

        val result = solanaApi.getStakeMinimumDelegation(reqBody = req)
        return result.result
    }

    /**
     * Returns information about the current supply
     */
    suspend fun getSupply(req: SupplyReq? = null): SupplyResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getSupply.value,
            params = listOf(req)
        )

        val result = solanaApi.getSupply(reqBody = body)
        return result.result
    }

    /**
     * Returns the token balance of an SPL Token account.
     * @param pubKey:Pubkey of Token Account to query, as base-58 encoded string
     */
    suspend fun getTokenAccountBalance(pubKey: String, commitment: CommitmentInfo? = null): TokenAccountBalanceResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTokenAccountBalance.value,
            params = listOf(pubKey, commitment)
        )

        val result = solanaApi.getTokenAccountBalance(reqBody = req)
        return result.result
    }

    /**
     * Returns all SPL Token accounts by approved Delegate
     * @param pubKey: Pubkey of account delegate to query
     * @param mint: mint: Pubkey of the specific token Mint to limit accounts to, as base-58 encoded string
     * @param programId: Pubkey of the Token program ID that owns the accounts, as base-58 encoded string
     */
    suspend fun getTokenAccountsByDelegate(
        pubKey: String,
        mint: String,
        programId: String,
        req: TokenAccountsByDelegateReq? = null,
    ): TokenAccountsByDelegateResp {
        // Only one key is sent: mint when it is non-empty, otherwise programId.
        val mintOrTokenProgram = if (mint.isNotEmpty()) mapOf("mint" to mint) else mapOf("programId" to programId)
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTokenAccountsByDelegate.value,
            params = listOf(pubKey, mintOrTokenProgram, req)
        )

        val result = solanaApi.getTokenAccountsByDelegate(reqBody = body)
        return result.result
    }

    /**
     * Returns the 20 largest accounts of a particular SPL Token type.
     * @param pubKey: pubkey of token mint to query, as base-58 encoded string
     */
    suspend fun getTokenLargestAccounts(pubKey: String, commitmentInfo: CommitmentInfo? = null): TokenLargestAccountsResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTokenLargestAccounts.value,
            params = listOf(pubKey, commitmentInfo)
        )

        val result = solanaApi.getTokenLargestAccounts(reqBody = req)
        return result.result
    }

    /**
     * Returns the token supply of an SPL Token type
     * @param pubKey: pubkey of token mint to query, as base-58 encoded string
     */
    suspend fun getTokenSupply(pubKey: String, commitmentInfo: CommitmentInfo? = null): TokenSupplyResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTokenSupply.value,
            params = listOf(pubKey, commitmentInfo)
        )

        val result = solanaApi.getTokenSupply(reqBody = req)
        return result.result
    }

    /**
     * Checks whether the transaction can be found at the given commitment.
     * @return true if getTransaction returns a result
     */
    suspend fun checkTransactionConfirmed(transaction: String, commitment: String = "confirmed"): Boolean {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTransaction.value,
            params = listOf(transaction, mapOf("commitment" to commitment))
        )

        val result = solanaApi.getTransactionRespAny(reqBody = req)
        // A null result means the node has no record of the transaction at the given commitment.
        // Any non-null result counts as found.
        return result.result != null
    }

    /**
     * Submits a transaction to the cluster.
     * @param transaction: encoded transaction
     * @return the RPC result string
     */
    suspend fun sendTransaction(
        transaction: String,
        encoding: String = "base64",
        preflightCommitment: String = "confirmed"
    ): String {
        // Defaults send a base64 transaction with "confirmed" preflight commitment. The returned
        // string is the node's result as-is.
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.sendTransaction.value,
            params = listOf(
                transaction,
                mapOf("encoding" to encoding, "preflightCommitment" to preflightCommitment)
            )
        )

        val result = solanaApi.sendTransactions(reqBody = req)
        return result.result
    }

    /**
     * Returns all information associated with the account of provided Pubkey, base64 encoded.
     * @param account: Pubkey of account as base-58 encoded string
     */
    suspend fun getAccountInfo(account: String): AccountInfo {
        // Always asks for base64 account data. The overload below lets the caller choose the
        // configuration or pass null.
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            method = ReqBodyMethod.getAccountInfo.value,
            params = listOf(
                account,
                RequestConfiguration(
                    encoding = Encoding.BASE64.encoding,
                )
            )
        )

        val result = solanaApi.getAccountInfo(reqBody = req)
        return result.result
    }

    /**
     * Returns all information associated with the account of provided Pubkey.
     * @param account: Pubkey of account as base-58 encoded string
     * @param requestConfiguration: optional request configuration
     */
    suspend fun getAccountInfo(account: String, requestConfiguration: RequestConfiguration? = null): AccountInfo {
        // A null requestConfiguration is still sent as a list element.
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            method = ReqBodyMethod.getAccountInfo.value,
            params = listOf(account, requestConfiguration)
        )

        val result = solanaApi.getAccountInfo(reqBody = req)
        return result.result
    }

    /**
     * Returns all transfer transaction information associated with the account of provided Pubkey.
     * @param address: Pubkey of account as base-58 encoded string or account Pubkey
     * @param transBody: Specified transaction filter
     */
    suspend fun getTransactionsByAddress(address: String, transBody: TransOptBody?): List<TransInfo> {
        // The server fetch and DB insert must finish before the read. The returned list then holds
        // the new rows plus any stored earlier. If the fetch throws, the DB is not read.
        fetchTransData2Db(address, transBody)
        return DBService.transDao.getAllSolTrans(address, ParticleNetwork.chainName, ParticleNetwork.chainId)
    }

    /**
     * Returns token transfer transactions of the account for the given mint.
     * @param address: Pubkey of account as base-58 encoded string
     * @param mint: token mint address
     * @param transBody: Specified transaction filter
     */
    suspend fun getTokenTransactionsByAddress(address: String, mint: String, transBody: TransOptBody?): List<TransInfo> {
        // Same order as the plain history: fetch and store first, then read the stored rows for
        // this mint.
        fetchTransData2Db(address, transBody, mint)
        return DBService.transDao.getAllTokenTrans(address, ParticleNetwork.chainName, ParticleNetwork.chainId, mint)
    }

    /**
     * Returns all tokens information associated with the account of provided Pubkey.
     * @param address: Pubkey of account as base-58 encoded string
     */
    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        // Refreshes the stored token and NFT info before reading it, so the DB reads below see the
        // update.
        TokenNFTListLogic.updateTokenNFTInfo(address, true)
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(address, ParticleNetwork.chainName, ParticleNetwork.chainId)
        // NFTs are read by chain only, not by address.
        val nfts = DBService.nftInfoDao.getAll(ParticleNetwork.chainName, ParticleNetwork.chainId)

        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Returns the tokens and NFTs stored in the local database.
     * @param address: Pubkey of account as base-58 encoded string
     */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        // No network call is made; the result is whatever the DB holds, possibly empty.
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(address, ParticleNetwork.chainName, ParticleNetwork.chainId)
        val nfts = DBService.nftInfoDao.getAll(ParticleNetwork.chainName, ParticleNetwork.chainId)

        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Query tokens and NFTs in server
     * @param address: Pubkey of account as base-58 encoded string
     */
    suspend fun getTokensAndNFTsFromServer(address: String, chainInfo: ChainInfo? = null): RpcOutput<TokenResult> {
        // An explicit chainInfo overrides the current chain for this request only.
        val chainId: Long = chainInfo?.id ?: ParticleNetwork.chainId
        return solanaApi.enhancedGetTokensAndNFTs(
            ReqBody(
                id = chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.enhancedGetTokensAndNFTs.toString(),
                params = arrayListOf(address, mapOf("parseMetadataUri" to true))))
    }

    /**
     * get Token informations by token address
     * @param pubKey: entry address
     * @param tokenAddresses: The contract address you want to query
     */
    suspend fun getTokensByTokenAddresses(pubKey: String, tokenAddresses: List<String>): RpcOutput<List<CustomTokenResult>> {
        return solanaApi.enhancedGetTokensByTokenAddresses(
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.enhancedGetTokensByTokenAddresses.value,
                params = listOf(pubKey, tokenAddresses)))
    }

    /**
     * Resolve tokens by token addresses from chain
     * @param address: Pubkey of account as base-58 encoded string
     * @param tokenAddresses: List of token addresses (pubkey, string)
     */
    suspend fun addCustomTokens(address: String, tokenAddresses: List<String>): List<String> {
        return TokenNFTListLogic.addCustomToken(address, tokenAddresses)
    }

    /**
     * Returns the balance of the account of provided Pubkey.
     * @param pubKey: Pubkey of account as base-58 encoded string
     */
    suspend fun getBalance(pubKey: String): SOLBalanceInfo {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getBalance.value,
            params = listOf(pubKey, mapOf("commitment" to "confirmed"))
        )

        val result = solanaApi.getBalance(reqBody = req)
        return result.result
    }

    /**
     * Returns a recent block hash.
     */
    suspend fun getRecentBlockHash(
        commitment: String = "finalized"
    ): String {
        // Uses the getRecentBlockhash method with a default commitment of "finalized", and returns
        // only the hash string.
        val recentBlockhash = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            method = "getRecentBlockhash",
            params = listOf(ConfigObjects.Commitment(commitment))
        )
        val resp = solanaApi.getRecentBlockHash(recentBlockhash).result
        return resp.recentBlockhash
    }

    /**
     * Returns slot leaders for a given slot range.
     * @param startSlot : first slot
     * @param limit : Number of leaders to return
     */
    suspend fun getSlotLeaders(startSlot: BigInteger, limit: Int): List<String> {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getSlotLeaders.value,
            params = listOf(startSlot, limit)
        )

        val result = solanaApi.rpcRespListString(reqBody = req)
        return result.result
    }

    /**
     * Returns the current slot that the node is processing.
     */
    suspend fun getSlot(req: SlotReq? = null): BigInteger {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getSlot.value,
            params = listOf(req)
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = body)
        return result.result
    }

    /**
     * Returns the current slot leader.
     */
    suspend fun getSlotLeader(req: SlotReq? = null): String {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getSlotLeader.value,
            params = listOf(req)
        )

        val result = solanaApi.rpcRespString(reqBody = body)
        return result.result
    }

    /**
     * Returns the Solana version running on the node.
     */
    suspend fun getVersion(): SolanaVersion {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getVersion.value,
            params = emptyList()
        )

        val resp = solanaApi.getVersion(req).result
        return resp
    }

    /**
     * This returns last Snapshot.
     */
    suspend fun getHighestSnapshotSlot(): HighestSnapshotSlotResp {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getHighestSnapshotSlot.value,
            params = emptyList()
        )

        val result = solanaApi.getHighestSnapshotSlot(reqBody = req)
        return result.result
    }

    /**
     * Returns the lowest slot that the node has information about in its ledger.
     */
    suspend fun minimumLedgerSlot(): BigInteger {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.minimumLedgerSlot.value,
            params = emptyList()
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = req)
        return result.result
    }

    /**
     * Requests an airdrop of lamports to a Pubkey
     */
    suspend fun requestAirdrop(pubKey: String, lamports: BigInteger, commitmentInfo: CommitmentInfo? = null): String {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.requestAirdrop.value,
            params = listOf(pubKey, lamports, commitmentInfo)
        )

        val result = solanaApi.rpcRespString(reqBody = req)
        return result.result
    }

    /**
     * Determine if transaction blockhash was valid / have not yet expired.
     */
    suspend fun isBlockhashValid(blockhash: String, req: BlockhashReq? = null): BlockhashResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.isBlockhashValid.value,
            params = listOf(blockhash, req)
        )

        val result = solanaApi.isBlockhashValid(reqBody = body)
        return result.result
    }

    /**
     * Returns the account infomation of StakeActivation
     */
    suspend fun getStakeActivation(pubKey: String, req: StakeActivationReq? = null): StakeActivationResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getStakeActivation.value,
            params = listOf(pubKey, req)
        )

        val result = solanaApi.getStakeActivation(reqBody = body)
        return result.result
    }

    /**
     * Returns the token accounts owned by [owner].
     */
    suspend fun getTokenAccountsByOwner(owner: String): RpcOutput<TokenAccounts> {
        // Lists accounts owned by the SPL Token program, as parsed JSON at "confirmed" commitment.
        // jsonrpc is left to ReqBody's default.
        val req =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                method = "getTokenAccountsByOwner",
                params = listOf(
                    owner,
                    HashMap<String, String>().apply { put("programId", TokenProgram.PROGRAM_ID.toBase58()) },
                    HashMap<String, String>().apply {
                        put("encoding", "jsonParsed")
                        put("commitment", "confirmed")
                    }
                )
            )
        return solanaApi.getTokenAccountsByOwner(req)
    }

    /**
     * Return transaction details for a confirmed transaction
     */
    suspend fun getTransaction(signature: String, req: TransactionReq? = null): TransactionResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTransaction.value,
            params = listOf(signature, req)
        )

        val resp = solanaApi.getTransaction(body).result
        return resp
    }

    /**
     * Return transactions details for the address
     * @return TransInfo list
     */
    suspend fun getTransactionsByAddressFromDB(address: String):List<TransInfo>{
        return DBService.transDao.getAllSolTrans(address, ParticleNetwork.chainName, ParticleNetwork.chainId)
    }

    /**
     * Return token transactions details for the address
     */
    suspend fun getTokenTransactionsByAddressFromDB(address: String, mint:String):List<TransInfo>{
        return DBService.transDao.getAllTokenTrans(address, ParticleNetwork.chainName, ParticleNetwork.chainId, mint)
    }

    /**
     * Returns the current Transaction count from the ledger
     */
    suspend fun getTransactionCount(req: TransactionCountReq? = null): BigInteger {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getTransactionCount.value,
            params = listOf(req)
        )

        val result = solanaApi.rpcRespBigInteger(reqBody = body)
        return result.result
    }

    /**
     * Returns the account info and associated stake for all the voting accounts in the current bank.
     */
    suspend fun getVoteAccounts(req: VoteAccountsReq? = null): VoteAccountsResp {
        val body = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.getVoteAccounts.value,
            params = listOf(req)
        )

        val result = solanaApi.getVoteAccounts(reqBody = body)
        return result.result
    }

    /**
     * Returns prices of the given addresses in the given currencies.
     */
    suspend fun getPrice(addresses: List<String>, currencies: List<String>): RpcOutput<List<RateResult>> {
        val req = ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.enhancedGetPrice.value,
            params = arrayListOf(addresses, currencies)
        )

        // The addresses and currencies lists are sent as two separate params.
        return solanaApi.enhancedGetPrice(req)
    }

    @Throws
    suspend fun serializeTransaction(solTransReq: SerializeSOLTransReq): RpcOutput<SerializeTransResult> {
        val req =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.enhancedSerializeTransaction.value,
                params = arrayListOf(SerializeTransactionParams.transferSol.value, solTransReq),
            )

        return solanaApi.enhancedSerializeTransaction(req)
    }

    @Throws
    suspend fun serializeTransaction(tokenTransReq: SerializeTokenTransReq): RpcOutput<SerializeTransResult> {
        val req =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.enhancedSerializeTransaction.value,
                params = arrayListOf(SerializeTransactionParams.transferToken.value, tokenTransReq),
            )

        return solanaApi.enhancedSerializeTransaction(req)
    }

    // Gets swap quotes for the given input and output mints
    @Throws
    suspend fun getQuote(pubKey: String, inputMint: String, outputMint: String, amount: BigInteger): RpcOutput<List<QuoteInfoSOL>> {
        // The amount is sent as its decimal string, so 1000000000 becomes "1000000000". A
        // BigInteger amount is not limited to a fixed-width number.
        val body =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.swapGetQuote.value,
                params = listOf(
                    pubKey, mapOf(
                        "inputMint" to inputMint,
                        "outputMint" to outputMint,
                        "amount" to amount.toString()
                    )
                )
            )
        return solanaApi.swapGetQuote(body)
    }

    // Gets swap quotes for the given input and output mints, as JSON objects
    @Throws
    suspend fun getQuoteJSONList(pubKey: String, inputMint: String, outputMint: String, amount: BigInteger): RpcOutput<List<JsonObject>> {
        // Builds the same request as getQuote; only the response is read as a list of m30 instead
        // of QuoteInfoSOL.
        val body =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.swapGetQuote.value,
                params = listOf(
                    pubKey, mapOf(
                        "inputMint" to inputMint,
                        "outputMint" to outputMint,
                        "amount" to amount.toString()
                    )
                )
            )
        return solanaApi.swapGetQuoteJSONList(body)
    }

    // swap API
    @Throws
    suspend fun swapGetTransactions(pubKey: String, quoteInfoSOL: QuoteInfoSOL): List<QuoteTrans> {
        val body =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.swapGetTransactions.value,
                params = listOf(pubKey, quoteInfoSOL)
            )

        return solanaApi.swapGetTransactions(body).result
    }

    // swap API
    @Throws
    suspend fun swapGetTransactions(pubKey: String, json: JsonObject): List<QuoteTrans> {
        val body =
            ReqBody(
                id = ParticleNetwork.chainId,
                requestId = UUID.randomUUID().toString(),
                jsonrpc = "2.0",
                method = ReqBodyMethod.swapGetTransactions.value,
                params = listOf(pubKey, json)
            )

        return solanaApi.swapGetTransactions(body).result
    }

    // On any failure the token list is read from the local database
    @Throws
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName
        // Any exception in this block falls back to the rows already stored for the chain,
        // including network errors and insert failures. The delete runs before the insert. If the
        // insert throws after the delete, the fallback read returns whatever rows remain, which
        // may be none.
        try {
            val url = ApiEndpoints.tokenListUrl(chainName)
            val splTokenList = commonApi.getTokenList(url)
            // The delete is keyed by chain name only, while the final read also filters by chain
            // id.
            DBService.splTokenDao.deleteByChainName(chainName)
            SplTokenService.insertSplToken(splTokenList, chainInfo)
            // The pay-support sync runs on both paths. If it throws inside the try, the catch runs
            // it a second time. If it throws inside the catch, the exception leaves this method.
            syncBinacePaySupported(chainId)
            return DBService.splTokenDao.getTokenList(chainName, chainId)
        }catch (ignored: Exception) {
            syncBinacePaySupported(chainId)
        }

        // The read is of the given chain, or of the current one when none was given.
        return DBService.splTokenDao.getTokenList(chainName, chainId)
    }

    /**
     * An empty mint selects the plain account history, and a non-empty mint selects token history
     * for that mint. The fetch goes through ParticleNetwork.solana rather than this instance's own
     * helpers.
     */
    private suspend fun fetchTransData2Db(address: String, transBody: TransOptBody?, mint: String = "") {

        val resp = if (mint.isNotEmpty()) {
            ParticleNetwork.solana.getTokenTransactionsFromServer(address, mint, transBody)
        }else {
            ParticleNetwork.solana.getTransactionsByAddressFromServer(address, transBody)
        }

        val transInfoList: MutableList<TransInfo> = mutableListOf()

        for (data in resp.result) {

            val sender = data.data.sender
            val receiver = data.data.receiver

            // Token queries keep only "transfer-token" entries. Plain queries keep every type.
            if(mint.isNotEmpty() && data.type != "transfer-token") {
                continue
            }

            // mintAddress stores the mint argument, so rows from plain queries have an empty
            // mintAddress.
            val transInfo = TransInfo(
                publicKey =  address,
                chainName = ParticleNetwork.chainName,
                chainId = ParticleNetwork.chainId,
                type = data.type,
                lamportsChange = data.lamportsChange,
                lamportsFee = data.lamportsFee,
                signature = data.signature,
                blockTime = data.blockTime,
                status = data.status,
                data = data.data,
                mint = mint,
                from = sender,
                to = receiver,
                amountTransfered = data.data.amountTransfered,
                lamportsTransfered = data.data.lamportsTransfered
            )

            transInfoList.add(transInfo)

        }

        // Nothing is written when the server returns no entries or every entry was filtered out.
        if (transInfoList.size > 0) {
            DBService.transDao.insertAll(transInfoList)
        }
    }

    private suspend fun getTransactionsByAddressFromServer(address: String, body: TransOptBody?): RpcOutput<List<TransResult>> {
        return solanaApi.enhancedGetTransactionsByAddress(ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.enhancedGetTransactionsByAddress.toString(),
            params = arrayListOf(address, body)
        )
        )
    }

    /**
     * Keeps only supported tokens whose chainId equals the given one. Each match marks the stored
     * token row as binancePay. A failure fetching the supported list leaves this method as an
     * exception.
     */
    private suspend fun syncBinacePaySupported(chainId: Long) {
        val tokens: List<BinancePayResp>  = NetService.commonApiService.particleBinancePaySupportedTokens()
        val ok: MutableList<BinancePayResp> = mutableListOf()
        tokens.forEach {
            if (chainId == it.chainId) {
                ok.add(it)
            }
        }

        ok.forEach {
            var tokenAddress = it.tokenAddress
            // Tron token addresses are stored in hex form
            if (it.chainId == 728126428L) {
                try {
                    // If toTronHex throws, or returns null so that !! throws, that token is
                    // skipped. return@forEach moves on to the next token instead of ending the
                    // sync.
                    tokenAddress = it.tokenAddress.toTronHex()!!
                }catch(ignored: Exception) {
                    return@forEach
                }

            }
            DBService.splTokenDao.updateThirdPay(
                chainId, tokenAddress, SPLTokenThirdPayType.binancePay.type)
        }
    }

    private suspend fun getTokenTransactionsFromServer(address: String, mint: String, body: TransOptBody?): RpcOutput<List<TransResult>> {
        val filters = mutableMapOf<String, String>()
        filters["address"] = address
        filters["mint"] = mint

        // With a body, the address and mint go together in a filter map, followed by the body.
        // Without a body, only the filter map with the address and mint is sent.
        val params = if (body != null) {
            arrayListOf(filters, body)
        } else {
            arrayListOf(filters)
        }

        return solanaApi.enhancedGetTransactionsByAddress(
            ReqBody(
            id = ParticleNetwork.chainId,
            requestId = UUID.randomUUID().toString(),
            jsonrpc = "2.0",
            method = ReqBodyMethod.enhancedGetTokenTransactionsByAddress.toString(),
            params = params))
    }
}
