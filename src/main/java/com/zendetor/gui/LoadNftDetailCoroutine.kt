/*
 * Looks up an address through the EVM service on the current chain. On success with a result, it
 * shows that result as the only item in the NFT send fragment's address list, caches it under the
 * address and refreshes the send state. A failed or empty response returns without touching the
 * UI, and exceptions are printed.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

internal suspend fun loadNftDetailCoroutine(
    address: String,
    evmWalletNftDetailSendFragment: EvmWalletNftDetailSendFragment
) {
    try {
        val response = ParticleNetwork.evm
            .particleDidGetAddress(address, ParticleNetwork.getChainInfo().id)
        val data = response.result
        if (!response.isSuccess || data == null) {
            return
        }

        // The transition starts before the list changes so that ChangeBounds can animate the
        // resulting layout change.
        TransitionManager.beginDelayedTransition(
            (evmWalletNftDetailSendFragment.binding as EvmNftDetailSendBinding).contentLayout,
            ChangeBounds()
        )
        evmWalletNftDetailSendFragment.addressAdapter.setList(arrayListOf(data))
        evmWalletNftDetailSendFragment.addressCache[address] = data
        (evmWalletNftDetailSendFragment.binding as EvmNftDetailSendBinding).recyclerView.adapter =
            evmWalletNftDetailSendFragment.addressAdapter
        evmWalletNftDetailSendFragment.refreshSendState()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
