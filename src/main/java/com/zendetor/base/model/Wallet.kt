package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One wallet of a user: its address on the chain family [chainName] (see [ChainType]). */
@Keep
data class Wallet(
    @SerializedName("chain_name") val chainName: String,
    @SerializedName("public_address") val publicAddress: String,
)
