/*
 * Suspends while the SPL token DAO looks up the image URI stored for Constants.solAddress under
 * the current chain name and id.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.utils.Constants

class WalletTokenImageLoader(private val fragment: WalletMainFragment) {
    suspend fun loadTokenImage() {
        // The looked-up image URI is not used further.
        DBService.splTokenDao.getImageURI(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            Constants.solAddress
        )
    }
}
