package com.zendetor.base.model

import androidx.annotation.Keep

/** The prompt parameter of a social login; [None] sends none. */
@Keep
enum class LoginPrompt(val value: String) {
    None(""),
}
