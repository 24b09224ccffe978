/*
 * Shows the receive screen's token logo in binding.ivLogo and records in searchResult which token
 * is shown. When receiveData is null, has an empty tokenAddress or holds the native marker, it
 * loads the chain's native currency icon and returns. Otherwise it looks up the token's stored
 * image URI for the active chain and loads it circle-cropped, with a placeholder.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

suspend fun WalletReceiveFragment.loadTokenLogo() {
    val data = receiveData
    // Only the else branch yields a value for logo, because the native branch returns before the
    // assignment finishes.
    val logo = if (data == null || TextUtils.isEmpty(data.tokenAddress) || Constants.NATIVE == data.tokenAddress) {
        searchResult = Constants.NATIVE
        val ivLogo = binding.ivLogo
        val url = ChainInfoUtils.getNativeCurrencyIcon(null)
        val loader = Coil.imageLoader(ivLogo.context)
        val builder = ImageRequest.Builder(ivLogo.context)
        builder.data(url)
        builder.target(ivLogo)
        loader.enqueue(builder.build())
        return
    } else {
        val tokenAddress = data.tokenAddress
        searchResult = tokenAddress
        // 查数据库
        DBService.splTokenDao.getImageURI(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            tokenAddress!!
        )
    }
    val ivLogo = binding.ivLogo
    val loader = Coil.imageLoader(ivLogo.context)
    val builder = ImageRequest.Builder(ivLogo.context)
    builder.data(logo)
    builder.target(ivLogo).transformations(listOf(CircleCropTransformation()))
    builder.placeholder(R.drawable.pn_ic_placeholder_circle)
    displayTransformImageInto(
        builder,
        R.drawable.pn_ic_token_normal,
        loader
    )
}
