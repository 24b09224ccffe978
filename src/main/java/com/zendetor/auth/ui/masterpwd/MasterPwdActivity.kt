package com.zendetor.auth.ui.masterpwd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zendetor.core.R
import com.zendetor.core.RestoreMasterPwdFragment
import com.zendetor.core.SetMasterPwdFragment

/**
 * Hosts the master-password sheets: entering it (restore, or [isChangePassword] before a change)
 * or setting one. The sheets close this page when they end.
 */
class MasterPwdActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_MODE = "mode"
        const val MODE_RESTORE = 0
        const val MODE_SET = 1

        /** True while the entered password is the current one of a change. */
        @JvmStatic
        var isChangePassword: Boolean = false

        /** The page that is open, if any. */
        @JvmStatic
        var current: MasterPwdActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_activity_common_dialog)
        current = this
        if (savedInstanceState == null) {
            if (intent.getIntExtra(EXTRA_MODE, MODE_RESTORE) == MODE_SET) {
                showSetPassword(intent.getBooleanExtra("skipStep1", false))
            } else {
                RestoreMasterPwdFragment().show(supportFragmentManager, "RestoreMasterPwdFragment")
            }
        }
    }

    /** Shows the sheet to set the (new) master password. */
    fun showSetPassword(skipStep1: Boolean) {
        val sheet = SetMasterPwdFragment()
        sheet.arguments = bundleOf("skipStep1" to skipStep1)
        sheet.show(supportFragmentManager, "SetMasterPwdFragment")
    }

    override fun onDestroy() {
        if (current === this) current = null
        super.onDestroy()
    }
}
