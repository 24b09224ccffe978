/*
 * Logs the current user out on the server, then clears local state: fastLogout posts the user's
 * token as JSON with basic auth built from the project ids, reads the "success" flag from the JSON
 * reply, and passes that flag and the callback to ClearPrefsJob on the main thread. The blocking
 * execute() holds the calling thread until the reply arrives.
 */
package com.zendetor.network

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ResultCallback
import okhttp3.Credentials
import okhttp3.Request
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FastLogoutJob(
    val pn: ParticleNetwork,
    private val callback: ResultCallback
) {
    suspend fun fastLogout() {
        // With no stored user the !! throws here, outside the try, so neither the request nor the
        // clearing happens.
        val token = pn.getUserInfo()!!.token
        val success = try {
            val client = OkHttpClient()
            val json = "application/json; charset=utf-8".toMediaType()

            val mapReq = mapOf(
                "token" to token
            )
            val jsonReq = Gson().toJson(mapReq)!!
            val body = jsonReq.toRequestBody(json)
            val builder = Request.Builder()
            builder.url(AuthEndpoints.fastLogoutUrl())
            builder.header(
                "Authorization",
                Credentials.basic(ParticleNetwork.projectUUID, ParticleNetwork.projectClientID)
            )
            builder.post(body)
            val response = client.newCall(builder.build()).execute()
            val gson = Gson()
            val string = response.body!!.string()
            val bodyJson = gson.fromJson(string, Map::class.java) as Map<String, Any>
            bodyJson["success"] as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            // Any network, parse or cast failure counts as success, so ClearPrefsJob still runs
            // with true.
            true
        }
        withContext(Dispatchers.Main) {
            ClearPrefsJob(success, callback, null).invokeSuspend(Unit)
        }
    }
}
