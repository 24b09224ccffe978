/*
 * Decides whether the Binance deposit card on the receive screen is shown and, when it is, fills
 * it in. It reads the Binance support flag for the current chain, then works through the owner's
 * binding, cast to DepositBinanceBindingBase, to show the card, start the icon load, set up the
 * token switcher and make the host name in the link text tappable.
 */
package com.zendetor.gui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import androidx.lifecycle.lifecycleScope

class BinanceSupportChecker(private val owner: WalletReceiveFragment) {
    suspend fun check() {
        val isSupportedBinance = DBService.splTokenDao.isSupportedBinance(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId()
        )
        // opBNB or an unsupported chain hides the card and stops here, except on Solana, which
        // always falls through and keeps the card visible even when the flag is false.
        if (ParticleNetwork.getChainInfo().id == ChainInfo.opBNB.id || !isSupportedBinance) {
            if (ParticleNetwork.getChainInfo().id != ChainInfo.solana.id) {
                (owner.binding as DepositBinanceBindingBase).mcvBinance.visibility = View.GONE
                return
            }
        }


        (owner.binding as DepositBinanceBindingBase).mcvBinance.visibility = View.VISIBLE
        // The !! throws if searchResult is null; the icon load runs in the fragment's lifecycle
        // scope, so the rest of the check does not wait for it.
        val url = owner.searchResult!!
        owner.lifecycleScope.launch {
            TokenIconLoader(url, owner).load()
        }
        // The comparison is case-sensitive; the switcher is clickable only for the native entry
        // when the screen was not opened from token detail.
        if (owner.searchResult.equals(
                Constants.NATIVE, false
            ) && owner.dataSource !== ReceiveSource.TOKEN_DETAIL
        ) {
            (owner.binding as DepositBinanceBindingBase).llTokenChange.isClickable = true
            (owner.binding as DepositBinanceBindingBase).ivTokenArrow.visibility = View.VISIBLE
        } else {
            (owner.binding as DepositBinanceBindingBase).llTokenChange.isClickable = false
            (owner.binding as DepositBinanceBindingBase).ivTokenArrow.visibility = View.GONE
        }

        val underline = SpannableString((owner.binding as DepositBinanceBindingBase).linkText.text)
        val res1 = underline.indexOf("www.binance.com")
        val res2 = res1 + 15
        underline.setSpan(
            UnderlineSpan(),
            res1,
            res2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline and BinanceLinkSpan share one range; LinkMovementMethod is what routes
        // taps to the span.
        val span = BinanceLinkSpan(owner)
        underline.setSpan(span, res1, res2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (owner.binding as DepositBinanceBindingBase).linkText.text = underline
        (owner.binding as DepositBinanceBindingBase).linkText.movementMethod = LinkMovementMethod.getInstance()
    }
}
