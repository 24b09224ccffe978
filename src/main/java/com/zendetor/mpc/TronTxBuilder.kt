package com.zendetor.mpc

import com.google.gson.JsonObject
import java.security.MessageDigest
import org.web3j.utils.Numeric

/** Tron transactions as the node takes them. */
object TronTxBuilder {
    /**
     * A copy of the Tron transaction [transaction] (`raw_data`, `raw_data_hex`) with its `txID`:
     * the one given, or SHA-256 of the raw data bytes.
     */
    @JvmStatic
    fun build(transaction: JsonObject): JsonObject {
        val tx = transaction.deepCopy()
        val txId = tx.get("txID")
        if (txId == null || txId.isJsonNull || txId.asString.isEmpty()) {
            val rawHex = tx.get("raw_data_hex")?.asString
                ?: throw IllegalArgumentException("tron transaction has neither txID nor raw_data_hex")
            val digest = MessageDigest.getInstance("SHA-256").digest(Numeric.hexStringToByteArray(rawHex))
            tx.addProperty("txID", Numeric.toHexStringNoPrefix(digest))
        }
        return tx
    }
}
