/*
 * Holds process-wide SDK state: the environment, current chain, application context, security
 * account config, WalletConnect project id and the registered AA services. init must run first; it
 * stores the application context, prepares preferences and logging, logs an OPEN analytics event
 * and marks the SDK initialized, and later calls to it are ignored. AA services are registered as
 * a list and indexed by "apiName_version"; setAAService persists the chosen name and version, and
 * getAAService looks them up again in that index. Language, appearance and fiat currency live in
 * preferences, and openBuy merges them with the current chain into a buy URL.
 */
package com.zendetor.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import androidx.annotation.Keep
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.model.SecurityAccountConfig
import com.zendetor.base.utils.Constants
import com.zendetor.base.utils.MetaTool
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.WebUrlBuilder
import com.zendetor.core.AppContextProvider
import com.zendetor.core.LanguageChangeCallback
import com.zendetor.core.LanguageHelper
import com.zendetor.core.Logger
import com.zendetor.core.PrefsHelper
import com.zendetor.core.ThemeHelper
import network.particle.chains.ChainInfo
import java.util.Locale

@Keep
@SuppressLint("StaticFieldLeak")
object ParticleNetwork {
    // Kotlin callers read these both as properties and through their getter names (getContext(),
    // getChainId(), ...); the properties keep other JVM names and the get...() functions below
    // keep the getter names, as for chainInfo.
    @get:JvmName("contextValue")
    lateinit var context: Context
        private set
    /**
     * Any value other than PRODUCTION makes isDebug true, and init copies that into
     * Logger.config.debug.
     */
    private var env: Env = Env.PRODUCTION
    @get:JvmName("securityAccountConfigValue")
    var securityAccountConfig = SecurityAccountConfig()
        private set
    // Read as a property by Kotlin callers; getChainInfo() below keeps the JVM getter name.
    @get:JvmName("chainInfoValue")
    var chainInfo = ChainInfo.solana
        private set
    /**
     * Returned by getWalletConnectProjectId until setWalletConnectProjectId replaces it.
     */
    private var walletConnectProjectId = "YOUR_WALLET_CONNECT_PROJECT_ID"
    /**
     * Set only at the end of init; it makes repeated init calls no-ops and lets
     * assertSdkInitialize pass.
     */
    private var sdkInitialized = false
    @get:JvmName("iAAServiceValue")
    var iAAService: IAAService? = null
        private set
    private var registerAAServices: List<IAAService> = mutableListOf()
    /**
     * Keyed as "apiName_version" by registerAAServices, for example apiName "X" with version
     * "1.0.0" gives "X_1.0.0"; associateBy keeps the last service for a repeated key.
     */
    private var mapAAServices: Map<String, IAAService> = mutableMapOf()
    // Keeps the countries of the phone login for which it returns true; null keeps them all.
    @get:JvmName("countryFilterValue")
    var countryFilter: ((CountryInfo) -> Boolean)? = null
        private set

    @get:JvmName("chainIdValue")
    val chainId: Long
        get() = chainInfo.id

    @get:JvmName("chainNameValue")
    val chainName: String
        get() = chainInfo.name.lowercase()

    /**
     * Read from MetaTool by key on every access; nothing is cached here.
     */
    @get:JvmName("projectAppUUIDValue")
    val projectAppUUID: String
        get() = MetaTool.getMetaData("particle.network.app_id")

    @get:JvmName("projectClientIDValue")
    val projectClientID: String
        get() = MetaTool.getMetaData("particle.network.project_client_key")

    @get:JvmName("projectUUIDValue")
    val projectUUID: String
        get() = MetaTool.getMetaData("particle.network.project_id")

    /** The selected AA service, as [getAAService] gives it (which throws when there is none). */
    @get:JvmName("aaServiceValue")
    val aaService: IAAService
        get() = getAAService()

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getChainId(): Long = chainId

    @JvmStatic
    fun getChainName(): String = chainName

    @JvmStatic
    fun getProjectAppUUID(): String = projectAppUUID

