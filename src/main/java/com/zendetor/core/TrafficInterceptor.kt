package com.zendetor.core

import okhttp3.Interceptor
import okhttp3.Response

/** Records each request's method, address, status and time into [buffer] (debug builds). */
class TrafficInterceptor(private val buffer: TrafficBuffer) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        buffer.add("${request.method} ${request.url} -> ${response.code} in $ms ms")
        return response
    }
}
