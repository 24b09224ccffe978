/*
 * Looks up the stored image URI for the fragment's token address on the chain currently selected
 * in ParticleNetwork.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment

class TokenImageLoadContinuation(
    private val fragment: WalletTokenDetailSolFragment,
) {

    suspend fun load() {
        DBService.splTokenDao.getImageURI(
            ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), fragment.tokenAddress
        )
    }
}
