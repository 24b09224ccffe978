package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

/**
 * The end of an EVM NFT send ([NftSendFeeCoroutine]): when the transfer went out, the receiver
 * becomes the recent address, the wallet's NFTs are read again (the sent NFT leaves the NFT tab)
 * and the NFT screens close; an error is shown and leaves the screen as it was.
 */
class NftSendTransactionCallback(private val fragment: EvmWalletNftDetailSendFragment) : TransactionCallback {

    override fun onTransaction(transaction: String?) {
        if (transaction.isNullOrEmpty()) {
            fragment.dismissLoading()
            ToastyUtil.showError(fragment.getString(R.string.pn_trade_failed))
            return
        }
        val receiver = fragment.getReceiverAddress()
        fragment.lifecycleScope.launch {
            fragment.viewModel.saveRecentAddress(receiver)
            ToastyUtil.showSuccess(R.string.pn_send_success)
            fragment.dismissLoading()
            NftTransfer.afterSend(ParticleWallet.getWalletAddress())
        }
    }

    override fun onError(error: ConnectError) {
        fragment.dismissLoading()
        ToastyUtil.showError(error.message)
    }
}