    @JvmStatic
    fun getProjectClientID(): String = projectClientID

    @JvmStatic
    fun getProjectUUID(): String = projectUUID

    /** The AA service set by setAAService (or found from the stored choice), or null. */
    @JvmStatic
    fun getIAAService(): IAAService? = iAAService

    val isSdkInitialized: Boolean
        get() = sdkInitialized

    @JvmStatic
    fun isDebug(): Boolean {
        return env !== Env.PRODUCTION
    }

    @JvmStatic
    fun isAAServiceEnable(): Boolean {
        // The version key is spelled "verison" in every read and in saveAAService, so all of them
        // must change together; "1.0.0" is used when nothing is stored.
        val name: String = PrefsHelper.getInstance("").getStringValue("pn_setting_aa_service")
        val version = PrefsHelper.getInstance("").prefs.getString("pn_setting_aa_service_verison", "1.0.0")
        // 如果商户选中的 AA 服务商在注册列表中
        return mapAAServices.containsKey("${name}_${version}")
    }

    @JvmStatic
    fun isAAModeEnable(): Boolean {
        // Only the in-memory selection is checked; with none selected this is false, even if a
        // choice is stored in preferences.
        return iAAService?.isAAModeEnable() ?: false
    }

    @JvmStatic
    fun assertAASend() {
        // getAAService may first swap iAAService for the stored choice from the registered map, so
        // the mode checked is that of the persisted service.
        if (iAAService != null && getAAService().isAAModeEnable()) {

            val supported = chainInfo.isSupportedERC4337()
            if (!supported) {
                throw RuntimeException("AAService is enable, but current chain is not supported")
            }
        }
    }

    fun assertSdkInitialize() {
        if (!isSdkInitialized) {
            throw RuntimeException("Particle Network Sdk Not Init!")
        }
    }

    @JvmStatic
    fun init(context: Context, env: Env = Env.PRODUCTION, chainInfo: ChainInfo) {
        // Later calls leave env, chain and context exactly as the first call set them.
        if (isSdkInitialized) return
        ParticleNetwork.env = env
        ParticleNetwork.chainInfo = chainInfo
        // The application context is kept, so the singleton never holds on to an Activity.
        ParticleNetwork.context = context.applicationContext
        PrefUtils.init(ParticleNetwork.context, "particle")
        // The cast assumes the application context is an Application instance.
        AppContextProvider.init(context.applicationContext as Application)
        Logger.config.debug = isDebug()

        AnalyticsService.logWithParticle(AnalyticsAction.OPEN)

        // Set only after preferences and context exist, so assertSdkInitialize passing means both
        // are ready.
        sdkInitialized = true
        Logger.log(
            "Particle Network Init",
            "SDK Version: env: $env, chainName: ${chainName}, chainId: ${chainId}, Android: ${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}, Model: ${Build.MODEL}, Brand: ${Build.BRAND}"
        )
        //获取系统默认语言
        val lan = Locale.getDefault().country
        // Stores the system default country code, such as "US", which can be empty for a
        // language-only locale.
        PrefsHelper.getInstance("").putString("Locale.getDefault.country", lan, false)
    }

    @JvmStatic
    fun getCountryFilter(): ((CountryInfo) -> Boolean)? {
        return countryFilter
    }

    @JvmStatic
    fun setCountryFilter(filter: (CountryInfo) -> Boolean) {
        countryFilter = filter
    }

    @JvmStatic
    fun getAAService(): IAAService {
        return getPersistAAService()
    }

    /**
     * Reads the stored name and version; if "name_version" is registered, that service replaces
     * iAAService, otherwise the current in-memory value (for example one passed to setAAService
     * but never registered) is kept. It throws NullPointerException when neither exists.
     */
    private fun getPersistAAService(): IAAService {

        val name: String = PrefsHelper.getInstance("").getStringValue("pn_setting_aa_service")
        val version = PrefsHelper.getInstance("").prefs.getString("pn_setting_aa_service_verison", "1.0.0")
        // 如果商户选中的 AA 服务商在注册列表中
        if (mapAAServices.containsKey("${name}_${version}")) {
            iAAService = mapAAServices["${name}_${version}"]
        }
        return iAAService ?: throw NullPointerException(
            "aa service is null,call ParticleNetwork.setAAService() first!"
        )
    }

