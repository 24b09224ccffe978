package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * What paying a user operation's gas with one token costs: [fee] and the user's [balance] of the
 * token, both in the token's smallest unit as decimal strings. [tokenAddress] is the token contract
 * ("0xeeee…eeee" for the native coin).
 */
@Keep
@Parcelize
data class FeeQuote(
    val tokenAddress: String,
    val symbol: String,
    val decimals: Int,
    val logoURI: String? = null,
    val fee: String,
    val balance: String,
) : Parcelable
