package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A user operation prepared by the AA RPC, ready for the owner to sign: the operation and its
 * hash (0x-hex), the message the owner signs.
 */
@Keep
@Parcelize
data class VerifyingPaymasterToken(
    val userOp: UserOp,
    val userOpHash: String,
) : Parcelable
