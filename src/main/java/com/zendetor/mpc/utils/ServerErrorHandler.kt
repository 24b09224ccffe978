/*
 * Finds server error payloads in response strings and turns them into ServerException, throwing
 * when one is found.
 */
package com.zendetor.mpc.utils

import com.zendetor.mpc.data.ServerError
import com.zendetor.mpc.data.ServerException

/**
 * Error handler for server error.
 */
internal object ServerErrorHandler {
    fun checkAndThrow(data: String) {
        parse(data)?.let { throw getException(it) }
    }

    @Throws(ServerException::class)
    fun throwException(error: ServerError): ServerException {
        // Always throws, so the declared return value is never produced.
        throw getException(error)
    }

    fun getException(error: ServerError) =
        ServerException(error.message, error.code, error.path, error.extra)

    /**
     * A payload counts as an error only when code is nonzero and message is nonempty; JSON that
     * fails to parse returns null instead of throwing.
     */
    fun parse(data: String): ServerError? = try {
        JSON.parse<ServerError>(data).takeIf { it.code != 0 && it.message.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

}
