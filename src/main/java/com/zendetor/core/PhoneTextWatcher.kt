package com.zendetor.core

import android.text.Editable
import android.text.TextWatcher

/** Clears the login page's error once the account is edited. */
internal class PhoneTextWatcher(private val kind: Int, private val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.errorText("")
    }
}
