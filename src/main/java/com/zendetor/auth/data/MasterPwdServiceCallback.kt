package com.zendetor.auth.data

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

/**
 * The outcome of a master-password page (set, change or restore). A lambda gives [success]; such
 * callers ignore failures.
 */
@Keep
fun interface MasterPwdServiceCallback {
    fun success()

    fun failure(errMsg: ErrorInfo) {}

    /** The restore page hands over the password it checked; the outcome is the same success. */
    fun success(masterPassword: String) = success()
}
