package com.zendetor.core

import android.os.Handler
import android.os.Looper
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.base.data.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first step of changing the master password: checks the current one, then the page for the
 * new one opens (the callback is told when that page ends).
 */
object MasterPwdServiceUpdateImpl {
    fun update(
        password: String,
        callback: MasterPwdServiceCallback?,
        onSuccess: () -> Unit,
        onFailure: (ErrorInfo) -> Unit,
    ) {
        val main = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                val userData = UserDataManager.getUserData() ?: throw IllegalArgumentException("wallet not connected")
                MasterPasswordService.verifyMasterPassword(userData, password)
            }
            main.post {
                if (result.getOrNull() == true) {
                    onSuccess()
                    MasterPwdActivity.current?.showSetPassword(true)
                } else {
                    onFailure(result.exceptionOrNull()?.toErrorInfo() ?: MasterPwdServiceRestoreImpl.WRONG_PASSWORD)
                }
            }
        }
    }
}
