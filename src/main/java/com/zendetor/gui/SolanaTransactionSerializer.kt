/*
 * Asks the Solana API to serialize a SOL or token transfer request and returns the result field;
 * both functions suspend until the call completes.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork

object SolanaTransactionSerializer {
    suspend fun serializeSolTransaction(req: SerializeSOLTransReq) =
        ParticleNetwork.solana.serializeTransaction(req).result

    suspend fun serializeTokenTransaction(req: SerializeTokenTransReq) =
        ParticleNetwork.solana.serializeTransaction(req).result
}
