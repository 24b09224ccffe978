package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import java.util.regex.Pattern

/**
 * Looks up the address typed on the add-token screen: an address of the current chain's form
 * (EVM "0x" + 40 hex digits, otherwise a base58 mint) goes to the chain's checker, which shows
 * the token or the screen's error; an empty or malformed address is left to the screen's own
 * input check.
 */
class LoadCustomTokenCoroutine(private val activity: AddCustomTokenActivity) {
    suspend fun run() {
        val address = activity.binding.etAddress.getTrimmedTextOrDefault("")
        if (address.isEmpty()) return
        if (ParticleNetwork.isEvmChain()) {
            if (address.isValidAddress()) checkEvmTokenAddress(address, activity)
        } else if (Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", address)) {
            checkSolanaTokenAddress(address, activity)
        }
    }
}
