package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment

/** The Solana NFT read for the send screen: kept on the fragment and shown. */
class TransactionListObserver(private val fragment: SolWalletNftDetailSendFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val nft = value as? NftInfo ?: return
        fragment.nftInfo = nft
        SolWalletNftDetailSendFragment.bindNftContent(fragment)
    }
}
