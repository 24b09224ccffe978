/*
 * Fills the batch NFT choice list with every NFT stored for the active chain and switches between
 * the list and an empty-state view. Each NFT is wrapped in BatchSendNftInfo with a leading 0 and
 * its tokenBalance, or 1 when that is null.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment

suspend fun BatchSendNFTChoiceFragment.loadNftList() {
    val nfts = DBService.nftInfoDao.getAllNfts(
        ParticleNetwork.getChainName(),
        ParticleNetwork.getChainId()
    ).map {
        BatchSendNftInfo(0, it.tokenBalance ?: 1, it)
    }
    nftAdapter.setList(nfts)
    nftAdapter.showScamWarning = ParticleWalletSetting.isHideSuspiciousNFT
    binding.rvNft.adapter = nftAdapter
    // Sums uiAmountMax over the adapter's data, so an empty list gives 0.
    totalAmountMax = nftAdapter.data.sumOf { it.uiAmountMax }

    if (nfts.isEmpty()) {
        // With no NFTs the bottom bar turns invisible and keeps its space, while the list is
        // removed from the layout.
        binding.bottomLayout.visibility = View.INVISIBLE
        binding.rvNft.visibility = View.GONE
        binding.emptyView.container.visibility = View.VISIBLE
        binding.emptyView.setTitle(getString(R.string.pn_no_record))
        binding.emptyView.setMessage(getString(R.string.pn_no_nft_record))
    } else {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.rvNft.visibility = View.VISIBLE
        binding.emptyView.container.visibility = View.GONE
    }
}
