/*
 * Checks a custom Solana token address for the add-token screen. If the local token table already
 * holds it for the current chain name and ID, an already-exists error is shown and the address and
 * name fields are emptied. Otherwise the Solana API queries it for the wallet address: found
 * tokens go to the screen, while an empty result or any failure shows the invalid-address error
 * and disables confirm.
 */
package com.zendetor.gui

import android.view.View
import kotlin.coroutines.cancellation.CancellationException
import com.zendetor.api.getSolana
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity

suspend fun checkSolanaTokenAddress(tokenAddress: String, activity: AddCustomTokenActivity) {
    try {
        val dbToken = DBService.getSplTokenDao()
            .getSplToken(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenAddress
            )
        if (dbToken != null) {
            activity.binding.tvAddressError.visibility = View.VISIBLE
            activity.binding.tvAddressError.text =
                activity.getString(R.string.pn_token_address_exists_error)
            activity.binding.etAddress.setText("")
            activity.binding.tvName.setText("")
            return
        }
        val tokens =
            getSolana(ParticleNetwork)
                .getTokensByTokenAddresses(
                    ParticleWallet.walletAddress,
                    listOf(tokenAddress)
                ).result
        if (tokens.isNotEmpty()) {
            AddCustomTokenActivity.showTokenResult(activity, tokens)
            return
        } else {
            activity.showInvalidAddressError()
            activity.setConfirmButtonDisabled()
            return
        }
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation working instead of treating it as a bad address.
        if (e is CancellationException) throw e
        e.printStackTrace()
        activity.showInvalidAddressError()
        activity.setConfirmButtonDisabled()
    }
}
