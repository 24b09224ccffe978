package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult

/** One gas estimate of a send: the native coin's fiat rate, the gas limit and the suggested fees. */
data class GasEstimate(
    val rate: Double,
    val gasLimit: Int,
    val gasResult: EvmGasResult,
)
