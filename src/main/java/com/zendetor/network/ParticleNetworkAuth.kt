/*
 * Exposes login, logout, wallet, signing and chain-switching calls as static extension functions
 * on ParticleNetwork. Login state is a Gson-serialized UserInfo stored in preferences under
 * "user_info". getUserInfo parses it, isLogin depends on it, and address and wallet lookups read
 * from it. Most interactive calls first store their callback in the single
 * WebAuthManager.webCallback slot and then start WebActivity with WebParams built by
 * WebActivityIntents, so starting a new flow replaces any callback still pending. The current
 * chain decides whether EVM or Solana wallets and signing methods are used.
 */
package com.zendetor.network

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.R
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
import com.zendetor.base.ext.isEmail
import com.zendetor.base.ext.isPhone
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.LoginAuthorization
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SecurityAccount
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.base.model.SupportAuthType
import com.zendetor.base.model.UserInfo
import com.zendetor.base.utils.PrefUtils
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.core.Logger
import android.app.ActivityOptions
import com.zendetor.network.controller.WebActivity
import com.zendetor.network.controller.WebParams
import com.zendetor.network.controller.WebType
import com.zendetor.network.service.model.SignInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

object ParticleNetworkAuth {
    /**
     * Only setWebAuthConfig writes this flag, and only code in this module can read it; it stays
     * false until that call.
     */
    internal var isDisplayWallet = false
        private set
    /**
     * Stays null until setWebAuthConfig supplies a theme.
     */
    internal var appearence: ThemeEnum? = null
        private set


    /**
     * Used as the guard for the wallet and signing calls; it throws as soon as no parsable user
     * info is stored, so the user must log in first.
     */
    private fun ParticleNetwork.assertLogin() {
        if (!ParticleNetwork.isLogin()) {
            throw RuntimeException("Particle Network Sdk Not Login!")
        }
    }


