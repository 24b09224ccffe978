/*
 * Starts the social login web flow by asking the auth service for a third-party authorization URL.
 * For Twitter it rewrites that URL into an encoded oauth page link. It then stores the login type,
 * URL and callback in SocialLoginState and opens AuthCoreWebActivity.
 */
package com.zendetor.core

import android.content.Intent
import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.auth.data.req.ThirdpartyAuthUrlReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.utils.GsonUtils
import java.util.UUID
import org.p2p.solanaj.utils.crypto.Base64Utils

//启动社交登录 web 的 Activity
internal suspend fun launchSocialLogin(
    type: SocialLoginType,
    loginPrompt: LoginPrompt?,
    callback: SocialLoginCallback
) {
    try {
        val projectUUID = ParticleNetwork.getProjectAppUUID()
        // Twitter is requested as "twitterv1"; other types send their toString() text.
        SocialLoginState.loginType =
            if (SocialLoginType.TWITTER == type) "twitterv1" else type.toString()
        val redirectUrl = "ac${projectUUID}://callback"
        val req = ThirdpartyAuthUrlReq(
            authType = SocialLoginState.loginType!!,
            redirectUrl = redirectUrl,
            state = UUID.randomUUID().toString(),
            loginPrompt = if (loginPrompt == null || loginPrompt.value == LoginPrompt.None.value) "" else loginPrompt.value
        )
        val resp = AuthCoreServices.api.getThirdpartyAuthUrl(req)
        SocialLoginState.thirdpartyAuthUrl = resp.authUrl
        if (SocialLoginType.TWITTER == type) {
            // The oauth page payload carries authType "twitter", the same redirect, the URL just
            // returned, and the server's state rather than the local UUID; LinkedHashMap keeps
            // this key order.
            val authReq = LinkedHashMap<String, String?>().apply {
                put("authType", "twitter")
                put("redirectUrl", redirectUrl)
                put("thirdpartyAuthUrl", SocialLoginState.thirdpartyAuthUrl!!)
                put("state", resp.state)
            }
            val json = GsonUtils.toJson(authReq)
            val base64Req = Base64Utils.encodeFromString(json)
            SocialLoginState.thirdpartyAuthUrl =
                "${AuthServers.oauthUrl}/oauth.html?data=$base64Req"
        }
        Logger.log("url", SocialLoginState.thirdpartyAuthUrl)
        // The callback is stored here before startActivity, and the intent does not carry it.
        SocialLoginState.callback = callback
        val context = ParticleNetwork.getContext()
        val intent = Intent(context, AuthCoreWebActivity::class.java)
        // Required when starting an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        // Any exception from the request or the launch is reported once through callback.failure
        // with code 10000.
        e.printStackTrace()
        callback.failure(ErrorInfo(e.message ?: "an error occurred", 10000))
    }
}
