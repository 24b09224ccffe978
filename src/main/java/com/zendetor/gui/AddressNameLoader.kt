/*
 * Shows the saved display name for an address on the transaction detail screen, and hides the name
 * row when none is stored.
 */
package com.zendetor.gui

import android.text.TextUtils
import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

suspend fun WalletTokenTransDetailEvmActivity.loadAddressName(address: String) {

    // The lookup is keyed by three values: the current wallet address in Tron Base58 form, the
    // current chain type, and the target address.
    val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
        ParticleWallet.getWalletAddress().toTronBase58(),
        ParticleNetwork.getChainInfo().chainType, address
    )
    // A stored entry with an empty name counts as missing, so the row is hidden rather than left
    // blank.
    if (addressInfo == null || TextUtils.isEmpty(addressInfo.name)) {
        binding.lUserName.visibility = View.GONE
    } else {
        binding.lUserName.visibility = View.VISIBLE
        binding.tvUserName.text = addressInfo.name
    }
}
