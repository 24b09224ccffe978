package com.zendetor.core

import androidx.fragment.app.Fragment
import com.zendetor.auth.AuthCore

/** The sign page's way to the payment settings: the account and security page. */
internal fun AuthCore.openPayPwdPage(fragment: Fragment) {
    openAccountAndSecurity(fragment.requireContext())
}
