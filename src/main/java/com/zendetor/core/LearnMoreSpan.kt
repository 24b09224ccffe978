package com.zendetor.core

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.zendetor.auth.AuthCore

/**
 * The "learn more" link of the master-password pages (kind 0 restore, 1 set): opens the page
 * that explains the master password.
 */
class LearnMoreSpan(private val fragment: Fragment, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        AuthCore.accountMasterPwdDesc(fragment.requireContext())
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
