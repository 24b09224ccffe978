/*
 * Builds the wallet management list by querying DBService.walletInfoDao for each wallet kind and
 * keeping only the sections that the registered ParticleConnect adapters, the edit flag, the
 * current chain type and AA mode allow. initView copies the "canEdit" intent extra into the
 * companion field before it starts loadWallets in lifecycleScope, because loadWallets reads that
 * field while filtering and then hands it to the adapter. The list is a flat sequence of TITLE,
 * WALLET and PN_LOGIN items, and each section's title row comes directly before its wallets.
 * onRestart launches ManageWalletCoroutine2 when the user returns to the screen, and setObserver
 * ties walletHelper on the view model to a ChangeCallback.
 */
package com.zendetor.gui.ui.setting.manage_wallet

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import auth.core.adapter.AuthCoreAdapter
import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AbstractListBinding
import com.zendetor.gui.ChangeCallback
import com.zendetor.gui.ManageWalletAddClickAction
import com.zendetor.gui.ManageWalletAdapter
import com.zendetor.gui.ManageWalletCoroutine2
import com.zendetor.gui.ManageWalletHolder
import com.zendetor.gui.ManageWalletItemType
import com.zendetor.gui.R
import com.zendetor.gui.WalletAaModeChecker
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import kotlinx.coroutines.launch

class ManageWalletActivity : BaseActivity<AbstractListBinding>(R.layout.pn_activity_manage_wallet) {
    /**
     * Obtained through viewModels(), so it is scoped to this activity and outlives configuration
     * changes.
     */
    @JvmField val viewModel: Lazy<WalletAaModeChecker> = viewModels()

    private val walletAdapter = lazy { ManageWalletAdapter(this) }

