/*
 * Forwards a settled session response to ParticleSignDappDelegate.emit so its listeners receive
 * it.
 */
package com.zendetor.core

import com.walletconnect.sign.client.Sign
import org.walletconnect.dapp.domain.ParticleSignDappDelegate

internal suspend fun emitSettledSession(response: Sign.Model.SettledSessionResponse) {
    ParticleSignDappDelegate.emit(response)
}
