/*
 * Builds encrypted URIs for the hosted auth and wallet pages and decodes the encrypted results
 * that come back. launchWebPage merges project and chain fields with caller params into JSON,
 * encrypts it with a fresh random key kept in secretKey, and hands the resulting URI to a
 * UriCallback, or passes long payloads to AuthSessionCreator. handleAuthRedirect decrypts the
 * redirect fragment with that same key, so it has to follow a launchWebPage call in the same
 * process. It then reports to webCallback by redirect type and clears the callback.
 */
package com.zendetor.network

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WalletCreateOutput
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.LoginAuthorization
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.UserInfo
import com.zendetor.base.utils.ChainUtils
import com.zendetor.base.utils.DeviceUtils
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.getDefaultBrowserPkg
import com.zendetor.core.WebAuthCipher
import com.blankj.utilcode.util.LogUtils
import androidx.core.app.ActivityOptionsCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import androidx.activity.result.ActivityResultLauncher
import com.zendetor.network.controller.WebActivity
import com.zendetor.network.controller.WebParams
import com.zendetor.network.controller.WebType
import com.zendetor.network.service.RedirectType
import com.zendetor.network.service.model.SignInput
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

object WebAuthManager {
    /**
     * Callback of the pending web flow; signTypedData sets it, and handleAuthRedirect reports to
     * it and then nulls it, so starting a second flow before the first returns replaces the older
     * callback.
     */
    @JvmField var webCallback: WebServiceCallback<*>? = null
    /**
     * Key from the latest launchWebPage call, used by handleAuthRedirect; because it is lateinit,
     * reading it before any launchWebPage throws UninitializedPropertyAccessException.
     */
    internal lateinit var secretKey:String
    @JvmField var chainInfo: ChainInfo? = null

    /**
     * Network fields are written first and caller params merged over them; the JSON is encrypted,
     * base64 encoded and sent with the key either in the URI given to uriCallback or through
     * AuthSessionCreator when too long.
     */
    @JvmStatic fun launchWebPage(path:String, params: Map<String, Any>?, chainName:String?, uriCallback: UriCallback, overrideChainId:Long?) {
        // A non-null overrideChainId wins over the global chain id, and chain_name falls back to
        // this chain's name when chainName is null or empty.
        val chainInfo = ChainUtils.getChainInfo(overrideChainId ?: ParticleNetwork.chainId)
        val networkInfo = listOf<Pair<String, Any?>>(
            "project_uuid" to ParticleNetwork.projectUUID,
            "project_client_key" to ParticleNetwork.projectClientID,
            "project_app_uuid" to ParticleNetwork.projectAppUUID,
            "sdk_version" to "android_2.1.21",
            "device_id" to DeviceUtils.getDeviceId(),
            "chain_name" to if(TextUtils.isEmpty(chainName)) chainInfo.name else chainName,
            "chain_id" to chainInfo.id
        ).toMap()

        // Only the exact string "true" gives true, so "TRUE" or "yes" give false; a missing key
        // also leaves false, and a non-string value fails the cast and throws.
        var loginFormMode = false
        if(params != null && params.containsKey("login_form_mode")){
            val mode = params["login_form_mode"] as String
            loginFormMode = "true" == mode
        }

        // With null params nothing is merged and login_form_mode is not sent; otherwise the copy
        // gets the boolean in place of the string.
        val mutableParams = params?.toMutableMap()
        mutableParams?.put("login_form_mode", loginFormMode)

        val data = networkInfo.toMutableMap()
        // putAll runs after the network fields, so a caller key such as chain_id replaces the
        // computed value.
        mutableParams?.let {
            data.putAll(it)
        }
        // The authorization arrives as a JSON string and is parsed into LoginAuthorization so it
        // serializes as a nested object instead of a quoted string.
        if(data.containsKey("authorization")){
            val authString = data["authorization"] as String
            data["authorization"] = GsonUtils.fromJson(authString, LoginAuthorization::class.java)
        }

        val jsonData = GsonUtils.toJson(data)
        // A UUID has 36 characters including four hyphens, so the key is 32 uppercase hex
        // characters, replaced on every call.
        secretKey = UUID.randomUUID().toString().replace("-", "").uppercase()

        val cryptData = WebAuthCipher.crypt(
            jsonData.toByteArray(),
            secretKey.toByteArray(),
            true
        )
        // a missing or empty cipher text is sent as an empty value
        val data64 = if (cryptData != null && cryptData.isNotEmpty()) {
            Base64.encode(cryptData, Base64.NO_WRAP)
        } else {
            ByteArray(0)
        }

        val uriBuilder = Uri.parse(AuthEndpoints.authPageUrl())
            .buildUpon()
            .encodedFragment("/$path")
            .appendQueryParameter("encoding", "base64")
            .appendQueryParameter("display_wallet", ParticleNetworkAuth.isDisplayWallet.toString())
            .appendQueryParameter("theme_type",  if (ParticleNetworkAuth.appearence == null) {
                // theme_type comes from the ParticleNetworkAuth appearance if set, else the global
                // one, with SYSTEM resolved to "dark" or "light" by night mode.
                if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
                    if (PNDeviceUtil.isNightMode()) "dark" else "light"
                } else {
                    ParticleNetwork.getAppearence().value
                }
            }else{
                ParticleNetworkAuth.appearence!!.value
            })
            .appendQueryParameter("language", ParticleNetwork.getLanguage().locale!!.toString())
            .appendQueryParameter("security_account", GsonUtils.toJson(ParticleNetwork.getSecurityAccountConfig()))
            .appendQueryParameter("fiat_coin", ParticleNetwork.getFiatCoin(ParticleNetwork).name)

