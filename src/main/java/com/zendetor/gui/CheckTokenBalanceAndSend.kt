/*
 * Opens the native-currency send screen only if the database holds at least one displayed token
 * for this wallet and chain; with a count of zero nothing happens.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.utils.Constants
import java.math.BigInteger

suspend fun checkTokenBalanceAndSend() {
    val count = DBService.tokenInfoDao.getAllDisplayedCount(
        ParticleWallet.getWalletAddress(),
        ParticleNetwork.getChainName(),
        ParticleNetwork.getChainId()
    )
    if (count > 0) {
        // The route gets the native marker, an empty string and a zero BigInteger.
        val param = WalletSendParams(
            Constants.NATIVE,
            "",
            BigInteger.valueOf(0)
        )
        PNRouter.build(
            RouterPath.TokenSend,
            param
        ).navigation()
    }
}
