/*
 * Wraps one quick-send request: quickSend passes the transaction data, fee mode, chain id and
 * callback to ParticleNetwork.getAAService(), with a NetworkMessageSigner over pn for signing, and
 * the result comes back through the callback.
 */
package com.zendetor.network

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeMode

class QuickSendJob(
    private val transactionData: String,
    private val feeMode: FeeMode,
    private val callback: WebServiceCallback<SignOutput>,
    private val chainId: Long?,
    private val pn: ParticleNetwork
) {
    suspend fun quickSend() {
        ParticleNetwork.getAAService()
        .quickSendTransaction(
            transactionData,
            feeMode,
            NetworkMessageSigner(pn),
            callback,
            chainId
        )
    }
}
