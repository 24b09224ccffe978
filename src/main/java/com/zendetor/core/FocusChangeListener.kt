package com.zendetor.core

import android.view.View
import android.view.View.OnFocusChangeListener

/**
 * Checks a field of the set-master-password form when it loses focus: the password (field 0)
 * needs at least 6 characters, the confirmation (field 1) must equal it.
 */
class FocusChangeListener(private val fragment: SetMasterPwdFragment, private val field: Int) : OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) return
        val binding = fragment.binding
        val pwd = binding.pwdEdit.text.toString().trim()
        val confirm = binding.confirmEdit.text.toString().trim()
        if (field == 0) {
            binding.pwdError.text =
                if (pwd.isNotEmpty() && pwd.length < MIN_LENGTH) fragment.getString(R.string.ac_master_password_too_short) else ""
        } else {
            binding.confirmError.text =
                if (confirm.isNotEmpty() && confirm != pwd) fragment.getString(R.string.ac_master_password_mismatch) else ""
        }
    }

    private companion object {
        const val MIN_LENGTH = 6
    }
}
