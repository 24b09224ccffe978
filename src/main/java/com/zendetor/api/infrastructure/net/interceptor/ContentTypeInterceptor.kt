package com.zendetor.api.infrastructure.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request as JSON: sets `Accept: application/json` and, on requests that carry a
 * body, `Content-Type: application/json` unless one is already set.
 */
class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        if (request.body != null && request.header("Content-Type") == null) {
            builder.header("Content-Type", "application/json")
        }
        return chain.proceed(builder.build())
    }
}
