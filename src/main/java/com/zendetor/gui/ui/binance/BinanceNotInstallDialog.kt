package com.zendetor.gui.ui.binance

import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BinanceDownloadClickListener
import com.zendetor.gui.BinanceInstallBinding
import com.zendetor.gui.DismissDialogAction
import com.zendetor.gui.R

/**
 * Sheet shown when Binance Pay is chosen but the Binance app is not installed: the first button
 * closes it, the second opens the app's download page.
 */
class BinanceNotInstallDialog :
    BaseBindingFragment<BinanceInstallBinding>(R.layout.pn_fragment_binance_not_install) {
    override fun initView() {
    }

    override fun setListeners() {
        binding.firstButton.setSafeOnClickListener(DismissDialogAction(this))
        binding.secondButton.setSafeOnClickListener(BinanceDownloadClickListener(this))
    }
}
