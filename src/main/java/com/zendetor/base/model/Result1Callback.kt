package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

/** The outcome of a call that returns nothing but reports why it failed. */
@Keep
interface Result1Callback {
    fun success()

    fun failure(error: ErrorInfo)
}
