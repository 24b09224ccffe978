// Stand-in for the connect SDK's dapp-side WalletConnect delegate (not served): the stream of
// WalletConnect Sign events (such as a deleted session) the screens watch. The WalletConnect relay
// is a host this build does not have, so events reach the stream only through emit.
package org.walletconnect.dapp.domain

import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ParticleSignDappDelegate {
    private val events = MutableSharedFlow<Sign.Model>(extraBufferCapacity = 16)

    val wcEventModels: SharedFlow<Sign.Model> = events.asSharedFlow()

    /** Delivers a Sign event to the watchers. */
    suspend fun emit(event: Sign.Model) = events.emit(event)
}
