package com.zendetor.core

import com.walletconnect.sign.client.Sign

/**
 * Updates share the stream used for settled sessions. Collectors must check the type.
 */
internal suspend fun emitSessionUpdate(response: Sign.Model.SessionUpdateResponse) {
    SessionEvents.events.emit(response)
}