    override fun initView() {
        // A missing extra counts as editable.
        val shouldBuilder = intent.getBooleanExtra("canEdit", true)
        // This goes into the companion, not the instance, so the last instance opened sets the
        // flag that every instance reads.
        canEdit = shouldBuilder
        binding.list.adapter = walletAdapter.value
        walletAdapter.value.listener = ManageWalletHolder(this)
        // Run in lifecycleScope because loadWallets suspends on database queries, and the job is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadWallets()
        }
        // The add button appears only when at least one registered adapter is not an
        // IParticleConnectAdapter; if no adapters are registered, any() is false and the button
        // stays hidden.
        if (ParticleConnect.adapters.any { it !is IParticleConnectAdapter }) {
            binding.btAddNewWallet.visibility = View.VISIBLE
        } else {
            binding.btAddNewWallet.visibility = View.GONE
        }
    }

    override fun setListeners() {
        binding.icon.setOnClickListener { finish() }
        binding.btAddNewWallet.setSafeOnClickListener(ManageWalletAddClickAction(this))
    }

    override fun setObserver() {
        // Passing this activity as the lifecycle owner means ChangeCallback receives updates only
        // while the screen is active.
        viewModel.value.walletHelper.observe(
            this,
            ChangeCallback(this)
        )
    }

    /** Back from a screen that covered this one (e.g. ConnectActivity): the wallets may have changed. */
    override fun onRestart() {
        super.onRestart()
        lifecycleScope.launch { ManageWalletCoroutine2(this@ManageWalletActivity) }
    }

    companion object {
        @JvmField var canEdit = true
    }

    /**
     * Sections are appended in a fixed order: Particle/AuthCore, then EVM, Solana, external
     * connect wallets and Phantom. The finished list then replaces the adapter's data in one step.
     */
    suspend fun loadWallets() {
        val walletList = mutableListOf<ManageWalletItem>()
        val particleTitle =
            ParticleNetwork.context.getString(R.string.pn_particle_auth_wallet)
        // Unlike the later sections, this title depends only on which adapters are registered and
        // not on whether any wallets are stored.
        if (ParticleConnect.adapters.any { it is IParticleConnectAdapter || it is AuthCoreAdapter }) {
            walletList.add(
                ManageWalletItem(
                    ManageWalletItemType.TITLE,
                    particleTitle,
                    null
                )
            )
        }

        if (ParticleConnect.adapters.any { it is IParticleConnectAdapter }) {
            // Particle Auth Wallet
            val particleInfo = DBService.walletInfoDao.getWalletByName("Particle")
            // Stored Particle wallets are listed when there are any. Otherwise a PN_LOGIN entry is
            // added, except when an AuthCoreAdapter is registered and AuthCore wallets already
            // exist.
            if (particleInfo.isNotEmpty()) {
                particleInfo.forEach {
                    walletList.add(
                        ManageWalletItem(
                            ManageWalletItemType.WALLET,
                            walletInfo = it
                        )
                    )
                }
            } else {
                // AuthCoreAdapter
                if (ParticleConnect.adapters.any { it is AuthCoreAdapter }) {
                    // check has auth wallet or not
                    val authCore = DBService.walletInfoDao.getWalletByName("AuthCore")
                    // Example: with Particle and AuthCore adapters, no Particle wallet and one
                    // AuthCore wallet, no login row is added here.
                    if (authCore.isEmpty()) {
                        // add login entrance
                        walletList.add(
                            ManageWalletItem(
                                ManageWalletItemType.PN_LOGIN,
                                particleTitle,
                                null
                            )
                        )
                    }
                } else {
                    // add login entrance
                    walletList.add(
                        ManageWalletItem(
                            ManageWalletItemType.PN_LOGIN,
                            particleTitle,
                            null
                        )
                    )
                }
            }

        }

        // AuthCoreAdapter
        if (ParticleConnect.adapters.any { it.name == "AuthCore" }) {
            // manage auth core wallet
            val authCore = DBService.walletInfoDao.getWalletByName("AuthCore")
            // These adapters are matched by name rather than by type, and this section adds no
            // title of its own, so its wallets follow the Particle title when that title was
            // added.
            authCore.forEach {
                walletList.add(
                    ManageWalletItem(
                        ManageWalletItemType.WALLET,
                        walletInfo = it
                    )
                )
            }
        }

        // EVM Wallet && solana
        if (canEdit || ParticleNetwork.getChainInfo().isEvmChain) {
            // eth wallet
            val eth = DBService.walletInfoDao.getWalletByName("EVMConnect")
            // title only when there are eth wallets
            if (eth.isNotEmpty()) {
                // This section runs only while editing or on an EVM chain; outside edit mode on a
                // non-EVM chain it is skipped.
                val title = getString(R.string.pn_import_eth_wallet)
                walletList.add(
                    ManageWalletItem(
                        ManageWalletItemType.TITLE,
                        title,
                        null
                    )
                )
                eth.forEach {
                    walletList.add(
                        ManageWalletItem(
                            ManageWalletItemType.WALLET,
                            walletInfo = it
                        )
                    )
                }
            }
        }

        // Solana needs edit mode or a non-EVM chain, and AA mode off. Example: outside edit mode
        // on an EVM chain, EVM wallets show and Solana wallets do not.
        if ((canEdit || !ParticleNetwork.getChainInfo().isEvmChain) && !ParticleNetwork.isAAModeEnable()) {
            val solana = DBService.walletInfoDao.getWalletByName("SolanaConnect")
            if (solana.isNotEmpty()) {
                val title = getString(R.string.pn_import_sol_wallet)
                walletList.add(
                    ManageWalletItem(
                        ManageWalletItemType.TITLE,
                        title,
                        null
                    )
                )
                solana.forEach {
                    walletList.add(
                        ManageWalletItem(
                            ManageWalletItemType.WALLET,
                            walletInfo = it
                        )
                    )
                }
            }
        }

        // external wallet
        val allowAdapter =
            listOf("MetaMask", "Rainbow", "Trust", "ImToken", "BitKeep", "Bitget", "OKX", "WalletConnect")
        // The query fetches stored connections for all of the listed adapter names at once.
        val allowWallets = DBService.walletInfoDao.getConnectWallet(allowAdapter)

        // This uses the same gate as the EVM section.
        if (allowWallets.isNotEmpty() && (canEdit || ParticleNetwork.getChainInfo().isEvmChain)) {
            val title = getString(R.string.pn_connect_wallet)
            walletList.add(
                ManageWalletItem(
                    ManageWalletItemType.TITLE,
                    title,
                    null
                )
            )
            allowWallets.forEach {
                walletList.add(
                    ManageWalletItem(
                        ManageWalletItemType.WALLET,
                        walletInfo = it
                    )
                )
            }
        }

        // Phantom wallets are loaded only when AA mode is off.
        if (!ParticleNetwork.isAAModeEnable()) {
            // Phantom Wallet
            val adapter = listOf("Phantom")
            val phantomList = DBService.walletInfoDao.getConnectWallet(adapter)
            if (phantomList.isNotEmpty()) {
                if (!ParticleNetwork.isAAModeEnable() && (canEdit || !ParticleNetwork.getChainInfo().isEvmChain)) {
                    // Phantom shares the external "connect wallet" title. Outside edit mode, the
                    // external section needs an EVM chain and Phantom a non-EVM one, so they never
                    // appear together, and Phantom needs its own title. In edit mode the title is
                    // added here only if the external section had no wallets.
                    if (allowWallets.isEmpty() || !canEdit) {
                        val title = getString(R.string.pn_connect_wallet)
                        walletList.add(
                            ManageWalletItem(
                                ManageWalletItemType.TITLE,
                                title,
                                null
                            )
                        )
                    }
                    phantomList.forEach {
                        walletList.add(
                            ManageWalletItem(
                                ManageWalletItemType.WALLET,
                                walletInfo = it
                            )
                        )
                    }
                }
            }
        }
        // canEdit is copied before the list is assigned, so the redraw uses the current edit mode.
        walletAdapter.value.apply {
            this.canEdit = ManageWalletActivity.canEdit
            wallets = walletList
            notifyDataSetChanged()
        }
        walletAdapter.value.notifyDataSetChanged()
    }
}