    /**
     * Refresh the security account of the logged-in user and return the updated user information
     */
    @JvmStatic
    suspend fun ParticleNetwork.isLoginAsync(): UserInfo? {
        // Fetches the security account using the stored token, writes it into freshly loaded user
        // info, saves that back, and returns it.
        try {
            // When nobody is logged in, the !! throws here; the catch below turns that into a null
            // result.
            val result = ApiClientHolder.service.getSecurityAccount(
                ParticleNetwork.projectAppUUID,
                ParticleNetwork.getUserInfo()!!.token
            )
            val userInfo = UserInfoLoader.loadUserInfo()
            // The result of UserInfoLoader.loadUserInfo is replaced only in its securityAccount
            // field and is then persisted under the same "user_info" key that getUserInfo reads.
            userInfo!!.securityAccount = result.securityAccount
            PrefUtils.setSettingString(
                "user_info",
                GsonUtils.toJson(userInfo)
            )
            // Loads again after the write, so the caller gets the persisted form rather than the
            // object modified above.
            return UserInfoLoader.loadUserInfo()
        } catch (e: Exception) {
            // Any failure (network, no login, null from the loader) ends in null; the stored info
            // changes only if the write above had already run.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Get the current logged-in user information. If the user does not log in, it will return null
     */
    @JvmStatic
    fun ParticleNetwork.getUserInfo(): UserInfo? {
        // An empty default means no stored session, and the method then returns null without
        // parsing.
        val settingString = PrefUtils.getSettingString("user_info", "")
        var info: UserInfo? = null
        if (!settingString.isNullOrEmpty()) {
            try {
                // Malformed JSON is logged and treated the same as being logged out.
                info = GsonUtils.fromJson(settingString, UserInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return info
    }

    /**
     * To judge whether user has logged in
     */
    @JvmStatic
    fun ParticleNetwork.isLogin(): Boolean {
        // Being logged in means only that parsable user info is stored; the token is not checked
        // here.
        return ParticleNetwork.getUserInfo() != null
    }

    /**
     * Get the SmartAccountInfo of the current logged-in user. If the current chain does not support ERC-4337, it will return null
     */
    @JvmStatic
    suspend fun ParticleNetwork.getSmartAccount(): SmartAccountInfo? {
        // Returns null on chains without ERC-4337 support; otherwise it asks the AA service for
        // the smart account behind the current chain's address.
        return if (chainInfo.isSupportedERC4337()) {
            getAAService().getSmartAccount(getAddress())
        } else null
    }

    /**
     * Get the address of the currently logged-in user under the current chain
     */
    @JvmStatic
    fun ParticleNetwork.getAddress(): String {
        // Returns an empty string when no user is stored or the user has no wallet of the current
        // chain type.
        return if (isEvmChain()) {
            getUserInfo()?.getWallet(ChainType.EVM)?.publicAddress ?: ""
        } else {
            getUserInfo()?.getWallet(ChainType.Solana)?.publicAddress ?: ""
        }
    }

    /**
     * get Warm Url
     */
    @JvmStatic
    fun ParticleNetwork.getWarmupUrl(callback: (Uri) -> Unit) {
        ParticleNetwork.context
        // Opens the "login" web page through WebAuthManager and passes the resulting Uri to the
        // caller.
        WebAuthManager.launchWebPage("login", null, "", {
            callback.invoke(it)
        }, null)
    }

    /**
     * login
     *
     * @param loginType login type
     * @param account phone number / email / third session token
     * @param supportAuthTypeValues Support login methods, multiple login methods can be supported at the same time
     * @param prompt Pop-up sign-in component
     * @param loginCallback callback
     */
    @JvmStatic
    fun ParticleNetwork.login(
        loginType: LoginType,
        account: String = "",
        supportAuthTypeValues: Int = SupportAuthType.ALL.value,
        prompt: LoginPrompt? = null,
        loginCallback: WebServiceCallback<UserInfo>,
        authorization: LoginAuthorization? = null
    ) {
        // Format checks run only when an account is given, and only for PHONE and EMAIL. Failures
        // return error codes 100000 or 100001 through failure() before any page opens, and other
        // login types pass the account through unchecked.
        if (!TextUtils.isEmpty(account)) {
            if (loginType == LoginType.PHONE) {
                if (!account.isPhone()) {
                    loginCallback.failure(
                        ErrorInfo(
                            errMsg = "Incorrect format of mobile phone number",
                            errCode = 100000
                        )
                    )
                    return
                }
            } else if (loginType == LoginType.EMAIL) {
                if (!account.isEmail()) {
                    loginCallback.failure(
                        ErrorInfo(
                            errMsg = "Incorrect format of email",
                            errCode = 100001
                        )
                    )
                    return
                }
            }
        }
        Logger.log("login","loginType = $loginType")
        AnalyticsService.pageLoginButtonClick()
        // Stored before the activity starts so the web flow can report back; this replaces any
        // callback still pending.
        WebAuthManager.webCallback = loginCallback
        // These features become the extParams of the login WebParams.
        val features = mutableMapOf<String, String>()
        val supportAuthTypes = ArrayList<String>()
        // Each check tests one flag bit. For a mask of GOOGLE.value or EMAIL.value, only the
        // GOOGLE and EMAIL checks are nonzero, and their toString() values are joined in the order
        // of these checks, not in bit order.
        if (SupportAuthType.APPLE.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.APPLE.toString())
        }
        if (SupportAuthType.GOOGLE.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.GOOGLE.toString())
        }
        if (SupportAuthType.FACEBOOK.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.FACEBOOK.toString())
        }
        if (SupportAuthType.TWITTER.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.TWITTER.toString())
        }
        if (SupportAuthType.DISCORD.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.DISCORD.toString())
        }
        if (SupportAuthType.GITHUB.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.GITHUB.toString())
        }
        if (SupportAuthType.TWITCH.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.TWITCH.toString())
        }
        if (SupportAuthType.MICROSOFT.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.MICROSOFT.toString())
        }
        if (SupportAuthType.LINKEDIN.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.LINKEDIN.toString())
        }
        if (SupportAuthType.PHONE.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.PHONE.toString())
        }
        if (SupportAuthType.EMAIL.value.and(supportAuthTypeValues) != 0) {
            supportAuthTypes.add(SupportAuthType.EMAIL.toString())
        }
        // A mask that matches no known flag leaves "support_auth_types" out instead of sending an
        // empty list.
        if (supportAuthTypes.size > 0) {
            features["support_auth_types"] = supportAuthTypes.joinToString(",")
        }
        if (!TextUtils.isEmpty(account)) {
            features["account"] = account
        }
        // Always sent as "false" for this entry point.
        features["login_form_mode"] = false.toString()
        prompt?.let {
            features["prompt"] = it.value
        }
        authorization?.let {
            // The authorization object travels as a JSON string inside the string map.
            features["authorization"] = GsonUtils.toJson(it)
        }

        // Starts the login page with the collected features; the result arrives through the
        // callback stored above.
        ParticleNetwork.context.let {
            it.startActivity(
                WebActivityIntents.createIntent(it, WebParams(
                    webType = WebType.login,
                    loginType = loginType,
                    signInput = null,
                    extParams = features
                ), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /**
     * logout
     */
    @JvmStatic
    fun ParticleNetwork.logout(logoutCallback: WebServiceCallback<WebOutput>) {
        // Requires SDK initialization but not an active login, so logout can run even when no user
        // is stored.
        assertSdkInitialize()
        WebAuthManager.webCallback = logoutCallback
        ParticleNetwork.context.let {
            it.startActivity(
                WebActivityIntents.createIntent(it, WebParams(webType = WebType.logout, loginType = null, signInput = null), null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Open a webpage to manage user Account and security
     */
    @JvmStatic
    fun ParticleNetwork.openAccountAndSecurity(callback: WebServiceCallback<WebOutput>? = null) {
        // Unchecked cast so the typed callback fits the shared slot; passing null leaves no
        // callback for this flow.
        WebAuthManager.webCallback = callback as WebServiceCallback<Any>?
        ParticleNetwork.context.let {
            it.startActivity(
                WebActivityIntents.createIntent(it, WebParams(webType = WebType.security, loginType = null, signInput = null), null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     *  Open the web wallet
     */
    @JvmStatic
    fun ParticleNetwork.openWebWallet(activity: Activity, customStyleJson: String? = null) {
        // Throws when not logged in, then builds the wallet URI from the stored user and the
        // optional style JSON, opens it in a browser, and logs an analytics event.
        assertLogin()
        BrowserUtils.loadURI(activity, WebAuthManager.buildWalletUri(ParticleNetwork.getUserInfo()!!, customStyleJson))
        AnalyticsService.logWithParticle(AnalyticsAction.OPEN_WALLET)
    }

    /**
     *  config wallet auth
     *
     * @param displayWallet whether to display the wallet after logging in, default false
     * @param appearenceTheme Set the sign-in page theme
     */
    @JvmStatic
    fun ParticleNetwork.setWebAuthConfig(
        displayWallet: Boolean,
        appearenceTheme: ThemeEnum
    ) {
        // Qualified with this@ParticleNetworkAuth so the assignment targets this object's fields
        // rather than resolving against the ParticleNetwork receiver.
        this@ParticleNetworkAuth.isDisplayWallet = displayWallet
        this@ParticleNetworkAuth.appearence = appearenceTheme
    }

    /**
     * sign message
     */
    @JvmStatic
    fun ParticleNetwork.signMessage(
        message: String,
        callback: WebServiceCallback<SignOutput>, chainId:Long?=null
    ) {
        // Throws before any callback is stored if no user is logged in.
        ParticleNetwork.assertLogin()
        WebAuthManager.webCallback = callback
        WebAuthManager.startWebActivity(
            SignInput(
                method = if (isEvmChain()) {
                    SignInput.Method.personalSign.value
                } else {
                    SignInput.Method.signMessage.value
                },
                params = message
            ), WebType.singMessage, chainId
        )
    }

    /**
     * EVM only sign message
     */
    @JvmStatic
    fun ParticleNetwork.signMessageUnique(
        message: String,
        callback: WebServiceCallback<SignOutput>, chainId: Long? = null
    ) {
        ParticleNetwork.assertLogin()
        // The login check runs first, so a logged-out caller gets the RuntimeException even on a
        // non-EVM chain.
        if (!isEvmChain()) {
            throw UnsupportedOperationException("only evm chain support signMessageUnique!")
        }
        WebAuthManager.webCallback = callback
        WebAuthManager.startWebActivity(
            SignInput(
                method = SignInput.Method.personalSignUnique.value,
                params = message
            ), WebType.singMessageUnique, chainId
        )
    }


    /**
     * EVM only sign typed data
     * @param typedData JSON string
     */
    @JvmStatic
    fun ParticleNetwork.signTypedData(
        typedData: String,
        version: SignTypedDataVersion,
        callback: WebServiceCallback<SignOutput>
    ) {
        ParticleNetwork.assertLogin()
        if (!isEvmChain()) {
            throw UnsupportedOperationException("only evm chain support sign typed data!")
        }
        // chainId is not a parameter of this method; it resolves from outside this method's scope.
        WebAuthManager.signTypedData(typedData, version, callback, chainId)
    }

    /**
     * sign transaction
     */
    @JvmStatic
    fun ParticleNetwork.signTransaction(
        transaction: String,
        callback: WebServiceCallback<SignOutput>
    ) {
        ParticleNetwork.assertLogin()
        // The inverse of the EVM checks: only non-EVM chains may sign raw transactions here.
        if (isEvmChain()) {
            throw UnsupportedOperationException("only solana chain support!")
        }
        WebAuthManager.webCallback = callback
        WebAuthManager.startWebActivity(
            SignInput(
                method = SignInput.Method.signTransaction.value,
                params = transaction
            ), WebType.signTransaction, null
        )
    }

    /**
     * Sign multiple transactions.
     */
    @JvmStatic
    fun ParticleNetwork.signAllTransactions(
        transactions: List<String>,
        callback: WebServiceCallback<SignOutput>
    ) {
        ParticleNetwork.assertLogin()
        if (isEvmChain()) {
            throw UnsupportedOperationException("only solana chain support!")
        }
        WebAuthManager.webCallback = callback
        // The list is sent as one JSON array string. It uses the same web type as single signing,
        // and only the method name tells the two apart.
        val params = GsonUtils.toJson(transactions)

        WebAuthManager.startWebActivity(
            SignInput(
                method = SignInput.Method.signAllTransactions.value,
                params = params
            ), WebType.signTransaction,null
        )
    }

    /**
     * sign and send transaction
     * @param chainId You can set a different chainId than the app chainInfo.
     */
    @JvmStatic
    fun ParticleNetwork.signAndSendTransaction(
        transaction: String,
        callback: WebServiceCallback<SignOutput>, feeMode: FeeMode = FeeModeNative(),
        chainId: Long? = null
    ) {
        ParticleNetwork.assertLogin()
        // With an AA service present and AA mode on, the web page is skipped and QuickSendJob
        // sends the transaction using feeMode. The callback goes straight to the job and
        // webCallback is not touched. Otherwise feeMode is ignored and the web flow below runs.
        if (iAAService != null
            && this.getAAService().isAAModeEnable()
        ) {
            // A new CoroutineScope is created on each call and is not bound to any lifecycle, so
            // the job keeps running after the caller goes away.
            CoroutineScope(Dispatchers.IO).launch {
                QuickSendJob(
                    transaction,
                    feeMode,
                    callback,
                    chainId,
                    this@signAndSendTransaction
                ).quickSend()
            }
        } else {
            // The web path mirrors the overload below: it stores the callback, picks
            // ethSendTransaction for EVM chains or signAndSendTransaction otherwise, and opens the
            // page with a fade-in.
            WebAuthManager.webCallback = callback
            val input = SignInput(
                method = if (isEvmChain()) {
                    SignInput.Method.ethSendTransaction
                } else {
                    SignInput.Method.signAndSendTransaction
                }.value, params = transaction
            )
            ParticleNetwork.context.startActivity(
                WebActivityIntents.createIntent(
                    ParticleNetwork.context,
                    WebParams(webType = WebType.signAndSend, loginType = null, signInput = input),
                    chainId
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                , ActivityOptions.makeCustomAnimation(
                    ParticleNetwork.context, R.anim.abc_fade_in, 0,
                ).toBundle()
            )
        }
    }

    /**
     * sign and send transaction through the web page
     * @param chainId You can set a different chainId than the app chainInfo.
     */
    @JvmStatic
    fun ParticleNetwork.signAndSendTransaction(
        transaction: String,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    ) {
        // Always goes through the web page, with no AA or fee-mode handling.
        ParticleNetwork.assertLogin()
        WebAuthManager.webCallback = callback
        val input = SignInput(
            method = if (isEvmChain()) {
                SignInput.Method.ethSendTransaction
            } else {
                SignInput.Method.signAndSendTransaction
            }.value, params = transaction
        )
        // The optional chainId goes to the intent so the page can use a chain other than the app's
        // current one.
        ParticleNetwork.context.startActivity(
            WebActivityIntents.createIntent(
                ParticleNetwork.context,
                WebParams(webType = WebType.signAndSend, loginType = null, signInput = input),
                chainId
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            , ActivityOptions.makeCustomAnimation(
                ParticleNetwork.context, R.anim.abc_fade_in, 0,
            ).toBundle()
        )
    }

    /**
     * switch Chain state保持一致
     */
    @JvmStatic
    fun ParticleNetwork.switchChain(chainInfo: ChainInfo, callback: ResultCallback) {
        // Without a login there is no wallet to check, so the chain is set directly.
        if (!ParticleNetwork.isLogin()) {
            setChainInfo(chainInfo)
            callback.success()
            return
        }
        // Switching to the chain already set succeeds at once.
        if (this.chainInfo == chainInfo) {
            setChainInfo(chainInfo)
            callback.success()
            return
        }
        // Looks up the wallet of the target chain's type, not the current one's. For example,
        // moving from EVM to Solana checks the Solana wallet.
        val currentAddress = if (chainInfo.isEvmChain()) {
            getUserInfo()?.getWallet(ChainType.EVM)?.publicAddress ?: ""
        } else {
            getUserInfo()?.getWallet(ChainType.Solana)?.publicAddress ?: ""
        }
        // With no wallet for the target type, the wallet page opens with WebAuthManager.chainInfo
        // set to the target. The switch then finishes through ChainInfoCallback instead of here,
        // and setChainInfo below is skipped.
        if (currentAddress.isEmpty()) {
            val webCallback = ChainInfoCallback(chainInfo, callback)
            WebAuthManager.chainInfo = chainInfo
            WebAuthManager.webCallback = webCallback
            ParticleNetwork.context.startActivity(
                WebActivityIntents.createIntent(
                    ParticleNetwork.context,
                    WebParams(webType = WebType.wallet, loginType = null, signInput = null),
                    null
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        // An existing wallet lets the switch finish synchronously.
        setChainInfo(chainInfo)
        callback.success()
    }

    /**
     * Same request as isLoginAsync, but the result is returned without being saved; it returns
     * null when not logged in or when the call fails.
     */
    suspend fun ParticleNetwork.getSecurityAccount(): SecurityAccount? {
        try {
            val result = ApiClientHolder.service.getSecurityAccount(
                ParticleNetwork.projectAppUUID,
                ParticleNetwork.getUserInfo()!!.token
            )
            return result.securityAccount
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun ParticleNetwork.createWallet(
        chainInfo: ChainInfo,
        callback: WebServiceCallback<WalletCreateOutput>
    ) {
        // If the user already has a wallet for the given chain's type, all stored wallets are
        // returned at once and no page opens.
        if (getUserInfo()?.getWallet(if (chainInfo.isEvmChain()) ChainType.EVM else ChainType.Solana)?.publicAddress
                ?.isNotEmpty() == true
        ) {
            callback.success(WalletCreateOutput(getUserInfo()!!.wallets))
            return
        }
        // Otherwise it opens the same wallet page used by switchChain and passes the raw callback
        // rather than a ChainInfoCallback.
        WebAuthManager.chainInfo = chainInfo
        WebAuthManager.webCallback = callback
        ParticleNetwork.context.startActivity(
            WebActivityIntents.createIntent(
                ParticleNetwork.context,
                WebParams(webType = WebType.wallet, loginType = null, signInput = null),
                null
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JvmStatic
    fun ParticleNetwork.fastLogout(callBack: ResultCallback) {
        // Requires initialization; a logged-out state counts as an immediate success.
        assertSdkInitialize()
        if (!isLogin()) {
            callBack.success()
            return
        }
        // The catch covers only launching the coroutine; errors inside FastLogoutJob occur
        // asynchronously and do not reach this handler.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                FastLogoutJob(this@fastLogout, callBack).fastLogout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callBack.failure()
        }
    }
}
