package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork

/** The suggested gas fees of the current EVM chain. */
object EvmGasRepository {
    /** The low / medium / high tiers and the base fee (gwei); null when the server gave none. */
    suspend fun fetchGasResult(): EvmGasResult? = ParticleNetwork.evm.suggestedGasFees().result
}
