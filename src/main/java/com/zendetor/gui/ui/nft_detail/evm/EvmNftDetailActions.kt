package com.zendetor.gui.ui.nft_detail.evm

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NftTransfer
import com.zendetor.gui.SendGasParamsHolder
import com.zendetor.gui.R
import com.zendetor.gui.utils.ToastyUtil
import java.math.BigInteger

/**
 * Sends one copy of [nft] to [receiver] from the NFT detail screen (the receiver came with the
 * screen's parameters) at the gas the screen estimated; a failure is shown.
 */
suspend fun SendGasParamsHolder.sendNFT(nft: NftInfo, receiver: String, gasPrice: BigInteger, gasLimit: BigInteger) {
    try {
        NftTransfer.sendEvm(nft, receiver, BigInteger.ONE, gasPrice, gasLimit)
    } catch (e: Exception) {
        ToastyUtil.showError(e.message ?: ParticleNetwork.getContext().getString(R.string.pn_trade_failed))
    }
}
