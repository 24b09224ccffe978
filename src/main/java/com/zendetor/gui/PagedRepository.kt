package com.zendetor.gui

import com.google.gson.JsonObject
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import org.web3j.utils.Numeric

/** Gas look-ups of a transaction about to be built (TxFeeHelper). */
object PagedRepository {
    /** The gas of a plain value transfer, used when the chain gives no estimate. */
    private const val DEFAULT_GAS_LIMIT = 21_000

    /**
     * The gas limit of sending [value] (hex wei) with call [data] from [from] to [to]
     * (eth_estimateGas on the current chain).
     */
    @JvmStatic
    suspend fun estimateGas(from: String, to: String, value: String, data: String): Int {
        val call = JsonObject()
        call.addProperty("from", from)
        call.addProperty("to", to)
        call.addProperty("value", value)
        call.addProperty("data", data)
        val reply = ParticleNetwork.evm.rpc("eth_estimateGas", listOf(call)).asJsonObject
        val error = reply.get("error")?.takeUnless { it.isJsonNull }
        if (error != null) throw IllegalStateException(error.toString())
        val result = reply.get("result")?.takeUnless { it.isJsonNull }?.asString ?: return DEFAULT_GAS_LIMIT
        return Numeric.toBigInt(result).toInt()
    }
}
