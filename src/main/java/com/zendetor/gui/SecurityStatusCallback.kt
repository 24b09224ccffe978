package com.zendetor.gui

import android.view.View
import com.connect.common.IParticleConnectAdapter
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.ui.wallet.fragment.ivScanBadge
import com.zendetor.gui.utils.WalletUtils

/**
 * Marks the wallet home's badge when the account wallet in use has neither a payment nor a
 * master password set.
 */
internal class SecurityStatusCallback(private val fragment: WalletMainFragment) : () -> Unit {
    override fun invoke() {
        val wallet = ParticleWallet.wallet ?: return
        val adapter = WalletUtils.getConnectAdapter(wallet) as? IParticleConnectAdapter ?: return
        val account = adapter.getUserInfo()?.securityAccount ?: return
        if (fragment.view == null) return
        fragment.binding.ivScanBadge.visibility =
            if (!account.hasSetPaymentPassword && !account.hasSetMasterPassword) View.VISIBLE else View.INVISIBLE
    }
}
