package com.zendetor.api

import com.zendetor.api.service.CommonAPIService
import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

/*
 * Argument forms of the service getters (`getEvm(ParticleNetwork)`), kept in their own file so
 * their JVM names do not clash with the extension forms.
 */

/** The EVM service, for callers that pass ParticleNetwork as an argument. */
fun getEvm(network: ParticleNetwork): EvmService = NetService.evmService

/** The Solana service, for callers that pass ParticleNetwork as an argument. */
fun getSolana(network: ParticleNetwork): SolanaService = NetService.solana

/** The common API service, for callers that pass ParticleNetwork as an argument. */
fun getCommonApi(network: ParticleNetwork): CommonAPIService = NetService.commonApiService
