package com.zendetor.api.infrastructure.net.interceptor

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendetor.api.infrastructure.net.data.RpcError
import com.zendetor.api.infrastructure.net.data.ServerException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a JSON-RPC error reply into a [ServerException]: when the reply body is a JSON object
 * whose `error` member is an object, the call fails with that error's code, message and data.
 * Replies of any other shape pass through unchanged.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.peekBody(MAX_PEEK_BYTES).string()
        val error = try {
            val json = JsonParser.parseString(body)
            if (json.isJsonObject) json.asJsonObject.get("error") else null
        } catch (e: Exception) {
            null
        }
        if (error != null && error.isJsonObject) {
            response.close()
            throw ServerException(toRpcError(error.asJsonObject))
        }
        return response
    }

    private fun toRpcError(error: JsonObject): RpcError {
        val code = error.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
        val message = error.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val data = error.get("data")?.takeIf { !it.isJsonNull }?.let {
            if (it.isJsonPrimitive) it.asString else it.toString()
        }
        return RpcError(code, message, data)
    }

    private companion object {
        const val MAX_PEEK_BYTES = 16L * 1024 * 1024
    }
}
