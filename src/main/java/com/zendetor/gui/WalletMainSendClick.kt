package com.zendetor.gui

import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.utils.Constants

/** The wallet home's send button: opens the send screen on the chain's native token. */
internal suspend fun walletMainClickCoroutine() {
    PNRouter.build(RouterPath.TokenSend, WalletSendParams(Constants.NATIVE, null)).navigation()
}
