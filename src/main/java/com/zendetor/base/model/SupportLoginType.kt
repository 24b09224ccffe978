package com.zendetor.base.model

import androidx.annotation.Keep

/** The account kinds the login page may offer to switch between. */
@Keep
enum class SupportLoginType {
    EMAIL,
    PHONE,
}
