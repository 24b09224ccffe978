// Part of the local stand-in server (see LocalServer): JSON-RPC plumbing shared by the EVM and
// Solana method tables, the request/reply types of the plain HTTP routes, and JSON helpers (Gson).
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A JSON-RPC error; the server answers it as {"error": {code, message, data}}. */
class RpcException(val code: Int, message: String, val data: Any? = null) : RuntimeException(message)

internal fun invalidParams(message: String) = RpcException(-32602, message)

/** Which method table answers a JSON-RPC call. */
enum class ChainFamily { EVM, SOLANA }

/** One plain HTTP request as a route handler sees it. */
class HttpRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
) {
    fun json(): JsonElement = com.google.gson.JsonParser.parseString(body.ifBlank { "null" })
}

/** A reply of a plain HTTP route. */
class HttpReply(val status: Int, val contentType: String, val body: ByteArray) {
    companion object {
        @JvmStatic
        fun json(value: Any?, status: Int = 200) =
            HttpReply(status, "application/json; charset=utf-8", gson.toJson(value).toByteArray(Charsets.UTF_8))

        @JvmStatic
        fun error(status: Int, message: String) = json(mapOf("error" to message, "message" to message), status)
    }
}

fun interface RouteHandler {
    fun handle(request: HttpRequest): HttpReply
}

/** One JSON-RPC call: its method, positional params, the chain it is for, and the server state. */
class RpcCall(
    val method: String,
    val params: Params,
    val chainId: Long,
    val state: ChainState,
    val request: HttpRequest,
)

fun interface RpcHandler {
    /** The result (JsonElement, Map, List, String, Number, Boolean or null), or throw RpcException. */
    fun handle(call: RpcCall): Any?
}

/**
 * Method name -> handler. A name is found as registered, or else by its loose form (case, '_'
 * and '-' ignored, a leading "particle" or "enhanced" dropped), so that "particle_getPrice",
 * "enhancedGetPrice" and "getPrice" reach one handler when only one of them is registered.
 */
class RpcDispatcher(val family: ChainFamily) {
    private val exact = ConcurrentHashMap<String, RpcHandler>()
    private val loose = ConcurrentHashMap<String, RpcHandler>()

    fun register(method: String, handler: RpcHandler) {
        exact[method] = handler
        loose.putIfAbsent(looseKey(method), handler)
    }

    fun find(method: String): RpcHandler? = exact[method] ?: loose[looseKey(method)]

    fun methods(): Set<String> = exact.keys.toSortedSet()

    private fun looseKey(method: String): String {
        var key = method.lowercase().replace("_", "").replace("-", "")
        for (prefix in listOf("particle", "enhanced")) if (key.startsWith(prefix) && key.length > prefix.length) key = key.removePrefix(prefix)
        return key
    }
}

/** Positional JSON-RPC params; named params (an object) are read as one positional object. */
class Params(private val array: JsonArray) {
    val size: Int get() = array.size()

    fun element(i: Int): JsonElement? = if (i < array.size()) array[i].takeUnless { it.isJsonNull } else null

    fun has(i: Int): Boolean = element(i) != null

    fun string(i: Int, name: String = "param $i"): String =
        stringOrNull(i) ?: throw invalidParams("missing $name")

    fun stringOrNull(i: Int): String? = element(i)?.let { if (it.isJsonPrimitive) it.asString else null }

    fun obj(i: Int): JsonObject? = element(i)?.takeIf { it.isJsonObject }?.asJsonObject

    fun array(i: Int): JsonArray? = element(i)?.takeIf { it.isJsonArray }?.asJsonArray

    fun strings(i: Int): List<String> = array(i)?.mapNotNull { e -> e.takeUnless { it.isJsonNull }?.asString } ?: emptyList()

    fun bigInteger(i: Int, name: String = "param $i"): BigInteger =
        element(i)?.let { toBigInteger(it) } ?: throw invalidParams("missing $name")

    companion object {
        fun of(element: JsonElement?): Params = when {
            element == null || element.isJsonNull -> Params(JsonArray())
            element.isJsonArray -> Params(element.asJsonArray)
            else -> Params(JsonArray().apply { add(element) })
        }
    }
}

// --- small JSON helpers ---

internal fun JsonObject.str(vararg keys: String): String? {
    for (k in keys) {
        val e = get(k) ?: continue
        if (e.isJsonNull) continue
        if (e.isJsonPrimitive) return e.asString
    }
    return null
}

internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean

/** A JSON number, decimal text or 0x-hex text as a BigInteger. */
internal fun toBigInteger(e: JsonElement): BigInteger {
    val p = e.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: throw invalidParams("not a number: $e")
    if (p.isNumber) return p.asBigDecimal.toBigIntegerExact()
    return parseQuantity(p.asString)
}

internal fun parseQuantity(text: String): BigInteger {
    val t = text.trim()
    return try {
        if (t.startsWith("0x") || t.startsWith("0X")) {
            val digits = t.substring(2)
            if (digits.isEmpty()) BigInteger.ZERO else BigInteger(digits, 16)
        } else BigInteger(t)
    } catch (e: NumberFormatException) {
        throw invalidParams("not a quantity: $text")
    }
}

internal fun hex(value: BigInteger): String = "0x" + value.toString(16)

internal fun hex(value: Long): String = hex(BigInteger.valueOf(value))

internal fun jsonOf(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    else -> gson.toJsonTree(value)
}
