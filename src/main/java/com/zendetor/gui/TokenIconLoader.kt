/*
 * Fills the receive screen's token icon and name. The native token gets the chain's native
 * currency icon and symbol. Any other address is looked up in the SPL token table for the current
 * chain, and its logo is loaded with Coil.
 */
package com.zendetor.gui

import coil.load
import coil.transform.CircleCropTransformation
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants

class TokenIconLoader(
    private val tokenAddress: String,
    private val fragment: WalletReceiveFragment
) {
    suspend fun load() {
        if (tokenAddress == Constants.NATIVE) {
            fragment.binding.ivToken.load(ChainInfoUtils.getNativeCurrencyIcon(null))
            fragment.binding.tvTokenName.text = ParticleNetwork.getChainInfo().nativeCurrency.symbol
        } else {
            // Query is keyed by current chain name, chain id and token address.
            val token = DBService.splTokenDao.getSplToken(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenAddress
            )
            // When no row matches, token is null, so both the name and the logo URI passed on are
            // null.
            fragment.binding.tvTokenName.text = token?.symbol
            fragment.binding.ivToken.load(token?.logoURI) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.pn_ic_placeholder_circle)
                error(R.drawable.pn_ic_token_normal)
            }
        }
    }
}
