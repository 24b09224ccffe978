package com.zendetor.base.interceptor

import androidx.annotation.Keep
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds HTTP Basic authentication to every request: the project id as user name and the project's
 * client key as password. A request that already has an Authorization header keeps it.
 */
@Keep
class BasicAuthInterceptor(user: String, password: String) : Interceptor {

    private val credentials = Credentials.basic(user, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", credentials).build())
    }
}
