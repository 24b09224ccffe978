/*
 * estimate turns a coin or ERC-20 send into a target, a wei value and calldata, and
 * createTransaction does the same for an NFT. Both hand their result to build, which picks the
 * fees and the gas limit and returns EIP-1559 or legacy data, depending on what the current chain
 * supports. The gas values, chain info and token decimals all come from ParticleNetwork and the
 * token table at call time.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.Constants
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * Builds the EVM transactions of the send screens with their gas: the fees of the chosen mode
 * (the chain's suggested tier, or the values the user set in the gas sheet) and the gas limit
 * (the one set, else estimated by the chain). The signer fills the nonce.
 */
object GasFeeEstimator {

    /**
     * Sending [amount] (whole units) of the native coin or of the ERC-20 [token] to [to] from the
     * wallet.
     */
    suspend fun estimate(
        mode: GasFeeMode,
        token: String,
        to: String,
        amount: Double,
        gasLimit: Int?,
        maxFeePerGas: String?,
        priorityFeePerGas: String?,
    ): EVMTransaction {
        // The sender is always the wallet's own address; only the NFT path takes an explicit
        // sender.
        val from = ParticleWallet.walletAddress
        // Either marker counts as the native coin, and its amount is sent as the transaction value
        // with empty calldata.
        return if (token == Constants.NATIVE || isEvmNativeAddress(token)) {
            val value = AmountUtilsKt.toWeiAmount(amount, ParticleNetwork.getChainInfo().nativeCurrency.decimals)
            build(mode, from, to, value, "0x", gasLimit, maxFeePerGas, priorityFeePerGas)
        } else {
            // Decimals come from the token table for the current chain; a token missing from the
            // table is scaled with 18, so 1.5 becomes 1.5 × 10^18 base units.
            val decimals = DBService.getSplTokenDao()
                .getSplToken(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), token)?.decimals ?: 18
            val value = AmountUtilsKt.toWeiAmount(amount, decimals)
            // For an ERC-20 token the recipient and amount go into transfer calldata, and the
            // transaction itself goes to the token contract with zero value.
            val data = FunctionEncoder.encode(Function("transfer", listOf(Address(to), Uint256(value)), emptyList()))
            build(mode, from, token, BigInteger.ZERO, data, gasLimit, maxFeePerGas, priorityFeePerGas)
        }
    }

    /**
     * Sending the NFT [tokenId] of [contract] from [from] to [to]: safeTransferFrom of ERC-721, or
     * of ERC-1155 ([semiFungible]) with [amount] copies.
     */
    suspend fun createTransaction(
        semiFungible: Boolean,
        mode: GasFeeMode,
        contract: String,
        from: String,
        to: String,
        tokenId: String,
        gasLimit: Int?,
        maxFeePerGas: String?,
        priorityFeePerGas: String?,
        amount: BigInteger,
    ): EVMTransaction {
        // A 0x-prefixed id is read as hex and any other id as decimal, so "0x1f" and "31" both
        // give 31; non-numeric text throws.
        val id = if (tokenId.startsWith("0x")) Numeric.toBigInt(tokenId) else BigInteger(tokenId)
        // The ERC-1155 form adds the copy count and empty bytes data; the ERC-721 form takes only
        // from, to and id.
        val function = if (semiFungible) {
            Function(
                "safeTransferFrom",
                listOf(Address(from), Address(to), Uint256(id), Uint256(amount), DynamicBytes(ByteArray(0))),
                emptyList()
            )
        } else {
            Function("safeTransferFrom", listOf(Address(from), Address(to), Uint256(id)), emptyList())
        }
        return build(mode, from, contract, BigInteger.ZERO, FunctionEncoder.encode(function), gasLimit, maxFeePerGas, priorityFeePerGas)
    }

    private suspend fun build(
        mode: GasFeeMode,
        from: String,
        to: String,
        value: BigInteger,
        data: String,
        gasLimit: Int?,
        maxFeePerGas: String?,
        priorityFeePerGas: String?,
    ): EVMTransaction {
        val chainInfo = ParticleNetwork.getChainInfo()
        // When the caller gives a max fee, the suggested-fee request is skipped altogether, so no
        // tier is fetched.
        val fees: EvmGasInfo? = if (maxFeePerGas != null) null else {
            val result = ParticleNetwork.evm.suggestedGasFees().result
            // slow takes the low tier and fastest the high tier; every other mode takes medium.
            when (mode) {
                GasFeeMode.slow -> result.low
                GasFeeMode.fastest -> result.high
                else -> result.medium
            }
        }
        val maxFee = maxFeePerGas ?: fees!!.maxFeePerGas
        // The tip falls back to the tier's priority fee, then to the max fee itself, so with no
        // priority value at all the tip equals the max fee.
        val tip = priorityFeePerGas ?: fees?.maxPriorityFeePerGas ?: maxFee
        // Only a positive limit is used as given (21000 becomes 0x5208); null or 0 leads to an
        // estimate from the chain.
        val limit = gasLimit?.takeIf { it > 0 }?.let { Numeric.toHexStringWithPrefix(BigInteger.valueOf(it.toLong())) }
            ?: estimateGas(from, to, value, data)
        // The chain id, value and limit are all sent as 0x-prefixed hex strings.
        val chainId = Numeric.toHexStringWithPrefix(BigInteger.valueOf(chainInfo.id))
        val hexValue = Numeric.toHexStringWithPrefix(value)
        // EIP-1559 chains get both fee fields; other chains get a single gas price, taken from the
        // max fee.
        return if (chainInfo.isEIP1559Supported()) {
            EIP1559TransactionData(
                chainId, from, to, hexValue, data,
                gasLimit = limit,
                maxPriorityFeePerGas = tip.gweiToHexStr(),
                maxFeePerGas = maxFee.gweiToHexStr(),
            )
        } else {
            LegacyTransactionData(chainId, from, to, hexValue, data, gasPrice = maxFee.gweiToHexStr(), gasLimit = limit)
        }
    }

    /** eth_estimateGas of the call; 0x-hex. */
    private suspend fun estimateGas(from: String, to: String, value: BigInteger, data: String): String {
        val call = com.google.gson.JsonObject()
        call.addProperty("from", from)
        call.addProperty("to", to)
        call.addProperty("value", Numeric.toHexStringWithPrefix(value))
        call.addProperty("data", data)
        // The first element of the reply's result is returned as is, so a reply without a result
        // field throws here.
        val reply = ParticleNetwork.evm.rpc("eth_estimateGas", listOf(call)).asJsonObject
        return reply.get("result").asString
    }
}
