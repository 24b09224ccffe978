package com.zendetor.base.data

import androidx.annotation.Keep

/** The results of signing several transactions, in the order they were given. */
@Keep
data class SignAllOutput(val signatures: List<String>)
