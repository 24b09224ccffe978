/*
 * Fragment that wires click handlers for closing, wallet info, private-key export and logout, and
 * passes each change of the activity-scoped walletStore to WalletInfoChangeAction. Logout reads
 * the stored wallet, shows a loading dialog, then either launches DisconnectPhantomCoroutine or
 * calls the adapter's disconnect with a DisconnectCallback.
 */
package com.zendetor.gui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.phantom.adapter.PhantomConnectAdapter
import kotlinx.coroutines.launch

class WalletInfoFragment :
    BaseBindingFragment<WalletDetailBindingBase>(
        R.layout.pn_fragment_change_wallet_name
    ) {

    companion object {
        const val DEFAULT_INDEX = 0

        /** Logs out the wallet shown by [fragment] (the delete-key confirmation calls it). */
        @JvmStatic fun logout(fragment: WalletInfoFragment) = fragment.logout()
    }

    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity
     * receive.
     */
    private val childVM: WalletAaModeChecker by activityViewModels()

    /** The same shared view model, for the Java click handlers (WalletNameClickHandler). */
    @JvmField val viewModel: Lazy<WalletAaModeChecker> = activityViewModels()

    fun logout() {
        // walletStore must already hold a wallet, since info!! below throws when it is null.
        val info = childVM.walletStore.value
        LoadingDialog.show(requireActivity())
        val adapter = WalletUtils.getConnectAdapter(info!!)
        if (PnModuleUtils.isPhantomAdapterImplementation && adapter is PhantomConnectAdapter) {
            // This branch hides the loading dialog before launching, while the disconnect branch
            // below leaves it showing.
            LoadingDialog.hide()
            lifecycleScope.launch {
                DisconnectPhantomCoroutine(info, this@WalletInfoFragment)
            }
        } else {
            // Any other adapter, or a PhantomConnectAdapter when the module flag is off,
            // disconnects using the wallet's address.
            adapter!!.disconnect(WalletAddressUtils.getWalletAddress(info), DisconnectCallback(this, info))
        }
    }

    override fun setListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.rlWalletInfo.setSafeOnClickListener(WalletInfoClickAction(this))
        binding.btExportPrivateKey.setSafeOnClickListener(ParentFragmentChildDialogAction(this))
        binding.btLogout.setSafeOnClickListener {
            logout()
        }
    }

    override fun setObserver() {
        childVM.walletStore.observe(this, Observer(WalletInfoChangeAction(this)))
    }
}
