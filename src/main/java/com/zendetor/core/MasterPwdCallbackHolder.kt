package com.zendetor.core

import android.os.Handler
import android.os.Looper
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.base.data.ErrorInfo

/** The callback of the master-password page that is open (one at a time). */
object MasterPwdCallbackHolder {
    @JvmField
    var callback: MasterPwdServiceCallback? = null

    /** Tells [callback] the outcome on the main thread: success, or a user cancel. */
    @JvmStatic
    fun notifyResult(callback: MasterPwdServiceCallback?, success: Boolean, kind: Int) {
        Handler(Looper.getMainLooper()).post {
            if (success) callback?.success() else callback?.failure(ErrorInfo.userCancelError)
        }
    }
}
