package com.zendetor.gui

import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.particle.chains.ChainInfo
import org.greenrobot.eventbus.EventBus

/**
 * Moves the wallet in use to [chainInfo] (stored with the wallet) and tells the screens, which
 * reload for the new chain.
 */
internal class SwitchChainCoroutine(
    private val chainInfo: ChainInfo,
    private val fragment: WalletMainFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ParticleWallet.changeChain(chainInfo)
        EventBus.getDefault().post(ChainChangeEvent(chainInfo))
    }
}
