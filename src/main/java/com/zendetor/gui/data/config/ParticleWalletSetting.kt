package com.zendetor.gui.data.config

import com.zendetor.base.model.WCPeerMeta
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.utils.Constants

/**
 * The wallet UI's switches and lists, set through ParticleWallet. Switches that a user changes in
 * the UI (hide suspicious tokens / NFTs, show test networks) are kept in the settings prefs so they
 * survive a restart; the rest are set by the host app on every start and live in memory.
 */
object ParticleWalletSetting {

    private const val KEY_HIDE_SUSPICIOUS_TOKEN = "KEY_HIDE_SUSPICIOUS_TOKEN"
    private const val KEY_HIDE_SUSPICIOUS_NFT = "KEY_HIDE_SUSPICIOUS_NFT"

    /** Icon URL shown for the wallet instead of the adapter's own icon; null keeps the adapter's. */
    @JvmStatic
    var walletIcon: String? = null
        private set

    /** Token addresses the token list is limited to; empty shows every token. */
    var displayTokenAddresses: List<String> = emptyList()
        private set

    /** Token addresses listed first. */
    var priorityTokenAddresses: List<String> = emptyList()
        private set

    /** NFT contract addresses the NFT list is limited to; empty shows every NFT. */
    var displayNFTContractAddresses: List<String> = emptyList()
        private set

    /** NFT contract addresses listed first. */
    var priorityNFTContractAddresses: List<String> = emptyList()
        private set

    /** Metadata this wallet shows to WalletConnect peers. */
    var wcPeerMeta: WCPeerMeta? = null
        private set

    val isDisplayTokenAddress: Boolean
        get() = displayTokenAddresses.isNotEmpty()

    val isPriorityTokenAddress: Boolean
        get() = priorityTokenAddresses.isNotEmpty()

    val isDisplayNFTContractAddress: Boolean
        get() = displayNFTContractAddresses.isNotEmpty()

    val isPriorityNFTContractAddress: Boolean
        get() = priorityNFTContractAddresses.isNotEmpty()

    var isHideMainBackIcon: Boolean = false
        private set

    var isShowLanguageSetting: Boolean = true
        private set

    var isShowAppearanceSetting: Boolean = true
        private set

    var isShowManageWallet: Boolean = true
        private set

    internal var isHideSuspiciousToken: Boolean
        @JvmName("isHideSuspiciousToken\$particle_wallet_release")
        get() = PrefUtils.getSettingBoolean(KEY_HIDE_SUSPICIOUS_TOKEN, false)
        @JvmName("setHideSuspiciousToken\$particle_wallet_release")
        set(value) = PrefUtils.setSettingBoolean(KEY_HIDE_SUSPICIOUS_TOKEN, value)

    internal var isHideSuspiciousNFT: Boolean
        @JvmName("isHideSuspiciousNFT\$particle_wallet_release")
        get() = PrefUtils.getSettingBoolean(KEY_HIDE_SUSPICIOUS_NFT, false)
        @JvmName("setHideSuspiciousNFT\$particle_wallet_release")
        set(value) = PrefUtils.setSettingBoolean(KEY_HIDE_SUSPICIOUS_NFT, value)

    internal val isShowTestNetwork: Boolean
        @JvmName("isShowTestNetworkSetting")
        get() = PrefUtils.getSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, false)

    fun isHideSuspiciousToken(): Boolean = isHideSuspiciousToken

    fun isHideSuspiciousNFT(): Boolean = isHideSuspiciousNFT

    fun isShowTestNetwork(): Boolean = isShowTestNetwork

    fun setShowTestNetwork(isShow: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, isShow)
    }

    fun setWalletIcon(icon: String) {
        walletIcon = icon
    }

    fun setWcPeerMeta(meta: WCPeerMeta) {
        wcPeerMeta = meta
    }

    fun setDisplayTokenAddresses(tokenAddresses: List<String>) {
        displayTokenAddresses = tokenAddresses.map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun setPriorityTokenAddresses(tokenAddresses: List<String>) {
        priorityTokenAddresses = tokenAddresses.map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun setDisplayNFTContractAddresses(nftAddresses: List<String>) {
        displayNFTContractAddresses = nftAddresses.map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun setPriorityNFTContractAddresses(nftAddresses: List<String>) {
        priorityNFTContractAddresses = nftAddresses.map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun hideMainBackIcon() {
        isHideMainBackIcon = true
    }

    fun showLanguage() {
        isShowLanguageSetting = true
    }

    fun hideLanguage() {
        isShowLanguageSetting = false
    }

    fun showAppearance() {
        isShowAppearanceSetting = true
    }

    fun hideAppearance() {
        isShowAppearanceSetting = false
    }

    fun showManageWallet(isShow: Boolean) {
        isShowManageWallet = isShow
    }
}
