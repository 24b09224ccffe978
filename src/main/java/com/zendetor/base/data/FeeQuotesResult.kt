package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The AA RPC's fee quotes for a batch of transactions, one per way of paying the gas. A way the
 * chain or the account does not offer is null.
 */
@Keep
@Parcelize
data class FeeQuotesResult(
    /** Paid in the chain's native coin from the smart account. */
    val verifyingPaymasterNative: VerifyingPaymaster? = null,
    /** Paid by the project's paymaster; nothing is charged to the user. */
    val verifyingPaymasterGasless: VerifyingPaymaster? = null,
    /** Paid in an ERC-20 token through a token paymaster. */
    val tokenPaymaster: TokenPaymaster? = null,
) : Parcelable

/** A ready user operation for one way of paying, with its quote when the user pays. */
@Keep
@Parcelize
data class VerifyingPaymaster(
    val userOp: UserOp,
    val userOpHash: String,
    val feeQuote: FeeQuote? = null,
) : Parcelable

/** The token paymaster's contract and a quote for each token it accepts. */
@Keep
@Parcelize
data class TokenPaymaster(
    val tokenPaymasterAddress: String?,
    val feeQuotes: List<FeeQuote> = emptyList(),
) : Parcelable
