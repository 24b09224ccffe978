package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

/** The answer of the node to a sent transaction: its hash, or the node's error. */
@Keep
data class SendTransactionResult(
    val id: Long?,
    val result: String?,
    val error: ErrorInfo?,
) {
    val isSuccess: Boolean
        get() = error == null && result != null

    /** The error text, or "" when there is none. */
    val error_2: String
        get() = error?.message ?: ""
}
