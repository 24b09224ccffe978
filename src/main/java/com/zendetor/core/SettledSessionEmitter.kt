package com.zendetor.core

import com.walletconnect.sign.client.Sign

/**
 * Settled sessions go onto the same stream as session updates, so collectors tell them apart by
 * type.
 */
internal suspend fun emitSettledSession(response: Sign.Model.SettledSessionResponse) {
    SessionEvents.events.emit(response)
}
