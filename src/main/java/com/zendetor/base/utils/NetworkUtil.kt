package com.zendetor.base.utils

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The HTTP clients of the SDK's services. [getOkHttpClient] is the shared base client; callers add
 * their own interceptors on a [OkHttpClient.newBuilder] copy, which shares its connections and
 * threads. [getRetrofit] builds a service factory with JSON bodies read and written by Gson.
 */
@Keep
object NetworkUtil {

    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = baseClient

    @JvmStatic
    fun getRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonBodyConverters(GsonUtils.gson))
            .build()

    /** Request and response bodies as JSON through Gson, for every type. */
    private class GsonBodyConverters(private val gson: Gson) : Converter.Factory() {
        private val json = "application/json; charset=UTF-8".toMediaType()

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any?> { body ->
                body.use { adapter.fromJson(it.charStream()) }
            }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            @Suppress("UNCHECKED_CAST")
            val typed = adapter as com.google.gson.TypeAdapter<Any?>
            return Converter<Any?, RequestBody> { value -> typed.toJson(value).toRequestBody(json) }
        }
    }
}
