/*
 * Shows a wallet picker dialog whose rows appear only for registered connect adapters and the
 * current chain, and that closes once a wallet comes back. initView sets row visibility,
 * setListeners sends taps to ConnectActivity or the private key login screen, and setObserver
 * registers the result launcher and dismisses on any walletHelper update. The private key route
 * returns through onPrivateKeyLoginResult, which writes into the activity-scoped view model, so
 * that same observer closes the dialog.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import kotlinx.coroutines.launch

class AddWalletFragment : BaseBindingFragment<AddWalletBinding>(R.layout.pn_fragment_add_wallet) {

    /**
     * Scoped to the host activity, so a wallet set on walletHelper anywhere else in that activity
     * also closes this dialog.
     */
    private val viewModel: WalletAaModeChecker by activityViewModels()

    override fun initView() {
        super.initView()
        // The Particle Auth row appears only if some registered adapter implements
        // IParticleConnectAdapter.
        if (ParticleConnect.getAdapters().any { it is IParticleConnectAdapter }) {
            lifecycleScope.launch {
                binding.rlParticleAuthWallet.isVisible = true
            }
        } else {
            binding.rlParticleAuthWallet.isGone = true
        }
        // Importing by private key needs either the Solana or the EVM connect adapter to be
        // registered.
        binding.rlImportWallet.isVisible =
            ParticleConnect.isAdapterRegister(MobileWCWalletName.SolanaConnect) || ParticleConnect.isAdapterRegister(
                MobileWCWalletName.EVMConnect
            )
        binding.rlMetaMask.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask)
        binding.rlRainbow.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow)
        binding.rlTrust.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust)
        binding.rlImToken.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.ImToken)
        binding.rlBitget.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.Bitget)
        binding.rlWalletConnect.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.WalletConnect)
        // Phantom is hidden in AA mode, but the chain checks below can still override this value.
        binding.rlPhantom.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom) && !ParticleNetwork.isAAModeEnable()
        // With switching off, the current chain decides: an EVM chain shows only the EVM wallet
        // row, and any other chain shows Phantom even when its adapter is not registered.
        if (!ManageWalletActivity.isSwitchable) {
            // Offer only the wallet type that matches the current chain
            if(ParticleNetwork.getChainInfo().isEvmChain()){
                binding.rlPhantom.isGone = true
                binding.rlEvmWallet.isVisible = true
            } else {
                binding.rlEvmWallet.isGone = true
                binding.rlPhantom.isVisible = true
            }
        } else {
            // With switching on, EVM support or AA mode hides Phantom, Solana support hides the
            // EVM row, and otherwise both rows keep their earlier state.
            if(ParticleWallet.supportChainType.isEvm() || ParticleNetwork.isAAModeEnable()){
                binding.rlPhantom.isGone = true
            } else if(ParticleWallet.supportChainType.isSol()){
                binding.rlEvmWallet.isGone = true
            }
        }
        binding.rlConnectWallet.isVisible = PnModuleUtils.isWalletConnectAdapterImplementation()
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener { dismissAllowingStateLoss() }
        binding.rlConnectWallet.setSafeOnClickListener { ConnectActivity.launch(ConnectActivity.WALLET_CONNECT) }
        binding.rlImportWallet.setSafeOnClickListener {
            activityLauncher.launch(Intent(requireContext(), PrivateKeyLoginActivity::class.java))
        }
        binding.rlParticleAuthWallet.setSafeOnClickListener { ConnectActivity.launch(ConnectActivity.PARTICLE_AUTH) }
    }

    override fun setObserver() {
        // Any new value, including null, dismisses the dialog.
        viewModel.walletHelper.observe(this) {
            dismissAllowingStateLoss()
        }
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onPrivateKeyLoginResult(activityResult)
        }
    }

    // Passes the wallet returned by the private key login screen to the view model
    private fun onPrivateKeyLoginResult(activityResult: ActivityResult) {
        // Cancelled or failed logins are ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val walletInfo = activityResult.data?.getParcelableExtra<WalletInfo>("PRIVATE_KEY_LOGIN_CHAIN_WALLET")
            // A missing extra gives null here, which still reaches the observer and dismisses the
            // dialog.
            viewModel.walletHelper.value = walletInfo
        }
    }

    /**
     * Assigned in setObserver and read by the import row click, so reading it before setObserver
     * has run throws.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
}
