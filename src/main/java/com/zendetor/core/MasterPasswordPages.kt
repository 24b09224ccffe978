package com.zendetor.core

import android.content.Intent
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity

/** Opens the master-password pages; [MasterPwdCallbackHolder] keeps the callback of the open one. */
object MasterPasswordPages {
    /** The page to enter the master password: to restore the wallet, or ([isChange]) before changing it. */
    fun openRecover(callback: MasterPwdServiceCallback, isChange: Boolean) {
        open(callback, MasterPwdActivity.MODE_RESTORE, isChange, false)
    }

    /** The page to set a master password ([skipStep1]: without its introduction). */
    fun openSetPassword(callback: MasterPwdServiceCallback, skipStep1: Boolean = false) {
        open(callback, MasterPwdActivity.MODE_SET, false, skipStep1)
    }

    private fun open(callback: MasterPwdServiceCallback, mode: Int, isChange: Boolean, skipStep1: Boolean) {
        MasterPwdCallbackHolder.callback = callback
        MasterPwdActivity.isChangePassword = isChange
        val context = AppContextProvider.getApp()
        val intent = Intent(context, MasterPwdActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(MasterPwdActivity.EXTRA_MODE, mode)
        intent.putExtra("skipStep1", skipStep1)
        context.startActivity(intent)
    }
}
