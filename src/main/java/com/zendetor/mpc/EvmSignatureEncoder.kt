package com.zendetor.mpc

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import java.math.BigInteger
import org.web3j.crypto.Hash
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

/** EVM transactions and signatures in the forms the chain takes. */
object EvmSignatureEncoder {

    /** r, s (64 hex digits each) and the recovery id v (hex) as a 65-byte 0x signature, v 27/28. */
    @JvmStatic
    fun encodeSignature(r: String, v: String, s: String): String {
        var recId = Numeric.cleanHexPrefix(v).ifEmpty { "0" }.toInt(16)
        if (recId < 27) recId += 27
        return "0x" + Numeric.cleanHexPrefix(r).padStart(64, '0') +
            Numeric.cleanHexPrefix(s).padStart(64, '0') + "%02x".format(recId)
    }

    /**
     * The unsigned transaction [tx] with [nonce]: type 2 for an EIP-1559 transaction, else
     * legacy. A missing gas limit is 21000 and a missing price 0.
     */
    @JvmStatic
    fun toRawTransaction(nonce: String, tx: EVMTransaction): RawTransaction {
        val n = quantity(nonce)
        val gasLimit = tx.gasLimit?.let { quantity(it) } ?: BigInteger.valueOf(21000)
        val to = tx.to ?: ""
        val value = tx.value?.let { quantity(it) } ?: BigInteger.ZERO
        val data = tx.data ?: ""
        return when (tx) {
            is EIP1559TransactionData -> RawTransaction.createTransaction(
                chainId(tx), n, gasLimit, to, value, data,
                tx.maxPriorityFeePerGas?.let { quantity(it) } ?: BigInteger.ZERO,
                tx.maxFeePerGas?.let { quantity(it) } ?: BigInteger.ZERO,
            )
            is LegacyTransactionData -> RawTransaction.createTransaction(
                n, tx.gasPrice?.let { quantity(it) } ?: BigInteger.ZERO, gasLimit, to, value, data,
            )
        }
    }

    /**
     * The hash to sign for [raw]: a typed transaction signs its own encoding, a legacy one the
     * EIP-155 form with [chainId] (nodes refuse legacy transactions without replay protection).
     */
    @JvmStatic
    fun signingHash(raw: RawTransaction, chainId: Long): ByteArray {
        val encoded = if (raw.type.isEip1559) {
            TransactionEncoder.encode(raw)
        } else {
            TransactionEncoder.encode(raw, chainId)
        }
        return Hash.sha3(encoded)
    }

    /** The chain id of [tx], or the current chain's. */
    @JvmStatic
    fun chainId(tx: EVMTransaction): Long = tx.chainId?.let { quantity(it).toLong() } ?: ParticleNetwork.getChainId()

    private fun quantity(text: String): BigInteger {
        val clean = Numeric.cleanHexPrefix(text.trim())
        return if (clean.isEmpty()) BigInteger.ZERO
        else if (text.trim().startsWith("0x") || clean.any { it in 'a'..'f' || it in 'A'..'F' }) BigInteger(clean, 16)
        else BigInteger(clean)
    }
}
