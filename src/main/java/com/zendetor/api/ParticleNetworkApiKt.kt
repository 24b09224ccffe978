/*
 * Gives ParticleNetwork extension getters that ignore their receiver and return whichever common,
 * EVM or Solana service NetService currently holds.
 */
@file:JvmName("ParticleNetworkApiKt")

package com.zendetor.api

import com.zendetor.api.service.CommonAPIService
import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

fun ParticleNetwork.getCommonApi(): CommonAPIService {
    return NetService.commonApiService
}

fun ParticleNetwork.getEvm(): EvmService {
    return NetService.evmService
}

fun ParticleNetwork.getSolana(): SolanaService{
    return NetService.solana
}
