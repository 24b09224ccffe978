/*
 * Lists the wallet apps that have a registered adapter in a dialog and connects the one tapped.
 * Each tap shows the loading dialog, saves the current chain, switches to Ethereum when the chain
 * is not EVM, and starts a connect on the matching EVM adapter. Closing the dialog puts the saved
 * chain back unless chainConfirmed has been set, and cancels connectJob. Each resume schedules the
 * loading dialog to hide after three seconds. Other classes share the public fields, and the
 * companion lets Java callers start a connect.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class AddWalletChooseFragment :
    BaseBindingFragment<WalletProviderListBindingBase>(R.layout.pn_fragment_add_wallet_choose) {
    var savedChainInfo: ChainInfo? = null
    /**
     * Set when the dialog closes and not read in this class.
     */
    var dismissed = false
    /**
     * When true at dismissal, the chain chosen in connectWallet is kept instead of being restored.
     */
    var chainConfirmed = false

    /**
     * Cancelled in onDismiss so pending connect work stops when the dialog closes.
     */
    var connectJob: Job? = null

    /**
     * Kept so each onResume can cancel the hide it scheduled before and start a new one.
     */
    var resumeJob: Job? = null

    /**
     * activityViewModels shares one instance with the host activity, created on first access to
     * the Lazy.
     */
    val presenter: Lazy<WalletAaModeChecker> = activityViewModels()

    override fun initView() {
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask)) {
            binding.rlMetaMask.visibility = View.VISIBLE
        } else {
            binding.rlMetaMask.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow)) {
            binding.rlRainbow.visibility = View.VISIBLE
        } else {
            binding.rlRainbow.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust)) {
            binding.rlTrust.visibility = View.VISIBLE
        } else {
            binding.rlTrust.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.ImToken)) {
            binding.rlImToken.visibility = View.VISIBLE
        } else {
            binding.rlImToken.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Bitget)) {
            binding.rlBitKeep.visibility = View.VISIBLE
        } else {
            binding.rlBitKeep.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.WalletConnect)) {
            binding.rlWalletConnect.visibility = View.VISIBLE
        } else {
            binding.rlWalletConnect.visibility = View.GONE
        }

        // Group and Phantom visibility are set after the per-row checks. For example, with
        // showAllWallets false on a non-EVM chain, the EVM group is hidden and the Phantom row is
        // shown.
        if (!ManageWalletActivity.showAllWallets) {
            if (ParticleNetwork.chainInfo.isEvmChain()) {
                binding.rlPhantom.visibility = View.GONE
                binding.evmWalletGroup.visibility = View.VISIBLE
            } else {
                binding.evmWalletGroup.visibility = View.GONE
                binding.rlPhantom.visibility = View.VISIBLE
            }
        } else {
            // When every wallet is shown, the Phantom row needs a registered adapter and AA mode
            // switched off.
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom) && !ParticleNetwork.isAAModeEnable()) {
                binding.rlPhantom.visibility = View.VISIBLE
            } else {
                binding.rlPhantom.visibility = View.GONE
            }
        }
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }

        binding.rlMetaMask.setSafeOnClickListener {
            connectWallet(MobileWCWalletName.MetaMask)
        }

        binding.rlRainbow.setSafeOnClickListener {
            connectWallet(MobileWCWalletName.Rainbow)
        }

        binding.rlTrust.setSafeOnClickListener {
            TrustWalletClickHandler(this@AddWalletChooseFragment).invoke(it)
        }

        binding.rlImToken.setSafeOnClickListener {
            ImTokenWalletClickListener(this@AddWalletChooseFragment).invoke(it)
        }

        binding.rlBitKeep.setSafeOnClickListener {
            connectWallet(MobileWCWalletName.Bitget)
        }

        binding.rlWalletConnect.setSafeOnClickListener {
            WalletConnectTabClickListener(this@AddWalletChooseFragment).invoke(it)
        }

        binding.rlPhantom.setSafeOnClickListener {
            connectWallet(MobileWCWalletName.Phantom)
        }
    }

    // Remembers the current chain so it can be restored when the dialog is dismissed
    private fun connectWallet(wallet: MobileWCWalletName) {
        LoadingDialog.show(requireContext())
        // Saved before any chain switch so that onDismiss can restore it.
        savedChainInfo = ParticleNetwork.chainInfo
        if (!ParticleNetwork.isEvmChain()) {
            // The adapter lookup below searches only EVM adapters, so a non-EVM chain is switched
            // to Ethereum first.
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
        // first throws NoSuchElementException if no EVM adapter has the wallet's name.
        ParticleConnect.getAdapters(ChainType.EVM).first {
            it.name == wallet.name
        }.let {
            it.connect(null, ConnectCallbackHandler(this@AddWalletChooseFragment, it))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
        // The restore is skipped once the chain is confirmed, so the chain switched for the
        // connect stays.
        if (!chainConfirmed) {
            savedChainInfo?.let {
                ParticleConnect.setChain(it)
            }
        }
        connectJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one pending hide; lifecycleScope also cancels it when the
        // fragment is destroyed.
        resumeJob?.cancel()
        resumeJob = lifecycleScope.launch {
            delay(3000)
            LoadingDialog.hide()
        }
    }

    /**
     * valueOf throws IllegalArgumentException when the wallet's name matches no MobileWCWalletName
     * constant.
     */
    companion object {
        /** A wallet-app row's tap (the row listeners in Java): connects [wallet] as the row lambdas do. */
        @JvmStatic
        fun connectWallet(fragment: AddWalletChooseFragment, wallet: MobileWCWallet) =
            fragment.connectWallet(MobileWCWalletName.valueOf(wallet.name))
    }
}
