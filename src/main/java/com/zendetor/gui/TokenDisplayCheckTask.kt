/*
 * Opens the bridge screen through PNRouter only when the token database counts at least one
 * displayed token for the current wallet address, chain name and chain id.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.PNRouter

class TokenDisplayCheckTask {
    suspend fun execute() {
        if (DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.walletAddress,
                ParticleNetwork.chainName,
                ParticleNetwork.chainId
            ) > 0
        ) {
            PNRouter.navigatorBridge()
        }
    }
}
