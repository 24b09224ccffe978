package com.zendetor.api

import com.zendetor.api.service.CommonAPIService
import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

/**
 * Property forms of the service getters in ParticleNetworkApiKt: `ParticleNetwork.evm`,
 * `ParticleNetwork.solana` and `ParticleNetwork.commonApi` return the single instances held by
 * NetService. The receiver is unused.
 */
val ParticleNetwork.evm: EvmService
    get() = NetService.evmService

val ParticleNetwork.solana: SolanaService
    get() = NetService.solana

val ParticleNetwork.commonApi: CommonAPIService
    get() = NetService.commonApiService

