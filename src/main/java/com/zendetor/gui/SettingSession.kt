package com.zendetor.gui

import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.utils.WalletUtils

/**
 * The account session ended on the server: signs the wallet in use out; the settings close, and
 * the wallet home opens again on the next stored wallet if one is left.
 */
internal suspend fun clearSessionAndRestart(activity: SettingActivity) {
    val wallet = ParticleWallet.wallet ?: return
    WalletUtils.logout(wallet)
    activity.finish()
    if (ParticleWallet.wallet != null) {
        PNRouter.navigatorWallet()
    }
}
