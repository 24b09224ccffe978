package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * A message the login page asks the user to sign as part of logging in, so the app receives the
 * signature with the login. [message] is 0x-hex (EVM) or Base58 (Solana); [uniq] asks for the
 * unique (non-replayable) personal signature on EVM.
 */
@Keep
data class LoginAuthorization(
    val message: String,
    val uniq: Boolean = false,
)
