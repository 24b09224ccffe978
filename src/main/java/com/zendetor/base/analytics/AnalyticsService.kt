package com.zendetor.base.analytics

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.utils.MetaTool
import com.zendetor.core.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Sends usage events as JSON in the background: POST `<base>/active` for activity
 * ([logWithParticle], [active]) and POST `<base>/page` for page events. The base comes from the
 * manifest meta-data [ANALYTICS_URL_KEY]; without it events are only logged. A failed send is
 * logged and dropped.
 */
@Keep
object AnalyticsService {

    const val ANALYTICS_URL_KEY = "xoo.analytics_url"

    private val client: OkHttpClient by lazy { OkHttpClient() }

    /** An event of the SDK's own (email/social) login: the app opened, logged in, signed. */
    @JvmStatic
    fun logWithParticle(action: AnalyticsAction) {
        send("active", project().put("login_type", AnalyticsLoginType.PARTICLE.value()).put("action", action.value()))
    }

    /** An event of a wallet connected from outside the SDK's login. */
    @JvmStatic
    fun active(body: AnalyticsBody) {
        send(
            "active", project()
                .put("login_type", body.loginType)
                .put("chain_id", body.chainId)
                .put("identity", body.identity)
                .put("address", body.address)
                .put("action", body.action)
        )
    }

    @JvmStatic
    fun pageLoginButtonClick() = page("login_button_click")

    @JvmStatic
    fun pageLoginSuccessBack() = page("login_success_back")

    @JvmStatic
    fun pageSignSuccessBack() = page("sign_success_back")

    private fun page(name: String) {
        send("page", project().put("page", name))
    }

    private fun project(): JSONObject = JSONObject()
        .put("project_uuid", ParticleNetwork.projectUUID)
        .put("project_app_uuid", ParticleNetwork.projectAppUUID)
        .put("chain_id", ParticleNetwork.chainId)
        .put("chain_name", ParticleNetwork.chainName)
        .put("platform", "android")

    private fun send(path: String, event: JSONObject) {
        val base = try {
            MetaTool.getMetaData(ANALYTICS_URL_KEY)
        } catch (e: Exception) {
            ""
        }
        if (base.isEmpty()) {
            Logger.log("analytics", path, event)
            return
        }
        val request = Request.Builder()
            .url(base.trimEnd('/') + "/" + path)
            .post(event.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("analytics", path, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }
}
