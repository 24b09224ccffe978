/*
 * Runs AuthCore.recover with the typed password on the IO dispatcher, then reports the result on
 * the main thread through the given callback and lambdas.
 */
package com.zendetor.core

import android.os.Handler
import android.os.Looper
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Restores the wallet with the master password the user typed. */
object MasterPwdServiceRestoreImpl {
    fun restore(
        password: String,
        callback: MasterPwdServiceCallback?,
        onSuccess: () -> Unit,
        onFailure: (ErrorInfo) -> Unit,
    ) {
        val main = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching { AuthCore.recover(password) }
            main.post {
                val ok = result.getOrNull()
                // Only a true result counts. On success, callback.success runs before onSuccess,
                // and on failure the callback hears nothing. A thrown error reaches onFailure as
                // its ErrorInfo; a false result has no exception, so onFailure gets
                // WRONG_PASSWORD.
                if (ok == true) {
                    callback?.success()
                    onSuccess()
                } else {
                    onFailure(result.exceptionOrNull()?.toErrorInfo() ?: WRONG_PASSWORD)
                }
            }
        }
    }

    val WRONG_PASSWORD = ErrorInfo("Incorrect master password", 50102)
}
