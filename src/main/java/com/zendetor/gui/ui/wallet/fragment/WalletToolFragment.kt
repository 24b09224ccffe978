/*
 * Wires two cards in setListeners, after the base class listeners, to listener objects built with
 * this fragment: one for NFT batch send and one for token batch send. initView has nothing to set
 * up.
 */
package com.zendetor.gui.ui.wallet.fragment

import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BatchNftClickListener
import com.zendetor.gui.BatchSendClickListener
import com.zendetor.gui.PnFragmentWalletToolBinding
import com.zendetor.gui.R

internal class WalletToolFragment: BaseBindingFragment2<PnFragmentWalletToolBinding>(R.layout.pn_fragment_wallet_tool) {

    override fun initView() {

    }

    override fun setListeners() {
        super.setListeners()

        binding.mcvNFTBatchSend.setSafeOnClickListener(BatchNftClickListener(this))

        binding.mcvTokenBatchSend.setSafeOnClickListener(BatchSendClickListener(this))

    }

}
