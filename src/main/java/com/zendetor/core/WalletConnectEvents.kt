package com.zendetor.core

import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The wallet-side WalletConnect events (session proposals, requests, settled and deleted
 * sessions) as they arrive from the Sign client. The wallet screen collects [events].
 */
object WalletConnectEvents {
    @JvmField
    val events = MutableSharedFlow<Sign.Model>(extraBufferCapacity = 16)
}
