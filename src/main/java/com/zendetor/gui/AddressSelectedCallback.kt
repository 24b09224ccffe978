package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment

/** After the typed address was saved to the address book, the "click to add" hint goes away. */
class AddressSelectedCallback(private val fragment: EvmWalletNftDetailSendFragment) : CancelCallback {
    override fun onCancel() {
        if (fragment.view != null) fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
    }
}
