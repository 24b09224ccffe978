package com.zendetor.base.model

import androidx.annotation.Keep

/** What a transaction does, as its actionType: a plain send. */
@Keep
enum class TxAction {
    normal,
}
