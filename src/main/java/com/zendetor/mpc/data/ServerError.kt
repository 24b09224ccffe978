package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.zendetor.core.aO0
import com.zendetor.core.t20

/**
 * Treated as an error only when code is nonzero and message is non-empty.
 */
@Keep
internal data class ServerError(
    @aO0("error_code")
    val code: Int,
    @aO0("message")
    val message: String,
    @aO0("path")
    val path: String?,
    @aO0("extra")
    val extra: t20?
)
