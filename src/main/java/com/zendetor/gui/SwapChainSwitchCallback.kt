/*
 * Runs after a chain switch attempt, whether or not it failed. It sets ParticleConnect to the
 * given chain regardless, then calls handleChainSwitched in the SwapActivity's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.swap.SwapActivity
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class SwapChainSwitchCallback(
    private val activity: SwapActivity,
    private val chainInfo: ChainInfo
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        ParticleConnect.setChain(chainInfo)
        activity.lifecycleScope.launch {
            handleChainSwitched(activity)
        }
    }
}
