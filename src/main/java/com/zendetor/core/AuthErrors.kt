package com.zendetor.core

import com.zendetor.base.data.ErrorInfo
import com.zendetor.mpc.data.ServerException
import java.io.IOException

/**
 * The error a callback gets for a failure: the server's own code and message, 10001 for a
 * network failure, 10000 for anything else.
 */
internal fun Throwable.toErrorInfo(): ErrorInfo = when (this) {
    is ServerException -> ErrorInfo(message, code)
    is IOException -> ErrorInfo(message ?: "network error", 10001)
    else -> ErrorInfo(message ?: "an error occurred", 10000)
}
