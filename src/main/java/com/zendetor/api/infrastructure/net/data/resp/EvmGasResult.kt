package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The suggested gas fees of an EVM chain: three tiers and the current base fee in gwei. */
@Parcelize
data class EvmGasResult(
    val low: EvmGasInfo,
    val medium: EvmGasInfo,
    val high: EvmGasInfo,
    val baseFee: String,
) : Parcelable
