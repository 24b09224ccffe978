/*
 * Shows a placeholder for an NFT, then loads its image and resizes the view so the whole image
 * fits a square box. The box side is imageSize minus twice the frame's start margin. The smaller
 * axis ratio is used as the scale: in a 300 box, a 600×400 image gives min(0.5, 0.75) = 0.5, so
 * the view becomes 300×200.
 */
package com.zendetor.gui

import androidx.core.view.marginStart
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import kotlin.math.min

private suspend fun EvmWalletNftDetailSendFragment.loadNftImageJob(nftInfo: NftInfo) {
    binding.ivNFT.load(R.drawable.pn_nft_loading_nft)
    try {
        val request = ImageRequest.Builder(requireContext()).data(nftInfo.image).build()
        val imageLoader = ImageLoader.Builder(requireContext()).build()
        val drawable = imageLoader.execute(request).drawable
        val flNFTWidth = imageSize.value.toInt() - binding.flNFT.marginStart * 2
        val flNFTHeight = imageSize.value.toInt() - binding.flNFT.marginStart * 2
        val scale = min(
            flNFTWidth / drawable!!.intrinsicWidth.toFloat(),
            flNFTHeight / drawable.intrinsicHeight.toFloat()
        )
        binding.ivNFT.load(drawable)
        binding.ivNFT.layoutParams = binding.ivNFT.layoutParams.apply {
            width = (drawable.intrinsicWidth * scale).toInt()
            height = (drawable.intrinsicHeight * scale).toInt()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