    fun getAAServiceByNameVersion(name: String, version: String): IAAService {
        // Only the name is uppercased, so ("abc", "2.0.0") looks up "ABC_2.0.0"; a match also
        // becomes the selected iAAService.
        val name: String = name.uppercase()
        // 如果商户选中的 AA 服务商在注册列表中
        if (mapAAServices.containsKey("${name}_${version}")) {
            iAAService = mapAAServices["${name}_${version}"]
        }
        return iAAService ?: throw NullPointerException(
            "aa service is null,call ParticleNetwork.initAAMode && ParticleNetwork.setAAService() first! "
        )
    }

    @JvmStatic
    fun getRegisterAAServices(): Map<String, IAAService> {
        return mapAAServices
    }

    @JvmStatic
    fun registerAAServices(registerAAServices: () -> List<IAAService>) {
        // Replaces all earlier registrations and rebuilds the index from the new list.
        this.registerAAServices = registerAAServices.invoke()
        this.mapAAServices = this.registerAAServices.associateBy { "${it.getIAAProvider().apiName}_${it.getIAAProvider().version}" }
    }

    private fun saveAAService(aaService: IAAService) {
        // Writes the two keys that getPersistAAService and isAAServiceEnable read back.
        PrefsHelper.getInstance("").putString("pn_setting_aa_service", aaService.getIAAProvider().apiName, false)
        PrefsHelper.getInstance("").putString("pn_setting_aa_service_verison", aaService.getIAAProvider().version, false)
    }

    @JvmStatic
    fun setAAService(aaService: IAAService) {
        // Takes effect at once, but a later getAAService replaces it with the registered service
        // of the same name and version, if there is one.
        iAAService = aaService
        saveAAService(aaService)
    }

    // The parameter only keeps the static Java form getFiatCoin(ParticleNetwork) that callers use.
    @JvmStatic
    fun getFiatCoin(network: ParticleNetwork = ParticleNetwork): CurrencyEnum {
        val settingString = PrefUtils.getSettingString(Constants.KEY_CURRENCY, CurrencyEnum.USD.value)
        // The stored string is uppercased and passed to valueOf, so it must match a constant name
        // once uppercased; otherwise valueOf throws IllegalArgumentException.
        return CurrencyEnum.valueOf(settingString!!.uppercase())
    }

    @JvmStatic
    fun ParticleNetwork.setFiatCoin(currency: CurrencyEnum) {
        // Unlike getFiatCoin, writing the currency requires init to have run.
        this.assertSdkInitialize()
        PrefUtils.setSettingString(Constants.KEY_CURRENCY, currency.value)
    }

