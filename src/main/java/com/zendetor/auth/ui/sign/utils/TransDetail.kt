package com.zendetor.auth.ui.sign.utils

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * The decoded details of a transaction to sign, as the chain API gives them (from, to, fee,
 * function and data for EVM; balance changes, fee and instructions for Solana).
 */
@Keep
data class TransDetail(
    val deserializeTypedData: JsonObject? = null,
)
