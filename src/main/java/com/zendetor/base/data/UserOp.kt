package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An ERC-4337 user operation as the AA RPC returns and accepts it: every number is 0x-hex.
 * [signature] is empty until the owner's signature of the operation hash is filled in, just before
 * the operation is sent.
 */
@Keep
@Parcelize
data class UserOp(
    val sender: String,
    val nonce: String,
    val initCode: String = "0x",
    val callData: String = "0x",
    val callGasLimit: String = "0x0",
    val verificationGasLimit: String = "0x0",
    val preVerificationGas: String = "0x0",
    val maxFeePerGas: String = "0x0",
    val maxPriorityFeePerGas: String = "0x0",
    val paymasterAndData: String = "0x",
    var signature: String = "0x",
) : Parcelable
