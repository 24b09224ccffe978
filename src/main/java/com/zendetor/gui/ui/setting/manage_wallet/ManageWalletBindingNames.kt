package com.zendetor.gui.ui.setting.manage_wallet

import androidx.appcompat.widget.AppCompatButton
import com.zendetor.gui.AbstractListBinding

/** The add-wallet button of the management screen's layout (the binding calls it button). */
val AbstractListBinding.btAddNewWallet: AppCompatButton
    get() = button
