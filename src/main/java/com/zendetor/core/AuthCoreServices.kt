/*
 * Builds the auth client in three layers: Retrofit endpoints, a thin AuthApi that forwards each
 * call and wraps arguments into request bodies, and a lazily built client. Every request passes
 * AuthHeaders first and ServerErrors second, so headers are set before sending and the answer is
 * checked on return. ServerErrors reads the whole body into a string and rebuilds the response,
 * because an OkHttp body can be read only once.
 */
package com.zendetor.core

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.UserWallet
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.data.req.SocialLoginRedirectReq
import com.zendetor.auth.data.req.ThirdpartyAuthUrlReq
import com.zendetor.auth.data.req.ThirdpartyAuthUrlResp
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.CodeReq
import com.zendetor.base.utils.NetworkUtil
import com.zendetor.mpc.utils.ServerErrorHandler
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The auth API as Retrofit calls it (JSON bodies; base address [AuthServers.authUrl]). */
interface AuthApiService {
    /**
     * The leading "/" makes each path absolute, so Retrofit resolves it against the host of the
     * base address and drops any path that address has.
     */
    @POST("/code")
    suspend fun sendCode(@Body req: CodeReq): JsonElement

    @POST("/login")
    suspend fun login(@Body req: LoginReq): UserData

    @POST("/login/thirdparty/auth-url")
    suspend fun getThirdpartyAuthUrl(@Body req: ThirdpartyAuthUrlReq): ThirdpartyAuthUrlResp

    @POST("/login/thirdparty")
    suspend fun thirdpartyLogin(@Body req: SocialLoginRedirectReq): UserData

    @GET("/user/{uuid}")
    suspend fun getUserInfo(@Path("uuid") uuid: String): UserData

    @POST("/user/wallets")
    suspend fun updateWallets(@Body req: UpdateWalletsReq): UserData

    @POST("/payment-password/verify")
    suspend fun verifyPaymentPassword(@Body req: PaymentPasswordReq): PaymentTokenResp

    /**
     * Sends no body; the session to end is known only from the Authorization header that
     * AuthHeaders adds.
     */
    @POST("/logout")
    suspend fun logout(): JsonElement
}

/** The account's wallets to store (sealed keys); [masterPassword] when they are sealed with it. */
data class UpdateWalletsReq(
    @SerializedName("wallets") val wallets: List<UserWallet>,
    @SerializedName("has_set_master_password") val masterPassword: Boolean,
)

/** A payment password, hashed as the SDK sends it. */
data class PaymentPasswordReq(@SerializedName("password") val password: String)

/** What a verified payment password gives: a token that authorises one signature. */
data class PaymentTokenResp(@SerializedName("payment_token") val paymentToken: String)

/** The calls of the auth API the SDK makes. */
class AuthApi internal constructor(private val service: AuthApiService) {
    suspend fun sendCode(req: CodeReq): JsonElement = service.sendCode(req)

    suspend fun login(req: LoginReq): UserData = service.login(req)

    suspend fun getThirdpartyAuthUrl(req: ThirdpartyAuthUrlReq): ThirdpartyAuthUrlResp = service.getThirdpartyAuthUrl(req)

    suspend fun thirdpartyLogin(req: SocialLoginRedirectReq): UserData = service.thirdpartyLogin(req)

    suspend fun getUserInfo(uuid: String): UserData = service.getUserInfo(uuid)

    /**
     * Wraps the two arguments so the JSON body carries "wallets" and "has_set_master_password".
     */
    suspend fun updateWallets(wallets: List<UserWallet>, masterPassword: Boolean): UserData =
        service.updateWallets(UpdateWalletsReq(wallets, masterPassword))

    suspend fun verifyPaymentPassword(password: String): PaymentTokenResp =
        service.verifyPaymentPassword(PaymentPasswordReq(password))

    suspend fun logout(): JsonElement = service.logout()
}

/**
 * The auth API client. Requests carry the project's keys and, when logged in, the session token;
 * an error answer (`{"error_code", "message"}`) is thrown as ServerException.
 */
object AuthCoreServices {
    /**
     * Built once, on first access to api, so AuthServers.authUrl is read only at that moment.
     */
    val api: AuthApi by lazy {
        // The two interceptors run in the order added, so AuthHeaders sets the headers before
        // ServerErrors sees the answer.
        val client = NetworkUtil.getOkHttpClient().newBuilder()
            .addInterceptor(AuthHeaders())
            .addInterceptor(ServerErrors())
            .build()
        // AuthServers trims trailing slashes, so exactly one "/" is appended, as a Retrofit base
        // address must end with one.
        AuthApi(NetworkUtil.getRetrofit(AuthServers.authUrl + "/", client).create(AuthApiService::class.java))
    }

    private class AuthHeaders : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // If a lookup throws, its header is sent empty instead of the request failing.
            val project = runCatching { ParticleNetwork.getProjectUUID() }.getOrDefault("")
            val clientKey = runCatching { ParticleNetwork.getProjectClientID() }.getOrDefault("")
            val appUuid = runCatching { ParticleNetwork.getProjectAppUUID() }.getOrDefault("")
            builder.header("X-Project-Uuid", project)
            builder.header("X-Project-Client-Key", clientKey)
            builder.header("X-Project-App-Uuid", appUuid)
            // A null or empty token adds no Authorization header, so the request goes out without
            // a session.
            UserDataManager.getUserData()?.token?.takeIf { it.isNotEmpty() }?.let {
                builder.header("Authorization", "Bearer $it")
            }
            return chain.proceed(builder.build())
        }
    }

    private class ServerErrors : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // A response without a body is returned untouched and skips both checks.
            val body = response.body ?: return response
            val contentType = body.contentType()
            // string() consumes the body, which is why a new body is built from the saved text and
            // content type for Retrofit's converter.
            val text = body.string()
            // The error JSON is checked before the HTTP status, so a server error answer wins over
            // a bad status. A non-2xx answer without one becomes IOException, which toErrorInfo
            // maps to 10001.
            ServerErrorHandler.checkAndThrow(text)
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $text")
            return response.newBuilder().body(text.toResponseBody(contentType)).build()
        }
    }
}

/** The auth API (the same client as [AuthCoreServices]). */
typealias ApiHolder = AuthCoreServices
