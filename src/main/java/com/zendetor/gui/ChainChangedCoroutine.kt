/*
 * Runs after a chain switch and asks for the token list of the chain now in use. It uses the EVM
 * API on EVM chains and the Solana API otherwise.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a chain change: loads the published token list of the new chain. */
internal class ChainChangedCoroutine(
    private val fragment: WalletMainFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The returned list is not kept here. Any failure is printed and swallowed, so the
            // launching coroutine carries on.
            if (ParticleNetwork.isEvmChain()) {
                ParticleNetwork.evm.getTokenList(ParticleNetwork.getChainInfo())
            } else {
                ParticleNetwork.solana.getTokenList(ParticleNetwork.getChainInfo())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
