package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One gas-fee tier: the fees per gas in gwei (decimal text), the expected wait in milliseconds,
 * and, when the user set them, the gas limit and the base fee.
 */
@Parcelize
data class EvmGasInfo(
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val minWaitTime: Int,
    val maxWaitTime: Int,
    val gasLimit: Int? = null,
    val baseFee: String? = null,
) : Parcelable
