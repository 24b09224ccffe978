// Stand-in for the connect SDK's ConnectManager (not served): holds the application context, the
// chain type (EVM or Solana) the adapters work on, and the adapters the program registers.
package com.connect.common

import android.content.Context
import com.zendetor.base.model.ChainType

object ConnectManager {
    private var appContext: Context? = null

    /** The chain family the adapters sign and send for; the program changes it with the chain. */
    @Volatile
    var chainType: ChainType = ChainType.EVM

    var adapters: List<IConnectAdapter> = emptyList()
        private set

    fun init(context: Context, chainType: ChainType, adapters: List<IConnectAdapter>) {
        appContext = context.applicationContext ?: context
        this.chainType = chainType
        this.adapters = adapters.toList()
    }

    /** Throws IllegalStateException before init. */
    fun getContext(): Context = appContext ?: throw IllegalStateException("ConnectManager.init was not called")
}
