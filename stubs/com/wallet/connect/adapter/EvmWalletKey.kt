// Part of the stand-in for the connect SDK's WalletConnect adapters (not served): one secp256k1
// key and the EVM signing done with it by web3j (personal_sign, EIP-712 typed data, transactions).
package com.wallet.connect.adapter

import com.connect.common.repo.RpcRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger

internal class EvmWalletKey private constructor(private val credentials: Credentials) {

    val address: String = Keys.toChecksumAddress(credentials.address)

    /** EIP-191 personal_sign of the message bytes (0x-hex decoded, else UTF-8); 0x r|s|v. */
    fun signMessage(message: String): String =
        signatureHex(Sign.signPrefixedMessage(messageBytes(message), credentials.ecKeyPair))

    /** EIP-712 signature of typed data given as JSON text or as 0x-hex of that text. */
    fun signTypedData(data: String): String {
        val json = if (isHex(data)) String(Numeric.hexStringToByteArray(data), Charsets.UTF_8) else data
        return signatureHex(Sign.signTypedData(json, credentials.ecKeyPair))
    }

    /**
     * Signs a transaction given as JSON (from, to, value, data, gas/gasLimit, gasPrice or
     * maxFeePerGas and maxPriorityFeePerGas, nonce, chainId), or as 0x-hex of that JSON. Missing
     * nonce, gas and fees are read from the chain. Returns the signed raw transaction, 0x-hex.
     */
    suspend fun signTransaction(transaction: String, chainIdHint: Long?, rpc: RpcRepository): String {
        val tx = parseTransaction(transaction)
        val from = tx.text("from")
        require(from == null || from.equals(address, ignoreCase = true)) { "transaction is from $from, not $address" }
        val to = tx.text("to") ?: ""
        val value = tx.quantity("value") ?: BigInteger.ZERO
        val data = tx.text("data") ?: tx.text("input") ?: "0x"
        val chainId = tx.quantity("chainId")?.toLong() ?: chainIdHint ?: rpc.quantity("eth_chainId", emptyList()).toLong()
        val nonce = tx.quantity("nonce") ?: rpc.quantity("eth_getTransactionCount", listOf(address, "pending"))
        val gasLimit = tx.quantity("gas") ?: tx.quantity("gasLimit") ?: rpc.quantity(
            "eth_estimateGas",
            listOf(mutableMapOf("from" to address, "value" to Numeric.toHexStringWithPrefix(value), "data" to data)
                .also { if (to.isNotEmpty()) it["to"] = to }),
        )
        val maxFee = tx.quantity("maxFeePerGas")
        val signed = if (maxFee != null) {
            val priority = tx.quantity("maxPriorityFeePerGas") ?: maxFee
            TransactionEncoder.signMessage(
                RawTransaction.createTransaction(chainId, nonce, gasLimit, to, value, data, priority, maxFee),
                credentials,
            )
        } else {
            val gasPrice = tx.quantity("gasPrice") ?: rpc.quantity("eth_gasPrice", emptyList())
            TransactionEncoder.signMessage(
                RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to, value, data),
                chainId,
                credentials,
            )
        }
        return Numeric.toHexString(signed)
    }

    private fun signatureHex(sig: Sign.SignatureData): String =
        Numeric.toHexString(sig.r + sig.s + sig.v)

    private fun messageBytes(message: String): ByteArray =
        if (isHex(message)) Numeric.hexStringToByteArray(message) else message.toByteArray(Charsets.UTF_8)

    private fun parseTransaction(transaction: String): JsonObject {
        val json = if (isHex(transaction)) String(Numeric.hexStringToByteArray(transaction), Charsets.UTF_8) else transaction
        return JsonParser.parseString(json).asJsonObject
    }

    private fun JsonObject.text(key: String): String? =
        get(key)?.takeUnless { it.isJsonNull }?.asString?.takeUnless { it.isEmpty() }

    /** A quantity as 0x-hex, decimal text or a JSON number. */
    private fun JsonObject.quantity(key: String): BigInteger? = get(key)?.takeUnless { it.isJsonNull }?.let { toQuantity(it.asString) }

    private suspend fun RpcRepository.quantity(method: String, params: List<Any>): BigInteger {
        val res = rpc(method, params)
        res.error?.let { throw IllegalStateException("$method failed: ${it.message} (${it.code})") }
        val result = res.result ?: throw IllegalStateException("$method returned no result")
        return toQuantity(result)
    }

    private fun toQuantity(value: String): BigInteger {
        val text = value.trim()
        return if (text.startsWith("0x") || text.startsWith("0X")) Numeric.toBigInt(text) else BigInteger(text)
    }

    companion object {
        private val HEX = Regex("^0[xX]([0-9a-fA-F]{2})*$")

        fun isHex(text: String): Boolean = HEX.matches(text)

        fun generate(): EvmWalletKey = EvmWalletKey(Credentials.create(Keys.createEcKeyPair()))
    }
}
