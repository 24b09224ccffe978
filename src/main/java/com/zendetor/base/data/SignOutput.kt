package com.zendetor.base.data

import androidx.annotation.Keep

/**
 * One signing result: a signature (0x-hex on EVM, Base58 on Solana) or, for a sent transaction,
 * its hash. Null when the page answered without one.
 */
@Keep
data class SignOutput(val signature: String?)
