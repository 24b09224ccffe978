package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.particle.chains.ChainInfo

/**
 * Makes [chainInfo] the current chain. A logged-in account that has no wallet of the chain's
 * family gets one first.
 */
class SwitchChainTask(
    private val chainInfo: ChainInfo,
    private val callback: ResultCallback,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userData = UserDataManager.getUserData()
        if (userData != null) {
            val prepared = WalletKeyStore.prepare(userData)
            UserDataManager.saveUserData(prepared)
        }
        withContext(Dispatchers.Main) {
            ParticleNetwork.setChainInfo(chainInfo)
            callback.success()
        }
    }
}
