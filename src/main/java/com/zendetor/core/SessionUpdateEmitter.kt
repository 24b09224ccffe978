/*
 * Forwards a session update response to ParticleSignDappDelegate.emit so its listeners receive it.
 */
package com.zendetor.core

import com.walletconnect.sign.client.Sign
import org.walletconnect.dapp.domain.ParticleSignDappDelegate

internal suspend fun emitSessionUpdate(response: Sign.Model.SessionUpdateResponse) {
    ParticleSignDappDelegate.emit(response)
}