        // The erc4337 query, a JSON object with the provider's apiName and version, is added only
        // in this mode.
        if (ParticleNetwork.isAAModeEnable()) {
            val iaaProvider = ParticleNetwork.getAAService().getIAAProvider()
            val erc4337 = mapOf(
                "name" to iaaProvider.apiName,
                "version" to iaaProvider.version
            )
            uriBuilder.appendQueryParameter("erc4337", GsonUtils.toJson(erc4337))
        }

        val data64String = String(data64)
        // Payloads longer than 10000 base64 characters stay out of the query; AuthSessionCreator
        // runs on an IO coroutine, and this call returns before it finishes.
        if (data64String.length > 10000) {
            CoroutineScope(Dispatchers.IO).launch {
                AuthSessionCreator(uriBuilder, uriCallback, data64String).create()
            }
        } else {
            // The key follows the payload directly, so it is the last 32 characters of params; in
            // this branch handleUri runs on the caller's thread.
            uriBuilder.appendQueryParameter("params", data64String + secretKey)
            val uri = uriBuilder.build()
            uriCallback.handleUri(uri)
        }
    }

    /**
     * Builds the wallet page URI with the same encryption but a local key, so the secretKey field
     * that handleAuthRedirect needs is left unchanged; payload and key always go into the query,
     * whatever their length.
     */
    fun buildWalletUri(userInfo: UserInfo, customStyle: String?): Uri {
        val params = mutableMapOf(
            "projectId" to ParticleNetwork.projectUUID,
            "clientKey" to ParticleNetwork.projectClientID,
            "appId" to ParticleNetwork.projectAppUUID,
            "chainName" to ParticleNetwork.chainName,
            "chainId" to ParticleNetwork.chainId,
            "authUserInfo" to userInfo
        )
        val jsonData = GsonUtils.toJson(params)
        val secretKey = UUID.randomUUID().toString().replace("-", "").uppercase()

        val cryptData = WebAuthCipher.crypt(
            jsonData.toByteArray(),
            secretKey.toByteArray(),
            true
        )

        val data64 = if (cryptData != null && cryptData.isNotEmpty()) {
            Base64.encode(cryptData, Base64.NO_WRAP)
        } else {
            ByteArray(0)
        }


        val uriBuilder = Uri.parse(AuthEndpoints.walletPageUrl())
            .buildUpon()
            .appendQueryParameter("params", String(data64) + secretKey)
            .appendQueryParameter("encoding", "base64")
            .appendQueryParameter("theme", if (ParticleNetworkAuth.appearence == null) {
                if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
                    if (PNDeviceUtil.isNightMode()) "dark" else "light"
                } else {
                    ParticleNetwork.getAppearence().value
                }
            }else {
                ParticleNetworkAuth.appearence!!.value
            })
            .appendQueryParameter("language", ParticleNetwork.getLanguage().locale.toString())

        // A null customStyle omits the query, an empty one sends an empty value, and any other is
        // sent as base64 without line breaks.
        if (customStyle != null) {
            val styleBytes = customStyle.toByteArray()
            val data = if (styleBytes.isNotEmpty()) {
                Base64.encode(styleBytes, Base64.NO_WRAP)
            } else {
                ByteArray(0)
            }
            uriBuilder.appendQueryParameter("customStyle", String(data))
        }

        val uri = uriBuilder.build()
        return uri
    }

    /**
     * Login goes through launchWebPage on the "login" path with the lowercased loginType as
     * login_type; extMapParams are merged after it and can replace it, and the empty chain name
     * and null chain id select the global chain.
     */
    fun login(
        context: Context,
        launcherResult: ActivityResultLauncher<*>,
        loginType: LoginType,
        extMapParams: Map<String, Any>
    ) {
        val paramsMap = mutableMapOf<String, Any>("login_type" to loginType.toString().lowercase())
        if (extMapParams.isNotEmpty()) {
            paramsMap.putAll(extMapParams)
        }
        launchWebPage("login", paramsMap, "",  LoginRedirectHandler(context, launcherResult),null)
    }


    /**
     * The context is cast to AppCompatActivity, so any other context throws ClassCastException;
     * the browser package saved after a login is used, or "unset" if none was stored.
     */
    @JvmStatic fun openAuthUri(context: Context, launcher: ActivityResultLauncher<Intent>, uri:Uri){
        LogUtils.d("openAuthUri: $uri")
        val loginPkg = PrefUtils.getSettingString("browser_package", "unset")!!
        LogUtils.d("loginPkg: $loginPkg")
        BrowserUtils.loadAuthURI(context as AppCompatActivity, launcher, uri, loginPkg)
    }

    /**
     * V1 gives the method "eth_signTypedData_v1" and V4Unique gives "eth_signTypedData_v4_uniq";
     * the request opens in WebActivity together with the message.
     */
    fun signTypedData(
        message: String,
        version: SignTypedDataVersion,
        callback: WebServiceCallback<*>,
        overrideChainId:Long?
    ) {
        webCallback = callback
        startWebActivity(
            SignInput(
                "eth_signTypedData_${
                    if (version == SignTypedDataVersion.V4Unique) {
                        "v4_uniq"} else {
                        "$version".lowercase()
                    }
                }",
                message
            ), WebType.singMessage, overrideChainId
        )
    }

    fun handleAuthRedirect(authUri: Uri?) {
        try {
            val fragment = authUri?.fragment
            // A null URI or an empty fragment returns at once and leaves webCallback set.
            if (fragment.isNullOrEmpty()) return
            // The fragment is base64 cipher text decrypted with the key from the latest
            // launchWebPage call, so the redirect has to answer that call.
            val resultParams = WebAuthCipher.decryptBase64(
                fragment, secretKey.toByteArray()
            )

            val json = String(resultParams)

            val output = GsonUtils.fromJson(json, WebOutput::class.java) as WebOutput
            // Codes 10005 and 8005 clear all stored prefs before the failure is reported; the
            // early return skips the line that nulls webCallback, so it stays set.
            if (output.error != null) {
                when (output.error!!.code) {
                    10005 -> PrefUtils.clearAll()
                    8005 -> PrefUtils.clearAll()
                }
                webCallback?.failure(ErrorInfo(output.error!!.message, output.error!!.code))
                return
            }
            // For a login the whole JSON is read again as UserInfo and saved, and the default
            // browser package is stored for openAuthUri to reuse.
            if (output.redirectType == RedirectType.login.value) {
                val data = GsonUtils.fromJson(json, UserInfo::class.java) as UserInfo
                PrefUtils.setSettingString("user_info", GsonUtils.toJson(data))
                PrefUtils.setSettingString("browser_package", getDefaultBrowserPkg(
                    Utils.getApp()
                ))
                AnalyticsService.pageLoginSuccessBack()

                webCallback?.success(data)
                AnalyticsService.logWithParticle(AnalyticsAction.LOGIN)
            } else if (output.redirectType == RedirectType.logout.value) {
                PrefUtils.clearAll()
                webCallback?.success(output)
            } else if (output.redirectType == WebType.wallet.toString()) {
                val output = GsonUtils.fromJson(json, WalletCreateOutput::class.java) as WalletCreateOutput
                val info = PrefUtils.getSettingString("user_info", "")
                    ?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            GsonUtils.fromJson(it, UserInfo::class.java) as UserInfo
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                info!!.wallets = output.wallets
                PrefUtils.setSettingString("user_info", GsonUtils.toJson(info))
                webCallback?.success(output)
            } else {
                val data = GsonUtils.fromJson(json, SignOutput::class.java) as SignOutput
                AnalyticsService.pageSignSuccessBack()
                webCallback?.success(data)
                AnalyticsService.logWithParticle(AnalyticsAction.SIGN)
            }
            webCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
            val errMsg = e.message ?: "an error occurred"
            webCallback?.failure(ErrorInfo(errMsg, 10000))
            webCallback = null
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when ParticleNetwork.context is not an
     * Activity, and the options give a fade-in enter animation with no exit animation.
     */
    internal fun startWebActivity(input: SignInput, type: WebType, chainId: Long?) {
        val pn = ParticleNetwork
        val context = pn.context
        val intent = WebActivityIntents.createIntent(context, WebParams(type, null, input), chainId)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(pn.context, androidx.appcompat.R.anim.abc_fade_in, 0).toBundle())
    }
}
