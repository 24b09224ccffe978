/*
 * Looks up an address for the send screen and, on success, shows it as the single suggestion.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

class EvmAddressLoader(private val address: String, private val fragment: WalletEvmSendFragment) {
    suspend fun load() {
        try {
            val output = ParticleNetwork.evm.particleDidGetAddress(
                address,
                ParticleNetwork.getChainInfo().id
            )
            val token = output.result
            // A failed or empty result changes nothing on screen.
            if (output.isSuccess() && token != null) {
                TransitionManager.beginDelayedTransition(
                    fragment.binding.contentLayout,
                    ChangeBounds()
                )
                // The result is also cached in addressResults under the input string before the
                // adapter is reattached and onAddressResolved is called.
                fragment.addressAdapter.setList(arrayListOf(token))
                fragment.addressResults.put(address, token)
                fragment.binding.recyclerView.adapter = fragment.addressAdapter
                fragment.onAddressResolved()
            }
        } catch (e: Exception) {
            // Exceptions are only logged, leaving the fragment as it was.
            e.printStackTrace()
        }
    }
}
