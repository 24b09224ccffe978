/*
 * Builds the settings screen. initView hides the rows the host switched off in
 * ParticleWalletSetting. onResume refills the rows that show a current value each time the screen
 * comes back, so changes made on the pages opened from here appear on return. setListeners ties
 * each row to its page: a shared click listener, an activity started by class name, or the
 * browser. The wallet row and the security row both read ParticleWallet.wallet, so they follow
 * whatever wallet is current at the moment the screen resumes.
 */
package com.zendetor.gui.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import coil.load
import com.connect.common.IParticleConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddressBookClickListener
import com.zendetor.gui.OpenManageWalletClickListener
import com.zendetor.gui.AppearanceClickListener
import com.zendetor.gui.ChainInfoUtils
import com.zendetor.gui.CurrencyUnitOpener
import com.zendetor.gui.DiscordLinkClickListener
import com.zendetor.gui.LanguageAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PrivacyPolicyClick
import com.zendetor.gui.R
import com.zendetor.gui.SettingBaseBinding
import com.zendetor.gui.SettingLanguageClickListener
import com.zendetor.gui.SettingWebCallback
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.utils.WalletUtils

/**
 * The wallet's settings hub: the wallet in use (with its manage entry), address book, account
 * security, connected sites, experimental features, language, currency, appearance, and the
 * contact, privacy and terms links. Rows the host switched off (ParticleWalletSetting) are hidden.
 */
class SettingActivity : BaseActivity<SettingBaseBinding>(R.layout.pn_activity_setting) {

    /**
     * Row visibility is read only once, here, so a ParticleWalletSetting change made while the
     * screen is open shows only after the activity is created again.
     */
    override fun initView() {
        super.initView()
        binding.rlLanguage.visibility = if (ParticleWalletSetting.isShowLanguageSetting) View.VISIBLE else View.GONE
        binding.rlAppearance.visibility = if (ParticleWalletSetting.isShowAppearanceSetting) View.VISIBLE else View.GONE
        binding.rlCurrWallet.visibility = if (ParticleWalletSetting.isShowManageWallet) View.VISIBLE else View.GONE
        binding.tvVersion.text = VERSION
    }

    /**
     * showValues runs on every resume rather than in initView. That way a language, currency,
     * appearance or wallet changed on a page opened from here is shown when the user returns.
     */
    override fun onResume() {
        super.onResume()
        showValues()
    }

    /** Fills the rows that show a current value: wallet, language, currency, appearance. */
    private fun showValues() {
        val wallet = ParticleWallet.wallet
        // With no wallet, the name, address and icon are left as they were, which on first show is
        // whatever the layout holds.
        if (wallet != null) {
            // aaName is shown while AA mode is enabled, name otherwise.
            binding.tvWalletName.text = if (ParticleNetwork.isAAModeEnable()) wallet.aaName else wallet.name
            binding.tvWalletAddress.text = ParticleWallet.walletAddressWithTron
            val icon = ChainInfoUtils.getWalletIcon(wallet.walletName)
            binding.ivCurrWallet.load(icon)
        }
        // WalletUtils.isParticleAdapter alone decides whether the security row appears.
        val isAccountWallet = wallet != null && WalletUtils.isParticleAdapter(wallet)
        binding.rlSecurity.visibility = if (isAccountWallet) View.VISIBLE else View.GONE
        // The master-password card and the security dot are reset on every fill, so a hint from an
        // earlier wallet does not linger. The dot is turned on again below only when it applies.
        binding.mcvMasterPassword.visibility = View.GONE
        binding.ivSecurityDot.visibility = View.INVISIBLE
        if (isAccountWallet) {
            // The !! relies on isAccountWallet already implying a non-null wallet. A null user
            // info or security account leaves the dot hidden.
            val account = (WalletUtils.getConnectAdapter(wallet!!) as IParticleConnectAdapter).getUserInfo()?.securityAccount
            // The dot marks an account with neither a payment password nor a master password;
            // setting either one clears it on the next resume.
            if (account != null && !account.hasSetPaymentPassword && !account.hasSetMasterPassword) {
                binding.ivSecurityDot.visibility = View.VISIBLE
            }
        }
        binding.tvLanguage.text = LanguageAdapter.displayName(ParticleNetwork.getLanguage())
        // The fiat value is upper-cased for display, e.g. usd shows as USD.
        binding.tvCurrency.text = ParticleNetwork.getFiatCoin().value.uppercase()
        binding.tvAppearance.text = getString(
            when (ParticleNetwork.getAppearence()) {
                ThemeEnum.SYSTEM -> R.string.pn_appearence_follow_system
                ThemeEnum.LIGHT -> R.string.pn_appearence_light
                ThemeEnum.DARK -> R.string.pn_appearence_dark
            }
        )
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setSafeOnClickListener { finish() }
        binding.rlCurrWallet.setSafeOnClickListener(OpenManageWalletClickListener(this))
        binding.rlAddressBook.setSafeOnClickListener(AddressBookClickListener.INSTANCE)
        binding.rlSecurity.setSafeOnClickListener { openAccountSecurity() }
        // These two pages are started by class name from the constants below. A renamed or moved
        // activity therefore fails only at run time, when the row is tapped, with
        // ActivityNotFoundException.
        binding.rlConnectedSite.setSafeOnClickListener {
            startActivity(Intent().setClassName(this, CONNECTED_SITE_ACTIVITY))
        }
        binding.rlExperimental.setSafeOnClickListener {
            startActivity(Intent().setClassName(this, EXPERIMENTAL_ACTIVITY))
        }
        binding.rlLanguage.setSafeOnClickListener(SettingLanguageClickListener(this))
        binding.rlCurrency.setSafeOnClickListener(CurrencyUnitOpener(this))
        binding.rlAppearance.setSafeOnClickListener(AppearanceClickListener(this))
        binding.mcvContactUs.setSafeOnClickListener(DiscordLinkClickListener(this))
        binding.rlPrivacy.setSafeOnClickListener(PrivacyPolicyClick(this))
        binding.rlTerms.setSafeOnClickListener { BrowserUtils.loadURI(this, Uri.parse(TERMS_URL)) }
    }

    /** The account wallet's security page; a session the server no longer knows signs it out. */
    private fun openAccountSecurity() {
        // Either guard returns quietly, so with no wallet, or with an adapter that is not an
        // IParticleConnectAdapter, a tap on the row does nothing.
        val wallet = ParticleWallet.wallet ?: return
        val adapter = WalletUtils.getConnectAdapter(wallet) as? IParticleConnectAdapter ?: return
        adapter.openAccountAndSecurity(SettingWebCallback(this))
    }

    /**
     * VERSION is the text shown in tvVersion; TERMS_URL is opened through BrowserUtils by the
     * terms row.
     */
    companion object {
        const val VERSION = "1.0.0"
        const val TERMS_URL = "https://docs.sdk.example/resources/terms-and-conditions/terms-of-service"
        private const val CONNECTED_SITE_ACTIVITY = "com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity"
        private const val EXPERIMENTAL_ACTIVITY = "com.zendetor.gui.ui.setting.experimental.ExperimentalActivity"
    }
}
