package com.zendetor.base.model

import androidx.annotation.Keep

/** The outcome of a call that returns nothing. */
@Keep
interface ResultCallback {
    fun success()

    fun failure()
}
