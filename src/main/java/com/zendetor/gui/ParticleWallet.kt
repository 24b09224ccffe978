/*
 * Holds the wallet SDK's process-wide state behind a static facade: the selected WalletInfo, the
 * chains the UI may offer and a chain-type flag derived from them. init runs once, then calls
 * setSupportChain, which fills supportChainInfos and only after that supportChainType, so reads of
 * either need init or setSupportChain first. Swap, pay, bridge, add-token, connect and browser
 * switches are persisted as boolean preferences through PrefUtils, while display options are
 * handed to ParticleWalletSetting. Address getters read the current wallet and adapt it for
 * smart-account mode or Tron, and the buy helpers turn the current chain, fiat, appearance and
 * language settings into a buy URL opened through BrowserUtils.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.annotation.Keep
import com.connect.common.IConnectAdapter
import com.zendetor.api.ParticleNetworkApi
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isTron
import com.zendetor.base.model.WCPeerMeta
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.WebUrlBuilder
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

@Keep
object ParticleWallet {

    /**
     * Guards init so its body runs once per process; a later init call returns at once and ignores
     * its arguments, including a different chain list.
     */
    private var sdkInitialized = false
    /**
     * Current wallet, written through setWalletInfo; the address getters dereference it with !!,
     * so they throw a NullPointerException if read before a wallet is set.
     */
    @get:JvmName("getWallet\$particle_wallet_release")
    internal var wallet: WalletInfo? = null
    /**
     * Caller-supplied chain list; when non-null it replaces the built-in lists in
     * initSupportChain, whatever the test-network setting is.
     */
    private var supportChain: List<ChainInfo>? = null
    /**
     * Chains the UI may offer, rebuilt by initSupportChain; it stays an empty list until init or
     * setSupportChain runs.
     */
    @get:JvmName("getSupportChainInfos\$particle_wallet_release")
    internal var supportChainInfos: List<ChainInfo> = ArrayList()

    /**
     * Derived from supportChainInfos by initSupportType; being lateinit, reading it before
     * setSupportChain has run throws UninitializedPropertyAccessException.
     */
    @get:JvmName("supportChainTypeValue")
    lateinit var supportChainType: SupportChainType

    @get:Keep
    @get:JvmName("walletAddressValue")
    @JvmStatic
    val walletAddress: String
        get() {
            // Starts from the wallet's own address; in AA mode the smart-account address replaces
            // it, and a null from the service gives an empty string, not the plain address.
            var walletAddress = WalletAddressUtils.getWalletAddress(wallet!!)
            if (ParticleNetwork.isAAModeEnable()) {
                walletAddress = ParticleNetwork.getAAService().getSmartAddress(walletAddress) ?: ""
            }
            return walletAddress
        }

    /**
     * Same address as walletAddress, converted with toTronBase58 when the current chain is Tron;
     * on any other chain the string is returned unchanged.
     */
    @get:Keep
    @get:JvmName("walletAddressWithTronValue")
    @JvmStatic
    val walletAddressWithTron: String
        get() = walletAddress.run {
            if (ParticleNetwork.getChainInfo().isTron) {
                this.toTronBase58()
            } else {
                this
            }
        }


    /**
     * Plain wallet address, without the AA smart-account lookup that walletAddress applies.
     */
    @get:Keep
    @get:JvmName("eOAPublicAddressValue")
    @JvmStatic
    val eOAPublicAddress: String
        get() = WalletAddressUtils.getWalletAddress(wallet!!)


    @get:Keep
    @JvmStatic
    val isWalletLogin: Boolean
        get() = WalletUtils.isWalletLogin()

    /**
     * Swap, pay and bridge switches are persisted booleans that read as false (not disabled) until
     * written.
     */
    @Keep
    @JvmStatic
    fun setSwapDisabled(isDisabled: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_SWAP, isDisabled)
    }

    @Keep
    @JvmStatic
    fun getSwapDisabled(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_SWAP, false)
    }

    @Keep
    @JvmStatic
    fun setPayDisabled(isDisabled: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_PAY, isDisabled)
    }

    @Keep
    @JvmStatic
    fun getPayDisabled(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_PAY, false)
    }

    @Keep
    @JvmStatic
    fun setBridgeDisabled(isDisabled: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_BRIDGE, isDisabled)
    }

    @Keep
    @JvmStatic
    fun getBridgeDisabled(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_BRIDGE, false)
    }

    /**
     * Inverse of getBridgeDisabled over the same key, so with the key never written it reports
     * true.
     */
    @Keep
    @JvmStatic
    fun getEnableBridge(): Boolean {
        return !PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_BRIDGE, false)
    }

    @Keep
    @JvmStatic
    fun openBuy(activity: Activity) {
        assertWalletSDKInit()
        val info = ParticleNetwork.getChainInfo()
        // Buying is allowed on a chain that is both mainnet and marked isSupportedBuy; otherwise a
        // RuntimeException naming the chain and its id is thrown.
        if (!info.isMainnet || !info.isSupportedBuy) {
            throw RuntimeException("not support buy ${ParticleNetwork.getChainInfo().name} on ${ParticleNetwork.getChainInfo().id} network")
        }
        val address = walletAddressWithTron
        val fiat = ParticleNetwork.getFiatCoin().value
        // SYSTEM appearance is resolved to "dark" or "light" from the device night mode so the URL
        // carries a concrete theme; any other appearance passes its own value.
        val theme = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
            if (PNDeviceUtil.isNightMode()) {
                "dark"
            } else {
                "light"
            }
        } else {
            ParticleNetwork.getAppearence().value
        }
        // The crypto coin sent to the buy page is the current chain's native currency symbol.
        val network = ParticleNetwork.getChainInfo().nativeCurrency.symbol
        val language = ParticleNetwork.getLanguage().locale.toString()
        val chain = ParticleNetwork.getChainInfo().name
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                address,
                fiatCoin = fiat,
                cryptoCoin = network,
                theme = theme,
                language = language,
                chainName = chain
            )
        )
    }

    @JvmStatic
    fun isSupportWalletConnect(): Boolean {
        // Reads true when the preference was never written.
        return PrefUtils.getSettingBoolean(Constants.KEY_ENABLE_PARTICLE_CONNECT, true)
    }

    /**
     * default: true
     * */
    @JvmStatic
    fun setSupportWalletConnect(isEnable: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_ENABLE_PARTICLE_CONNECT, isEnable)
    }

    @JvmStatic
    fun isSupportAddToken(): Boolean {
        // Uses a literal key rather than a Constants entry; setSupportAddToken must keep the same
        // string for the two to stay paired.
        return PrefUtils.getSettingBoolean("setSupportAddToken", true)
    }

    /**
     * default: true
     * */
    @JvmStatic
    fun setSupportAddToken(isSupported: Boolean = true) {
        PrefUtils.setSettingBoolean("setSupportAddToken", isSupported)
    }

    @JvmStatic
    fun isSupportDAppBrowser(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_ENABLE_DEEP_BROWSER, true)
    }

    /**
     * default: true
     * */
    @JvmStatic
    fun setSupportDappBrowser(isEnable: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_ENABLE_DEEP_BROWSER, isEnable)
    }

    @JvmStatic
    fun navigatorDAppBrowser(url: String = "") {
        assertWalletSDKInit()
        // Started from the SDK's stored Context rather than an Activity, hence
        // FLAG_ACTIVITY_NEW_TASK; the activity class is looked up by name at run time, so renaming
        // it gives ClassNotFoundException.
        ParticleNetwork.getContext().run {
            startActivity(
                Intent(
                    this,
                    Class.forName("com.zendetor.gui.ui.browser.DAppBrowserActivity"),
                ).run {
                    putExtra("URL", url)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    @JvmStatic
    private fun initSupportChain(isShowTestNetwork: Boolean = false) {
        // A non-null caller list wins outright; otherwise every chain in ChainInfoUtils.chainOrder
        // is taken, filtered to isMainnet unless test networks are requested. Example:
        // supportChain null and isShowTestNetwork false keeps only the mainnet chains.
        supportChainInfos = if (supportChain != null) {
            supportChain!!
        } else {
            if (isShowTestNetwork) {
                ChainInfo.getAllChains(ChainInfoUtils.chainOrder).toList()
            } else {
                ChainInfo.getAllChains(ChainInfoUtils.chainOrder).filter { it.isMainnet }
            }
        }
    }


    /**
     * Scans the chains once, noting whether EVM and non-EVM entries appear. Example: one EVM plus
     * one non-EVM chain gives EVMSOL, only non-EVM gives SOL, and only EVM or an empty list falls
     * through to EVM.
     */
    private fun initSupportType() {
        var hasEvm = false
        var hasNonEvm = false
        supportChainInfos.forEach {
            if (it.isEvmChain) {
                hasEvm = true
            } else {
                hasNonEvm = true
            }
        }

        supportChainType = if (hasNonEvm && hasEvm) {
            SupportChainType.EVMSOL
        } else if (hasNonEvm) {
            SupportChainType.SOL
        } else {
            SupportChainType.EVM
        }
    }

    @JvmStatic
    fun setWalletIcon(icon: String) {
        ParticleWalletSetting.setWalletIcon(icon)
    }

    /**
     * for Android WalletConnect support
     */
    @JvmStatic
    fun particleWalletConnectInit(wcPeerMeta: WCPeerMeta) {
        // Stores the peer metadata in ParticleWalletSetting for later WalletConnect use.
        assertWalletSDKInit()
        ParticleWalletSetting.setWcPeerMeta(wcPeerMeta)
    }

    /**
     * for Android WalletConnect support
     */
    @JvmStatic
    fun particleWalletConnectInit(
        walletConnectProjectUUID: String,
        name: String,
        url: String,
        description: String,
        icon: String,
        redirect: String?,
    ) {
        // WCPeerMeta takes icon before url, the reverse of this method's parameter order, so the
        // arguments are swapped here on purpose.
        particleWalletConnectInit(
            WCPeerMeta(
                walletConnectProjectUUID,
                name,
                icon,
                url,
                description,
                redirect
            )
        )
    }

    @JvmStatic
    fun setShowAppearanceSetting(show: Boolean = true) {
        assertWalletSDKInit()
        if (show) {
            ParticleWalletSetting.showAppearance()
        } else {
            ParticleWalletSetting.hideAppearance()
        }
    }

    @JvmStatic
    fun setShowLanguageSetting(show: Boolean = true) {
        assertWalletSDKInit()
        if (show) {
            ParticleWalletSetting.showLanguage()
        } else {
            ParticleWalletSetting.hideLanguage()
        }
    }


    /**
     * hide the back button of the wallet main page
     * */
    @JvmStatic
    fun hideMainBackIcon() {
        assertWalletSDKInit()
        ParticleWalletSetting.hideMainBackIcon()
    }

    @JvmStatic
    fun setShowManageWalletSetting(isShow: Boolean) {
        assertWalletSDKInit()
        ParticleWalletSetting.showManageWallet(isShow)
    }

    /**
     * the action of switching the wallet
     * */
    @JvmStatic
    fun setShowManageWallet(isShow:Boolean) {
        // Writes the same setting as setShowManageWalletSetting.
        assertWalletSDKInit()
        ParticleWalletSetting.showManageWallet(isShow)
    }

    /**
     * setting interface option whether to display the test network
     * */
    val isShowTestNetwork
        get() = ParticleWalletSetting.isShowTestNetwork()

    @JvmStatic
    fun isParticleWallet(): Boolean =
        WalletAddressUtils.isParticleWallet(wallet)

    /**
     * setting interface option whether to display the test network
     * */
    @JvmStatic
    fun setShowTestNetworkSetting(isShow: Boolean) {
        assertWalletSDKInit()
        ParticleWalletSetting.setShowTestNetwork(isShow)
        // Rebuilds supportChainInfos for the new choice; supportChainType keeps its earlier value,
        // and a non-null caller chain list still takes precedence.
        initSupportChain(isShow)
    }

    @JvmStatic
    fun navigatorBuy(
        activity: Activity,
        walletAddress: String? = null,
        chainName: String? = null,
        cryptoCoin: String? = null,
        fiatCoin: String? = null,
        fiatAmt: Int? = null
    ) {
        assertWalletSDKInit()
        // Each null argument falls back to the current wallet or chain setting; unlike openBuy
        // there is no mainnet or buy-support check, and fiatAmt is passed on as given.
        val address = walletAddress ?: walletAddressWithTron
        val fiat = fiatCoin ?: ParticleNetwork.getFiatCoin().value
        val theme = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
            if (PNDeviceUtil.isNightMode()) {
                "dark"
            } else {
                "light"
            }
        } else {
            ParticleNetwork.getAppearence().value
        }
        val network = cryptoCoin ?: ParticleNetwork.getChainInfo().nativeCurrency.symbol
        val language = ParticleNetwork.getLanguage().locale.toString()
        val chain = chainName ?: ParticleNetwork.getChainInfo().name
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                address,
                fiatAmt,
                fiat,
                network,
                theme = theme,
                language = language,
                chainName = chain
            )
        )
    }

    /**
     * Set the array of tokens to be displayed
     * */
    @JvmStatic
    fun displayTokenAddresses(tokenAddress: List<String>) {
        ParticleWalletSetting.setDisplayTokenAddresses(tokenAddress)
    }

    /**
     * Set the array of tokens to be priority displayed
     * */
    @JvmStatic
    fun ParticleNetwork.priorityTokenAddresses(tokenAddress: List<String>) {
        // Kept in two places: the wallet settings and ParticleNetworkApi, which gets a mutable
        // copy of the list.
        ParticleWalletSetting.setPriorityTokenAddresses(tokenAddress)
        ParticleNetworkApi.priorityTokenAddresses = tokenAddress.toMutableList()
    }

    /**
     * Calls the member extension with ParticleNetwork as receiver, giving callers a plain static
     * entry point; the NFT pairs below follow the same pattern.
     */
    @JvmStatic
    fun priorityTokenAddresses(tokenAddress: List<String>) {
        ParticleNetwork.priorityTokenAddresses(tokenAddress)
    }

    /**
     * Set the array of NFTs to be displayed
     * */
    @JvmStatic
    fun ParticleNetwork.displayNFTContractAddresses(nftAddress: List<String>) {
        ParticleWalletSetting.setDisplayNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun displayNFTContractAddresses(nftAddress: List<String>) {
        ParticleNetwork.displayNFTContractAddresses(nftAddress)
    }

    /**
     * Set the array of NFTs to be priority displayed
     * */
    @JvmStatic
    fun ParticleNetwork.priorityNFTContractAddresses(nftAddress: List<String>) {
        ParticleWalletSetting.setPriorityNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun priorityNFTContractAddresses(nftAddress: List<String>) {
        ParticleNetwork.priorityNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun init(context: Context, supportChain: List<ChainInfo>? = null): ParticleWallet = apply {
        // apply returns this object, so the early return and the normal path both yield
        // ParticleWallet.
        if (sdkInitialized) return this
        sdkInitialized = true
        try {
            // A WebView is created on the application context and destroyed straight away; any
            // exception is swallowed so a failure here does not stop the rest of init.
            val webView = WebView(context.applicationContext)
            webView.destroy()
        } catch (e: Exception) {
        }
        // Wallet chain and SDK helpers are set up before setSupportChain derives the chain list
        // and type.
        WalletUtils.initWalletChain()
        SdkInitializer.initialize(context)
        setSupportChain(supportChain)
        // update theme
        ParticleNetwork.setAppearence(ParticleNetwork.getAppearence())
    }

    @JvmStatic
    fun setSupportChain(supportChain: List<ChainInfo>?) {
        // Stores the list, rebuilds supportChainInfos with test networks hidden by the default
        // argument, then recomputes supportChainType; that order matters because initSupportType
        // reads supportChainInfos.
        this.supportChain = supportChain
        initSupportChain()
        initSupportType()
    }

    @JvmStatic
    suspend fun setWallet(wallet: WalletInfo) {
        // Hands the wallet to WalletUtils.setWalletChain; this method does not assign the wallet
        // field itself.
        WalletUtils.setWalletChain(wallet)
    }

    @JvmStatic
    internal fun setWalletInfo(wallet: WalletInfo) {
        this@ParticleWallet.wallet = wallet
    }

    @JvmStatic
    suspend fun setWallet(address: String, walletName: String) {
        val userWallet = WalletUtils.createSelectedWallet(address, walletName)
        WalletUtils.setWalletChain(userWallet)
    }

    /**
     * used to connect external account
     * */
    @JvmStatic
    suspend fun setWallet(address: String, adapter: IConnectAdapter) {
        val info = WalletUtils.createSelectedWallet(address, adapter)
        WalletUtils.setWalletChain(info)
    }

    /**
     * Changes the current wallet's chain name and id in place, then re-applies it; with no wallet
     * set, nothing happens.
     */
    suspend fun changeChain(chainInfo: ChainInfo) {
        wallet?.also {
            it.chainName = chainInfo.name
            it.chainId = chainInfo.id
            setWallet(it)
        }
    }

    private fun assertWalletSDKInit() {

    }

    @JvmStatic
    fun getWallet(): WalletInfo? = wallet

    @JvmStatic
    fun getSupportChainInfos(): List<ChainInfo> = supportChainInfos

    fun getSupportChainType(): SupportChainType = supportChainType

    @JvmStatic
    fun getWalletAddress(): String = walletAddress

    @JvmStatic
    fun getWalletAddressWithTron(): String = walletAddressWithTron

    @JvmStatic
    fun getEOAPublicAddress(): String = eOAPublicAddress

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and getPayDisabled;
     * the swap and bridge properties below do the same.
     */
    @get:JvmName("payDisabledValue")
    val payDisabled: Boolean
        get() = getPayDisabled()

    @get:JvmName("swapDisabledValue")
    val swapDisabled: Boolean
        get() = getSwapDisabled()

    @get:JvmName("bridgeDisabledValue")
    val bridgeDisabled: Boolean
        get() = getBridgeDisabled()

    /**
     * The EOA private key handed over by the Particle wallet app. That app is a host this build
     * does not have, so there is none (null); keys held on this device are exported through their
     * local adapter instead.
     */
    suspend fun exportEOAPrivateKeyFromParticleWalletApp(): String? = null
}
