package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

/** The software version of the node (getVersion). */
data class SolanaVersion(
    @SerializedName("solana-core") val solanaCore: String,
    @SerializedName("feature-set") val featureSet: Long?,
)
