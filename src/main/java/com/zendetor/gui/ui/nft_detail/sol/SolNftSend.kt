package com.zendetor.gui.ui.nft_detail.sol

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.NftTransfer
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.utils.ToastyUtil

/**
 * Sends the Solana NFT of the screen to the address typed (already checked by the send click):
 * the transfer is serialized, signed through the wallet's adapter and sent; the address becomes
 * the recent one. Errors are shown; the send button is usable again either way.
 */
internal suspend fun SolWalletNftDetailSendFragment.sendNft() {
    val nft = nftInfo
    val receiver = binding.etAddress.text?.toString()?.trim().orEmpty()
    try {
        if (nft == null) throw NftTransfer.SendException(getString(R.string.pn_trade_failed))
        NftTransfer.sendSolana(nft, receiver)
        viewModel.saveRecentAddress(receiver)
        ToastyUtil.showSuccess(R.string.pn_send_success)
    } catch (e: Exception) {
        ToastyUtil.showError(e.message ?: getString(R.string.pn_trade_failed))
    } finally {
        SolWalletNftDetailSendFragment.restoreSendButton(this)
    }
}

/** Offers the address last sent to on this chain type (stored by saveRecentAddress). */
internal fun SolWalletNftDetailSendFragment.fillRecentAddress() {
    val json = PrefUtils.getSettingString("recent_" + ParticleNetwork.getChainInfo().chainType, null) ?: return
    val recent = try {
        GsonUtils.fromJson(json, RecentAddress::class.java)
    } catch (e: Exception) {
        null
    } ?: return
    sendState = recent
    if (view == null) return
    binding.tvRecent.text = recent.address
    binding.tvRecent.visibility = View.VISIBLE
}
