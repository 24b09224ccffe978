package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.zendetor.core.aO0

/**
 * Only v carries an aO0 name, "recid"; r and s have none.
 */
@Keep
internal data class Signature(
    val r: String,
    val s: String,
    @aO0("recid")
    val v: Int,
)
