package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment

class NftSendAddressCheck(
    private val address:String,
    private val fragment:SolWalletNftDetailSendFragment
) {
    /**
     * Resumes and sets view visibility, so it must be called from the main thread.
     */
    suspend fun check() {
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.chainInfo.chainType,address)
        // The tip is shown only for addresses not yet stored for this wallet and chain
        if(addressInfo == null) {
            fragment.binding.tvClickToAdd.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the tip's space so the layout does not shift.
            fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        }
    }
}
