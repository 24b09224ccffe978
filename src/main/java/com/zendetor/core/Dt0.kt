package com.zendetor.core

import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The wallet-side WalletConnect events (session proposals, requests, settled and deleted
 * sessions) as they arrive from the Sign client. The wallet screen collects [d].
 */
object Dt0 {
    @JvmField
    val d = MutableSharedFlow<Sign.Model>(extraBufferCapacity = 16)
}
