package com.zendetor.gui

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/** The wallet row of the wallet sheet: opens the rename sheet. */
class WalletInfoClickAction(private val fragment: WalletInfoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ChangeWalletNameFragment().show(fragment.childFragmentManager, "javaClass")
    }
}

/** Shows the wallet of the sheet (walletStore) through the sheet's binder [WalletInfoBindAction] (name, address, icon, action row). */
class WalletInfoChangeAction(private val fragment: WalletInfoFragment) : (WalletInfo?) -> Unit {
    override fun invoke(walletInfo: WalletInfo?) {
        walletInfo?.let { WalletInfoBindAction(fragment).invoke(it) }
    }
}

/**
 * Ends the log-out of [info] once its adapter let it go: the wallet is removed (the next stored
 * one becomes the wallet in use), the management list is told and the sheet closes.
 */
class DisconnectCallback(
    private val fragment: WalletInfoFragment,
    private val info: WalletInfo,
) : com.connect.common.DisconnectCallback {
    override fun onDisconnected() {
        fragment.lifecycleScope.launch {
            WalletUtils.logout(info, disconnect = false)
            LoadingDialog.hide()
            val viewModel: WalletAaModeChecker by fragment.activityViewModels()
            viewModel.walletHelper.value = null
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
    }
}

/** Phantom lets its wallet go on its own side: disconnect, then end as DisconnectCallback does. */
suspend fun DisconnectPhantomCoroutine(info: WalletInfo, fragment: WalletInfoFragment) {
    val adapter = WalletUtils.getConnectAdapter(info) ?: ParticleConnect.getAdapters().first { it.name == info.walletName }
    adapter.disconnect(WalletAddressUtils.getWalletAddress(info), DisconnectCallback(fragment, info))
}
