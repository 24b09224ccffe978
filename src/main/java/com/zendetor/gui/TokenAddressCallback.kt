package com.zendetor.gui

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment

/** Once the token is hidden from its options sheet, its detail screen closes. */
class TokenAddressCallback(private val fragment: WalletTokenDetailEvmFragment) : ActionListener {
    override fun onAction() {
        fragment.activity?.finish()
    }
}