    @JvmStatic
    fun openBuy(
        activity: Activity,
        walletAddress: String? = null,
        amount: Int? = null,
        fiatCoin: String? = null,
        cryptoCoin: String? = null,
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,
        theme: String? = null,
        language: String? = null,
        chainName: String? = null
    ) {
        var language=language
        // A null or empty language is derived from getLanguage's locale: language "zh" with
        // country "CN" gives "zh-cn", and an empty country gives just "zh".
        if (language.isNullOrEmpty()){
            var country: String = getLanguage().getLocale().country.lowercase()
            language = if (TextUtils.isEmpty(country)) {
                getLanguage().getLocale().language
            } else {
                "${getLanguage().getLocale().language}-${country}"
            }
        }
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                walletAddress = walletAddress,
                amount = amount,
                fiatCoin = fiatCoin?.takeIf { it.isNotEmpty() } ?: getFiatCoin().value,
                cryptoCoin = cryptoCoin?.takeIf { it.isNotEmpty() } ?: chainInfo.nativeCurrency.symbol.lowercase(),
                fixFiatCoin = fixFiatCoin,
                fixFiatAmt = fixFiatAmt,
                fixCryptoCoin = fixCryptoCoin,
                theme = theme?.takeIf { it.isNotEmpty() } ?: getAppearence().value,
                language = language,
                chainName = chainName)
        )
    }

    @JvmStatic
    fun setLanguage(languageEnum: LanguageEnum, isRelaunch: Boolean = false, isInit: Boolean = false) {
        assertSdkInitialize()
        // Stores the enum name that getLanguage reads back with valueOf.
        PrefsHelper.getInstance("").putString("language", languageEnum.name, false)
        val locale = languageEnum.locale
        val mLanguage = locale

        // A null locale means follow the system, so the marker value is stored; otherwise language
        // and country are joined with a literal "$", such as "en$US".
        if (mLanguage == null) {
            PrefsHelper.getInstance("Utils")
                .putString("KEY_LOCALE", "VALUE_FOLLOW_SYSTEM", true)
        } else {
            PrefsHelper.getInstance("Utils").putString(
                "KEY_LOCALE", "${mLanguage.language}$${mLanguage.country}", true
            )
        }
        // Without an explicit locale, fall back to the system configuration
        val locale1 = locale ?: LanguageHelper.getLocale(Resources.getSystem().configuration)
        // isRelaunch and isInit are passed on only through the callback to LanguageHelper.
        LanguageHelper.applyLanguage(locale1, 0, LanguageChangeCallback(isRelaunch, isInit))
    }

    @JvmStatic
    fun getLanguage(): LanguageEnum {
        val language = PrefsHelper.getInstance("").prefs.getString("language", "EN")
        // Defaults to "EN" when unset; a stored name that is not a constant makes valueOf throw,
        // and unlike getAppearence nothing catches it.
        return LanguageEnum.valueOf(language!!)
    }

    @JvmStatic
    fun getAppearence(): ThemeEnum {
        // Any failure, including a stored name that matches no constant, falls back to SYSTEM.
        try {
            val string =
                PrefsHelper.getInstance("").prefs.getString("pn_setting_appearence", "SYSTEM")
            return ThemeEnum.valueOf(string!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ThemeEnum.SYSTEM
        }
    }

    @JvmStatic
    fun setAppearence(themeEnum: ThemeEnum) {
        // Stores the name that getAppearence reads back, then applies the matching mode at once.
        PrefsHelper.getInstance("").putString("pn_setting_appearence", themeEnum.name, false)
        ThemeHelper.applyMode(themeEnum.mode)
    }

    @JvmStatic
    fun isDarkMode(): Boolean {
        // SYSTEM defers to the device's night mode; only DARK counts as dark otherwise.
        return if (getAppearence() == ThemeEnum.SYSTEM) {
            PNDeviceUtil.isNightMode()
        } else {
            getAppearence() == ThemeEnum.DARK
        }
    }
    @JvmStatic
    fun isEvmChain():Boolean{
        return this.chainInfo.isEvmChain()
    }
    fun getChainInfo():ChainInfo{
        return this.chainInfo
    }
    @JvmStatic
    fun setChainInfo(chainInfo: ChainInfo) {
        // No init check is made; chainId, chainName and isEvmChain follow the new chain at once.
        ParticleNetwork.chainInfo = chainInfo
    }
    fun getEnv(): Env {
        return env
    }
    @JvmStatic
    fun getSecurityAccountConfig(): SecurityAccountConfig {
        return securityAccountConfig
    }

    @JvmStatic
    fun setSecurityAccountConfig(securityAccountConfig: SecurityAccountConfig) {
        ParticleNetwork.securityAccountConfig = securityAccountConfig
    }

    @JvmStatic
    fun getWalletConnectProjectId(): String {
        return walletConnectProjectId
    }

    @JvmStatic
    fun setWalletConnectProjectId(walletConnectProjectId: String) {
        ParticleNetwork.walletConnectProjectId = walletConnectProjectId
    }
}
