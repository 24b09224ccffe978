/*
 * Acts as the process-wide entry point for signing users in and out, tracking the current session,
 * and managing master passwords, payment passwords and verification codes. First access runs the
 * initializer, which creates an encrypted preference store (or a plain one if that fails),
 * publishes a shared Coil image loader, and posts a WebView warm-up to the main thread. Login
 * requests are routed by type: phone and email open a login page after a format check, while JWT,
 * LoginReq and social logins run coroutine tasks on the IO dispatcher. connectImpl takes fetched
 * user data and decides whether a master-password page comes before success is reported and
 * listeners are told. Sending a code takes two steps that share the codeReq and sendCodeCallback
 * fields, and most account queries read UserDataManager's current user data, throwing or failing
 * when there is none.
 */
package com.zendetor.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.Keep
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.auth.ui.account.CloudflareActivity
import com.zendetor.auth.ui.account.WebPath
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.ext.isEmail
import com.zendetor.base.ext.isPhone
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SecurityAccountConfigPromptSetting
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo
import coil.decode.ImageDecoderDecoder
import com.zendetor.core.ApiHolder
import com.zendetor.core.AppContextProvider
import com.zendetor.core.AuthStorage
import com.zendetor.core.ChangePasswordHandler
import com.zendetor.core.ChangePasswordTask
import com.zendetor.core.ConnectListener
import com.zendetor.core.DisconnectErrorHandler
import com.zendetor.core.DisconnectTask
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import coil.decode.GifDecoder
import com.zendetor.core.ImageCacheFactory
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.Decoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.zendetor.core.ImageLoaderFactories
import com.zendetor.core.JwtConnectHandler
import com.zendetor.core.JwtConnectTask
import com.zendetor.core.LoginDispatcher
import com.zendetor.core.LoginReqHandler
import com.zendetor.core.LoginReqTask
import androidx.security.crypto.MasterKey
import com.zendetor.core.MasterPasswordPages
import com.zendetor.core.MasterPasswordService
import com.zendetor.core.MasterPwdConnectCallback
import com.zendetor.core.PrefsHelper
import com.zendetor.core.SendCodeErrorHandler
import com.zendetor.core.SendCodeTask
import com.zendetor.core.SetMasterPwdConnectCallback
import com.zendetor.core.SetPasswordHandler
import com.zendetor.core.SetPasswordTask
import com.zendetor.core.SocialConnectHandler
import com.zendetor.core.SocialLoginCallback
import com.zendetor.core.SocialLoginTask
import coil.decode.SvgDecoder
import com.zendetor.core.SwitchChainHandler
import com.zendetor.core.SwitchChainTask
import com.zendetor.core.UserDataManager
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import com.zendetor.core.WebCallbackHolder
import unnamed.HashUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

/**
 * A Kotlin object has one instance per process, and its init block runs once, on the first access
 * of any member; preInit relies on that to trigger setup early.
 */
@Keep
object AuthCore {

    @JvmStatic
    var blindEnable: Boolean = false

    /**
     * Holds the pending verification-code request. sendCode(CodeReq, callback) sets it and
     * sendCode(token) fills in its cfTurnstileResponse, so each new request overwrites the
     * previous one and only one request is pending at a time.
     */
    @JvmField
    var codeReq: CodeReq? = null

    /**
     * Receives failures through sendCodeFailed. It stays null until the first sendCode call, and a
     * failure reported before then reaches no one.
     */
    @JvmField
    var sendCodeCallback: Result1Callback? = null

    /**
     * openBuy and getSmartAccount read the current address from these wallet accessors, choosing
     * the EVM or Solana one by chain.
     */
    val evm = EVMWallet()
    val solana = SolanaWallet()

    /**
     * registered callbacks to listen to user connect
     */
    internal val listeners: MutableList<ConnectListener> = ArrayList()

