/*
 * Creates an auth session by posting the payload joined with WebAuthManager.secretKey to the auth
 * sessions endpoint, with Basic credentials from the project UUID and client ID. It reads the
 * "key" field from the JSON reply. That key and the given Uri builder and callback are then passed
 * to AppendSessionKeyJob on the main thread.
 */
package com.zendetor.network

import android.net.Uri
import okhttp3.Credentials
import okhttp3.Request
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AuthSessionCreator(
    private val uriBuilder: Uri.Builder,
    private val callback: UriCallback,
    private val payload: String
) {
    suspend fun create() {
        val data = mapOf(
            "data" to (payload + WebAuthManager.secretKey)
        )

        val authSessions = Gson().toJson(data).toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )

        // execute() is synchronous, so the request blocks whatever dispatcher calls create().
        val result = OkHttpClient().newCall(
            Request.Builder().apply {
                url(AuthEndpoints.authSessionsUrl())
                header("Authorization", com.zendetor.base.ParticleNetwork.run {
                    Credentials.basic(projectUUID, projectClientID)
                })
                post(authSessions)
            }.build()
        ).execute().body!!.string().let { json ->
            Gson().fromJson(json, Map::class.java).let {
                it as Map<String, String>
            }
        }["key"] as String

        // The switch to Dispatchers.Main happens only after the network call, so
        // AppendSessionKeyJob runs on the main thread.
        withContext(Dispatchers.Main) {
            AppendSessionKeyJob(uriBuilder, callback, result, null).invokeSuspend(Unit)
        }

    }
}
