package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A signed EVM transaction as the signer returns it: r, s and the recovery id v, hex. */
@Keep
data class SigTx(
    @SerializedName("v") val v: String,
    @SerializedName("r") val r: String,
    @SerializedName("s") val s: String,
    /** The nonce the transaction was signed with, hex. */
    @SerializedName("nonce") val nonce: String,
)
