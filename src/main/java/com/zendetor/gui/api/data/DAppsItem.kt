/*
 * Describes one dApp list entry. Its chain check looks for the literal tag "EVM" or "Solana" in
 * supported_chains, depending on whether the current chain is EVM.
 */
package com.zendetor.gui.api.data

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork

@Keep
data class DAppsItem(val logo: String, val link: String, var title: String, var supported_chains: List<String>) {
    // 验证当前网络是否支持该dApp
    fun isSupportCurrChain(): Boolean {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return supported_chains.contains("EVM")
        }
        return supported_chains.contains("Solana")
    }
}
