package com.zendetor.api.infrastructure.net.data

import java.io.IOException

/**
 * Thrown by the RPC clients when the server answers with a JSON-RPC [error] (see
 * ErrorInterceptor). It is an IOException, so the suspend calls of Retrofit pass it on unchanged.
 */
class ServerException(val error: RpcError) : IOException(error.toString())
