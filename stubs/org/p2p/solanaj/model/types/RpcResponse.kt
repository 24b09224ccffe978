// Stand-in for the solanaj fork's RpcResponse (not served): a JSON-RPC 2.0 response. When the
// result type is String, a JSON object or array result is kept as its JSON text, so one response
// type serves every method.
package org.p2p.solanaj.model.types

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@JsonAdapter(RpcResponse.Deserializer::class)
class RpcResponse<T>(
    val jsonrpc: String?,
    val id: Any?,
    val result: T?,
    val error: Error?,
) {

    class Error(
        val code: Long,
        val message: String,
        val data: Any?,
    )

    internal class Deserializer : JsonDeserializer<RpcResponse<*>> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RpcResponse<*> {
            val obj = json.asJsonObject
            val resultType: Type = (typeOfT as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
            val resultJson = obj.get("result")
            val result: Any? = when {
                resultJson == null || resultJson.isJsonNull -> null
                resultType == String::class.java ->
                    if (resultJson.isJsonPrimitive) resultJson.asString else resultJson.toString()
                else -> context.deserialize<Any?>(resultJson, resultType)
            }
            val errorJson = obj.get("error")
            val error = if (errorJson == null || errorJson.isJsonNull) null else {
                val e = errorJson.asJsonObject
                Error(
                    e.get("code")?.takeUnless { it.isJsonNull }?.asLong ?: 0L,
                    e.get("message")?.takeUnless { it.isJsonNull }?.asString ?: "",
                    e.get("data")?.takeUnless { it.isJsonNull }?.let { context.deserialize<Any?>(it, Any::class.java) },
                )
            }
            val id: Any? = obj.get("id")?.takeUnless { it.isJsonNull }?.let {
                if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) it.asLong else it.asString
            }
            return RpcResponse(obj.get("jsonrpc")?.takeUnless { it.isJsonNull }?.asString, id, result, error)
        }
    }
}
