/*
 * Asks the MPC service to authorize one signature and returns normally only when neither the reply
 * body nor the HTTP status reports a failure. authorize builds a JSON body from the account,
 * wallet, algorithm and message, then posts it with the session token as a bearer header.
 * EdDsa.sign calls it before signing locally, so a throw here stops the signature.
 */
package com.zendetor.mpc

import com.google.gson.JsonObject
import com.zendetor.base.utils.NetworkUtil
import com.zendetor.mpc.data.AuthParam
import com.zendetor.mpc.utils.ServerErrorHandler
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The MPC service's side of a signature: `POST {url}/sign` with the account, the wallet, the
 * payment token and what is signed; it answers `{"approved": true}` or an error
 * (`{"error_code", "message"}`, thrown as ServerException).
 */
internal object MpcApi {
    private val json = "application/json; charset=UTF-8".toMediaType()

    suspend fun authorize(url: String, authParam: AuthParam, wallet: MpcWallet, algorithm: String, message: String) {
        val body = JsonObject().apply {
            addProperty("user_uuid", authParam.userUuid)
            addProperty("wallet_uuid", wallet.uuid)
            addProperty("public_address", wallet.publicAddress)
            addProperty("payment_token", authParam.paymentToken)
            addProperty("algorithm", algorithm)
            addProperty("message", message)
        }
        val request = Request.Builder()
            .url(url.trimEnd('/') + "/sign")
            .header("Authorization", "Bearer " + authParam.token)
            .post(body.toString().toRequestBody(json))
            .build()
        // The blocking execute runs on the IO dispatcher, and use closes the response even when a
        // check throws.
        withContext(Dispatchers.IO) {
            NetworkUtil.getOkHttpClient().newCall(request).execute().use { response ->
                val text = response.body?.string() ?: ""
                // The body is checked before the status code, so an error the body reports is
                // raised ahead of the plain HTTP failure.
                ServerErrorHandler.checkAndThrow(text)
                if (!response.isSuccessful) throw IOException("MPC service: HTTP ${response.code}")
            }
        }
    }
}
