package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.isHexStr
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.transaction.type.Transaction1559
import org.web3j.utils.Numeric
import java.math.BigInteger

/** Builds [EVMTransaction]s from the forms transactions arrive in. */
@Keep
object EVMTransactionUtil {

    /**
     * A transaction from its JSON (eth_sendTransaction's object: "gas" or "gasLimit", numbers as
     * 0x-hex or decimal). It is type 2 when it says so or carries EIP-1559 fees, type 0 when it
     * says so or carries a gas price, else the type the current chain supports.
     */
    @JvmStatic
    fun createTransactionWithJson(json: String): EVMTransaction {
        val obj = JsonParser.parseString(json).asJsonObject
        val type = obj.text("type")?.let { quantity(it) }
        val is1559 = when {
            type != null -> type == "0x2"
            obj.has("maxFeePerGas") || obj.has("maxPriorityFeePerGas") -> true
            obj.has("gasPrice") -> false
            else -> ParticleNetwork.getChainInfo().isEIP1559Supported()
        }
        val chainId = obj.text("chainId")?.let { quantity(it) }
        val from = obj.text("from")
        val to = obj.text("to")
        val value = obj.text("value")?.let { quantity(it) }
        val data = obj.text("data") ?: obj.text("input")
        val gasLimit = (obj.text("gasLimit") ?: obj.text("gas"))?.let { quantity(it) }
        val nonce = obj.text("nonce")?.let { quantity(it) }
        val actionType = obj.text("actionType")
        val txQuality = obj.text("txQuality")
        return if (is1559) {
            EIP1559TransactionData(
                chainId, from, to, value, data,
                gasLimit = gasLimit,
                maxPriorityFeePerGas = obj.text("maxPriorityFeePerGas")?.let { quantity(it) },
                maxFeePerGas = obj.text("maxFeePerGas")?.let { quantity(it) },
                nonce = nonce, actionType = actionType, txQuality = txQuality,
            )
        } else {
            LegacyTransactionData(
                chainId, from, to, value, data,
                gasPrice = obj.text("gasPrice")?.let { quantity(it) },
                gasLimit = gasLimit,
                nonce = nonce, actionType = actionType, txQuality = txQuality,
            )
        }
    }

    /**
     * A transaction from the string a caller was given: the JSON itself, 0x-hex of the JSON (what
     * [EVMTransaction.encode] gives), or a 0x-hex RLP-serialized transaction (signed or not; a
     * signed one also gives its sender).
     */
    @JvmStatic
    fun decodeTransaction(transaction: String): EVMTransaction {
        val text = transaction.trim()
        if (text.startsWith("{")) return createTransactionWithJson(text)
        require(text.isHexStr()) { "not a transaction: $transaction" }
        val bytes = HexUtils.decode(text)
        val json = String(bytes, Charsets.UTF_8).trim()
        if (json.startsWith("{") && json.endsWith("}")) return createTransactionWithJson(json)
        return fromRlp(text)
    }

    private fun fromRlp(hex: String): EVMTransaction {
        val raw = TransactionDecoder.decode(hex)
        val from = (raw as? SignedRawTransaction)?.let {
            try {
                it.from
            } catch (e: Exception) {
                null
            }
        }
        val to = raw.to?.takeIf { it.isNotEmpty() && it != "0x" }
        val value = raw.value?.let { Numeric.toHexStringWithPrefix(it) }
        val data = raw.data?.let { Numeric.prependHexPrefix(it) }
        val gasLimit = raw.gasLimit?.let { Numeric.toHexStringWithPrefix(it) }
        val nonce = raw.nonce?.let { Numeric.toHexStringWithPrefix(it) }
        val tx = raw.transaction
        return if (tx is Transaction1559) {
            EIP1559TransactionData(
                Numeric.toHexStringWithPrefix(BigInteger.valueOf(tx.chainId)), from, to, value, data,
                gasLimit = gasLimit,
                maxPriorityFeePerGas = Numeric.toHexStringWithPrefix(tx.maxPriorityFeePerGas),
                maxFeePerGas = Numeric.toHexStringWithPrefix(tx.maxFeePerGas),
                nonce = nonce,
            )
        } else {
            val chainId = (raw as? SignedRawTransaction)?.chainId?.let {
                Numeric.toHexStringWithPrefix(BigInteger.valueOf(it))
            }
            LegacyTransactionData(
                chainId, from, to, value, data,
                gasPrice = raw.gasPrice?.let { Numeric.toHexStringWithPrefix(it) },
                gasLimit = gasLimit,
                nonce = nonce,
            )
        }
    }

    private fun JsonObject.text(name: String): String? {
        val element: JsonElement = get(name) ?: return null
        if (element.isJsonNull) return null
        return element.asString.takeIf { it.isNotEmpty() }
    }

    /** A JSON-RPC quantity as 0x-hex: hex stays as it is (lower case), decimal is converted. */
    private fun quantity(text: String): String = when {
        !Numeric.containsHexPrefix(text) -> Numeric.toHexStringWithPrefix(BigInteger(text))
        Numeric.cleanHexPrefix(text).isEmpty() -> "0x0"
        else -> Numeric.toHexStringWithPrefix(Numeric.toBigInt(text))
    }
}
