package com.zendetor.base.iaa

import androidx.annotation.Keep
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.VerifyingPaymaster

/** How a smart account pays the gas of a user operation. */
@Keep
sealed class FeeMode

/**
 * Paid in the chain's native coin. [verifyingPaymasterNative] is the prepared operation from the
 * fee quotes; without it the operation is prepared when it is sent.
 */
@Keep
class FeeModeNative(val verifyingPaymasterNative: VerifyingPaymaster? = null) : FeeMode()

/** Paid by the project's paymaster, from the fee quotes' gasless operation. */
@Keep
class FeeModeGasless(val verifyingPaymasterGasless: VerifyingPaymaster?) : FeeMode()

/** Paid in the token of [feeQuote] through the token paymaster at [tokenPaymasterAddress]. */
@Keep
class FeeModeToken(val feeQuote: FeeQuote, val tokenPaymasterAddress: String) : FeeMode()
