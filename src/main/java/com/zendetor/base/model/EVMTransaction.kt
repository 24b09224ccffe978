package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.GsonUtils
import com.zendetor.base.utils.str2HexStr
import org.p2p.solanaj.core.ITransactionData

/**
 * An EVM transaction as the wallet passes it around: the fields of eth_sendTransaction, every
 * number 0x-hex, absent fields null (the signer fills them: chain, nonce, gas). [encode] gives the
 * string form the adapters and AA services take: 0x-hex of the transaction's JSON.
 * [EVMTransactionUtil] reads it back.
 */
@Keep
sealed class EVMTransaction : ITransactionData {
    abstract val chainId: String?
    abstract val from: String?
    abstract val to: String?
    abstract val value: String?
    abstract val data: String?
    abstract val type: String
    abstract val gasLimit: String?
    abstract val nonce: String?
    abstract val actionType: String?
    abstract val txQuality: String?

    override fun encode(): String = GsonUtils.toJson(this).str2HexStr()
}

/** A type-2 (EIP-1559) transaction: the gas price is a fee cap plus a priority fee. */
@Keep
data class EIP1559TransactionData(
    override val chainId: String?,
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val type: String = "0x2",
    override val gasLimit: String? = null,
    val maxPriorityFeePerGas: String? = null,
    val maxFeePerGas: String? = null,
    override val nonce: String? = null,
    override val actionType: String? = null,
    override val txQuality: String? = null,
) : EVMTransaction()

/** A type-0 (legacy) transaction with one gas price. */
@Keep
data class LegacyTransactionData(
    override val chainId: String?,
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val type: String = "0x0",
    val gasPrice: String? = null,
    override val gasLimit: String? = null,
    override val nonce: String? = null,
    override val actionType: String? = null,
    override val txQuality: String? = null,
) : EVMTransaction()