    /**
     * The steps run in order: storage first, then the image loader, then the WebView warm-up. A
     * failure in the storage step is caught, so initialization still goes on to the later steps.
     */
    init {
        val context: Context = AppContextProvider.getApp()
        try {
            // The alias must match the one given to MasterKey.Builder below, which also expects
            // 256-bit AES-GCM with no padding. Changing any of these makes creation throw, and the
            // catch below then falls back to the plain store.
            val spec = KeyGenParameterSpec.Builder("_particle_auth_", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setUserAuthenticationRequired(false)
                .setKeySize(256)
                .build()
            val masterKeyBuilder = MasterKey.Builder(context, "_particle_auth_")
            masterKeyBuilder.setKeyGenParameterSpec(spec)
            // Key names are encrypted with AES256-SIV and values with AES256-GCM. The fallback
            // store uses a different file name, so entries written to one store are not visible in
            // the other.
            AuthStorage.sharedPreferences = EncryptedSharedPreferences.create(
                context,
                "particle_encrypted",
                masterKeyBuilder.build(),
                PrefKeyEncryptionScheme.AES256_SIV,
                PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // fall back to plain preferences when the encrypted store cannot be created
            AuthStorage.sharedPreferences = context.getSharedPreferences("_particle_auth_encrypted", 0)
        }

        // Builds the single image loader kept in AuthStorage. Only the decoder list below is
        // registered with its component registry.
        val applicationContext = AppContextProvider.getApp().applicationContext
        val imageLoaderBuilder = ImageLoader.Builder(applicationContext)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Decoder.Factory>()
        // API 28 and newer decode animated images through the platform ImageDecoder, while older
        // releases use Coil's GifDecoder. SVG support is added on every release.
        if (Build.VERSION.SDK_INT >= 28) {
            decoders.add(ImageDecoderDecoder.Factory())
        } else {
            decoders.add(GifDecoder.Factory())
        }
        decoders.add(SvgDecoder.Factory())
        imageLoaderBuilder.components(ComponentRegistry.Builder().apply {
            decoders.forEach { add(it) }
        }.build())
        // The second argument chooses which cache the factory builds, as the casts to MemoryCache
        // and DiskCache show. Coil calls these lambdas lazily, when the loader first needs each
        // cache.
        imageLoaderBuilder.memoryCache { ImageCacheFactory(applicationContext, 0)() as MemoryCache }
        imageLoaderBuilder.diskCache { ImageCacheFactory(applicationContext, 1)() as DiskCache }
        imageLoaderBuilder.callFactory(ImageLoaderFactories.callFactory)
        // same options, but without respecting cache headers
        imageLoaderBuilder.respectCacheHeaders(false)
        val imageLoader = imageLoaderBuilder.build()
        // Assignment happens under the AuthStorage class monitor, so readers that lock the same
        // monitor see the fully built loader.
        synchronized(AuthStorage::class.java) {
            AuthStorage.imageLoader = imageLoader
        }

        // warm up WebView on the main thread
        try {
            // init may run on any thread, but a WebView must be built on the main thread, hence
            // the post. Creating and destroying a throwaway instance loads the WebView engine
            // before the first account page opens. Errors from posting and from construction are
            // both swallowed so that a missing WebView never aborts initialization.
            Handler(Looper.getMainLooper()).post {
                try {
                    WebView(AppContextProvider.getApp().applicationContext).destroy()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    // accessing the object runs its initializer
    fun preInit() {}

    /**
     * Delegates to ParticleNetwork on every read, so it always reflects the chain ParticleNetwork
     * currently holds.
     */
    val chainInfo: ChainInfo
        get() = ParticleNetwork.chainInfo

    /**
     * add listener
     * @param listener
     */
    fun addConnectListener(listener: ConnectListener) {
        // The contains check keeps a listener from being registered twice and so notified twice
        // per login.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeConnectListener(listener: ConnectListener) {
        // Because addConnectListener never stores duplicates, one remove is enough to drop the
        // listener completely.
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun removeAllConnectListeners() {
        listeners.clear()
    }


    /**
     * user connect
     * @param loginType LoginType: account login type
     * @param account String: optional: input account
     * @param supportLoginTypes List<SupportLoginType>:
     * @param prompt LoginPrompt?: optional: prompt login param
     * @param loginPageConfig LoginPageConfig?: account ui config
     * @param loginCallback AuthCoreServiceCallback<UserInfo>: callback
     */
    fun connect(
        loginType: LoginType,
        account: String = "",  // optional: input account
        supportLoginTypes: List<SupportLoginType> = SupportLoginType.values().toList(), // List<SupportLoginType>
        prompt: LoginPrompt? = null,  // optional
        loginPageConfig: LoginPageConfig? = null, // account ui config
        loginCallback: AuthCoreServiceCallback<UserInfo>, // callback
    ) {
        // For phone and email, an empty account is allowed because the user can type it on the
        // page. A non-empty account must pass the format check first; for example, PHONE with
        // "abc" fails with phoneInvalidError and no page opens.
        when (loginType) {
            LoginType.PHONE -> {
                AnalyticsService.pageLoginButtonClick()
                if (!TextUtils.isEmpty(account) && !account.isPhone()) {
                    loginCallback.failure(ErrorInfo.phoneInvalidError)
                    return
                }
                LoginDispatcher.openLoginPage(loginType, account, supportLoginTypes, prompt, loginPageConfig, loginCallback)
            }

            LoginType.EMAIL -> {
                AnalyticsService.pageLoginButtonClick()
                if (!TextUtils.isEmpty(account) && !account.isEmail()) {
                    loginCallback.failure(ErrorInfo.emailInvalidError)
                    return
                }
                LoginDispatcher.openLoginPage(loginType, account, supportLoginTypes, prompt, loginPageConfig, loginCallback)
            }

            // For JWT, the account argument carries the token itself, not an address.
            LoginType.JWT -> connect(account, loginCallback)
            else -> {
                // Maps the constant by name, so valueOf throws IllegalArgumentException when
                // SocialLoginType has no constant of that name. supportLoginTypes and
                // loginPageConfig are not forwarded on this path.
                connect(SocialLoginType.valueOf(loginType.name), prompt, loginCallback)
            }
        }
    }

    /**
     * There are three outcomes. A user who already set a master password gets the recovery page,
     * with the callback handed to MasterPwdConnectCallback. Setting NONE reports success at once.
     * Otherwise the set-password page opens, except on repeat logins under ONCE.
     */
    internal fun connectImpl(userData: UserData, connectCallback: AuthCoreServiceCallback<UserInfo>) {
        if (userData.securityAccount.hasSetMasterPassword) {
            MasterPasswordPages.openRecover(MasterPwdConnectCallback(8, connectCallback, userData), false)
            return
        }
        val promptMasterPasswordSettingWhenLogin =
            ParticleNetwork.getSecurityAccountConfig().promptMasterPasswordSettingWhenLogin
        if (promptMasterPasswordSettingWhenLogin == SecurityAccountConfigPromptSetting.NONE.value) {
            // Order: callback, dispatcher, analytics, then listeners. The try wraps the whole
            // loop, so a listener that throws stops the later listeners, but the caller has
            // already received success.
            connectCallback.success(userData.info)
            LoginDispatcher.onLoginSuccess(userData.info)
            AnalyticsService.pageLoginSuccessBack()
            try {
                for (listener in listeners) {
                    listener.connectionChanged(userData.info)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // The counter is kept per user uuid and bumped before the check. On the first login 0
        // becomes 1, which is not greater than 1, so the set page opens; on the second, 1 becomes
        // 2 and success is returned. A user who abandons the set page is therefore not prompted
        // again.
        if (promptMasterPasswordSettingWhenLogin == SecurityAccountConfigPromptSetting.ONCE.value) {
            // only the first login of this user prompts for a master password
            val loginCount = PrefsHelper.getInstance("").sharedPreferences
                .getInt(userData.uuid + "_login_count", 0)
            val newLoginCount = loginCount + 1
            PrefsHelper.getInstance("").sharedPreferences.edit()
                .putInt(userData.uuid + "_login_count", newLoginCount).apply()
            if (newLoginCount > 1) {
                // This path does the same as the NONE path, except that analytics is recorded
                // before the callback runs.
                AnalyticsService.pageLoginSuccessBack()
                connectCallback.success(userData.info)
                LoginDispatcher.onLoginSuccess(userData.info)
                try {
                    for (listener in listeners) {
                        listener.connectionChanged(userData.info)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        // Reached on the first login under ONCE and for any setting other than NONE or ONCE. The
        // setting is passed on to the set-password callback.
        MasterPasswordPages.openSetPassword(
            SetMasterPwdConnectCallback(connectCallback, userData, promptMasterPasswordSettingWhenLogin, 3)
        )
    }

    fun disconnect(callback: ResultCallback) {
        val handler = DisconnectErrorHandler(CoroutineExceptionHandler.Key, callback)
        // Each call creates a fresh IO scope. Exceptions thrown by the task go to the handler,
        // which holds the callback, so the caller hears of a failure instead of the app crashing.
        // changeMasterPassword, setMasterPassword, switchChain and the JWT and LoginReq connects
        // follow the same pattern.
        CoroutineScope(Dispatchers.IO + handler).launch(block = DisconnectTask(callback, null))
    }

    fun isConnected(): Boolean {
        // Checks only for locally held user data; nothing is asked of the server.
        return UserDataManager.getUserData() != null
    }

    val userInfo: UserInfo?
        get() {
            // Null whenever no user is connected.
            return UserDataManager.getUserData()?.info
        }

    /**
     * change master password ui page
     * @param callback MasterPwdServiceCallback
     */
    fun changeMasterPassword(callback: MasterPwdServiceCallback) {
        val handler = ChangePasswordHandler(CoroutineExceptionHandler.Key, callback)
        CoroutineScope(Dispatchers.IO + handler).launch(block = ChangePasswordTask(callback, null))
    }

    /**
     * recover wallet ui page
     * @param callback MasterPwdServiceCallback
     */
    fun recoverWallet(callback: MasterPwdServiceCallback) {
        // Opens the page directly on the calling thread, with no coroutine, using the same false
        // flag as connectImpl.
        MasterPasswordPages.openRecover(callback, false)
    }

    /**
     * set master password ui page
     * @param callback MasterPwdServiceCallback
     */
    fun setMasterPassword(callback: MasterPwdServiceCallback, setPwdSkipStep1: Boolean = false) {
        // setPwdSkipStep1 is only forwarded to the task.
        val handler = SetPasswordHandler(CoroutineExceptionHandler.Key, callback)
        CoroutineScope(Dispatchers.IO + handler).launch(block = SetPasswordTask(callback, setPwdSkipStep1, null))
    }

    fun openAccountAndSecurity(context: Context, callback: WebServiceCallback<WebOutput>? = null) {
        // When no user is connected, openWebPath fails the callback instead of opening the page.
        openWebPath(context, WebPath.Security, callback)
    }

    @JvmStatic
    fun openBuy(
        activity: Activity,
        walletAddress: String? = null, // optional
        amount: Int? = null, // optional
        fiatCoin: String? = null,
        cryptoCoin: String? = null,
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,
        theme: String? = null, // optional
        language: String? = null, //  optional
        chainName: String? = null, //  optional
    ) {
        // Trace: connected with walletAddress null on an EVM chain gives evm.address. Connected
        // with walletAddress "0xA" leaves address null, so "0xA" is used. Not connected passes
        // walletAddress through, possibly null.
        val address = if (!isConnected()) null else {
            if (walletAddress != null) {
                null
            } else {
                if (ParticleNetwork.chainInfo.isEvmChain()) {
                    evm.address
                } else {
                    solana.address
                }
            }
        }
        ParticleNetwork.openBuy(
            activity, address ?: walletAddress, amount, fiatCoin, cryptoCoin,
            fixFiatCoin, fixFiatAmt, fixCryptoCoin, theme, language, chainName
        )
    }

    /**
     * Declared as an extension inside the object, so callers need AuthCore in scope to call it on
     * ParticleNetwork. It returns null when the chain lacks ERC-4337 support or there is no EVM
     * address.
     */
    @JvmStatic
    suspend fun ParticleNetwork.getSmartAccount(): SmartAccountInfo? {
        if (this.chainInfo.isSupportedERC4337()) {
            val address = evm.address
            if (address != null) {
                return ParticleNetwork.getAAService().getSmartAccount(address)
            }
        }
        return null
    }

    internal fun accountMasterPwdDesc(context: Context, callback: WebServiceCallback<WebOutput>? = null) {
        openWebPath(context, WebPath.MasterPwdDesc, callback)
    }

    /**
     * The callback goes into the WebCallbackHolder global before the activity starts, so a second
     * call replaces a pending one. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the
     * application, start the page.
     */
    private fun openWebPath(context: Context, path: WebPath, callback: WebServiceCallback<WebOutput>?) {
        if (UserDataManager.getUserData() == null) {
            callback?.failure(ErrorInfo("wallet not connected", 8005))
            return
        }
        WebCallbackHolder.webCallback = callback
        val intent = Intent(context, AccountActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("path", path)
        context.startActivity(intent)
    }

    ///////////////////------------master password-------------------
    @Throws(Exception::class)
    suspend fun changeMasterPassword(oldMasterPassword: String, newMasterPassword: String): Boolean {
        // Broken preconditions throw: no user, an empty password, or no master password set.
        // Verification or update errors are caught and return false. For example, a wrong old
        // password returns false without updating.
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        if (oldMasterPassword.length <= 0) throw IllegalArgumentException("old master password cannot be empty")
        if (newMasterPassword.length <= 0) throw IllegalArgumentException("new master password cannot be empty")
        if (!userData.securityAccount.hasSetMasterPassword) {
            throw Exception("User not set a master password")
        }
        try {
            // check old master password
            val setResult = MasterPasswordService.verifyMasterPassword(userData, oldMasterPassword)
            if (!setResult) return false
            return MasterPasswordService.updateMasterPassword(userData, newMasterPassword)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // has set security account for master password.
    fun hasMasterPassword(): Boolean {
        // Throws when no user is connected instead of returning false; hasPaymentPassword behaves
        // the same way.
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        return userData.securityAccount.hasSetMasterPassword
    }

    fun hasPaymentPassword(): Boolean {
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        return userData.securityAccount.hasSetPaymentPassword
    }

    fun sendCode(codeReq: CodeReq, callback: Result1Callback) {
        this.codeReq = codeReq
        this.sendCodeCallback = callback
        // An email-only request skips the check and sends at once with an empty token. The
        // activity gets WebPath.Security as its path extra.
        if (!TextUtils.isEmpty(codeReq.phone)) {
            // phone codes go through the Cloudflare check, which later supplies the token
            val intent = Intent(AppContextProvider.getApp(), CloudflareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("path", WebPath.Security)
            AppContextProvider.getApp().startActivity(intent)
        } else {
            sendCode("")
        }
    }

    internal fun sendCode(token: String) {
        // Does nothing when no request is pending. It writes the token into the stored request,
        // and neither SendCodeTask nor its error handler is given the request or the callback as
        // an argument.
        codeReq?.run {
            this.cfTurnstileResponse = token
            val handler = SendCodeErrorHandler(CoroutineExceptionHandler.Key)
            CoroutineScope(Dispatchers.IO + handler).launch(block = SendCodeTask(2, null))
        }
    }

    internal fun sendCodeFailed(errorInfo: ErrorInfo) {
        sendCodeCallback?.failure(errorInfo)
    }

    // get pay token
    internal suspend fun verifyPaymentPassword(password: String, needHash: Boolean = true): String {
        // With needHash, the value sent is the lowercased hash of uuid followed by password; for
        // example, uuid "u1" and password "p" hash "u1p". Callers holding an already hashed value
        // pass false. require throws IllegalArgumentException on an empty result.
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        var localPwd = password
        if (needHash) {
            localPwd = HashUtil.hash(userData.uuid + password).lowercase(Locale.US)
        }
        require(localPwd.length > 0)
        return ApiHolder.api.verifyPaymentPassword(localPwd).paymentToken
    }

    suspend fun syncUserInfo(): SyncUserInfoStatus {
        // USER_NOT_LOGIN and a pending restore return before any network call.
        val localUserData = UserDataManager.getUserData() ?: return SyncUserInfoStatus.USER_NOT_LOGIN
        if (localUserData.needRestoreMasterPwd()) {
            return SyncUserInfoStatus.MASTER_PASSWORD_CHANGED
        }
        val remoteUserData = ApiHolder.api.getUserInfo(localUserData.uuid)
        // Wallets are matched by uuid, and remote wallets with no local match are skipped. A local
        // wallet whose encryptedData is null or empty never counts as a mismatch.
        for (remoteWallet in remoteUserData.wallets) {
            val localWallet = localUserData.wallets.firstOrNull { it.uuid == remoteWallet.uuid } ?: continue
            val encryptedData = localWallet.encryptedData
            if (!encryptedData.isNullOrEmpty() && localWallet.encryptedData != remoteWallet.encryptedData) {
                // the wallet was re-encrypted elsewhere: drop the local keys and require a restore
                if (remoteUserData.securityAccount.hasSetMasterPassword) {
                    // Clears the key entries from whichever store UserDataManager uses: its own
                    // prefs when encryption is off, or the store created in init when it is on.
                    if (!UserDataManager.encryptionEnabled) {
                        val prefs = UserDataManager.prefs
                        prefs.sharedPreferences.edit().remove(UserDataManager.keyPrefix + "LocalKey").apply()
                        prefs.sharedPreferences.edit().remove(UserDataManager.keyPrefix + "LocalKMSDataKey").apply()
                    } else {
                        AuthStorage.sharedPreferences.edit().remove(UserDataManager.keyPrefix + "LocalKey").apply()
                        AuthStorage.sharedPreferences.edit().remove(UserDataManager.keyPrefix + "LocalKMSDataKey").apply()
                    }
                    // Adopts the remote account and wallets, flags a restore and saves. recover
                    // clears the flag once the master password verifies.
                    localUserData.securityAccount = remoteUserData.securityAccount
                    localUserData.wallets = remoteUserData.wallets
                    localUserData.update(remoteUserData)
                    localUserData.masterPwdNeedRestore = true
                    UserDataManager.saveUserData(localUserData)
                    return SyncUserInfoStatus.MASTER_PASSWORD_CHANGED
                }
                // Only the first mismatched wallet is examined. If the remote side has no master
                // password, local data is left unchanged and SUCCESS is returned.
                break
            }
        }
        return SyncUserInfoStatus.SUCCESS
    }

    fun switchChain(chainInfo: ChainInfo, callback: ResultCallback) {
        val handler = SwitchChainHandler(CoroutineExceptionHandler.Key, callback)
        CoroutineScope(Dispatchers.IO + handler).launch(block = SwitchChainTask(chainInfo, callback, null))
    }

    // token, optional: account/email/phone
    fun connect(jwt: String, connectCallback: AuthCoreServiceCallback<UserInfo>) {
        AnalyticsService.pageLoginButtonClick()
        val handler = JwtConnectHandler(CoroutineExceptionHandler.Key, connectCallback)
        CoroutineScope(Dispatchers.IO + handler).launch(block = JwtConnectTask(jwt, connectCallback, null))
    }

    fun connect(loginReq: LoginReq, connectCallback: AuthCoreServiceCallback<UserInfo>) {
        AnalyticsService.pageLoginButtonClick()
        val handler = LoginReqHandler(CoroutineExceptionHandler.Key, connectCallback)
        CoroutineScope(Dispatchers.IO + handler).launch(block = LoginReqTask(loginReq, connectCallback, null))
    }

    fun connect(
        loginType: SocialLoginType,
        prompt: LoginPrompt? = null,  // optional
        connectCallback: AuthCoreServiceCallback<UserInfo>,
    ) {
        AnalyticsService.pageLoginButtonClick()
        val handler = SocialConnectHandler(CoroutineExceptionHandler.Key, connectCallback)
        val resultCallback = SocialLoginCallback(7, handler, connectCallback)
        // Unlike the other connects, this scope has no exception handler; the handler instead goes
        // into SocialLoginCallback alongside the caller's callback.
        CoroutineScope(Dispatchers.IO).launch(block = SocialLoginTask(loginType, prompt, resultCallback, null))
    }

    // for internal setting master password
    internal suspend fun setMasterPassword(masterPassword: String): Boolean {
        // Unlike the public changeMasterPassword, this checks no old password and catches nothing,
        // so update errors reach the caller.
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        if (masterPassword.length <= 0) throw IllegalArgumentException("master password cannot be empty")
        return MasterPasswordService.updateMasterPassword(userData, masterPassword)
    }

    /**
     * Precondition failures throw before the try. After that, a wrong password or any exception
     * returns false. Only a successful verification clears masterPwdNeedRestore and saves the user
     * data.
     */
    internal suspend fun recover(masterPassword: String): Boolean {
        val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
        if (masterPassword.length <= 0) throw IllegalArgumentException("master password cannot be empty")
        try {
            val verified = MasterPasswordService.verifyMasterPassword(userData, masterPassword)
            if (!verified) return false
            userData.masterPwdNeedRestore = false
            UserDataManager.saveUserData(userData)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
