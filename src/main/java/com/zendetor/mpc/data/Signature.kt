/*
 * Gson model of a signature as r and s strings, with v read from the JSON key recid.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Signature(
    val r: String,
    val s: String,
    @SerializedName("recid")
    val v: Int,
)
