package com.zendetor.gui

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment

/** When the screen's loading state ends (false), the send button is usable again. */
class CheckedAllObserver(private val fragment: SolWalletNftDetailSendFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == false) SolWalletNftDetailSendFragment.restoreSendButton(fragment)
    }
}
