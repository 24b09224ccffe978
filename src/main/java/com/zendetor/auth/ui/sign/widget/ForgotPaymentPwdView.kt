/*
 * Inflates the forgot-password layout as its only child and exposes its views through binding.
 * setRemainSeconds drives the countdown text and the forgot button together, and
 * setBtForgotOnClickListener hands button clicks to the caller.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zendetor.core.AcFragmentForgotPaymentpwdBinding
import com.zendetor.core.R

/**
 * Shown after too many wrong payment passwords: the seconds until the next try, and a way to
 * reset the password.
 */
class ForgotPaymentPwdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: AcFragmentForgotPaymentpwdBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.ac_fragment_forgot_paymentpwd, this, false)
        addView(root)
        binding = AcFragmentForgotPaymentpwdBinding.bind(root)
    }

    fun setRemainSeconds(seconds: Long) {
        // Text and button share one threshold, so they stay in step: 30 shows the retry message
        // formatted with 30 and disables the button, while 0 or below clears the text and enables
        // it.
        binding.tvRemain.text = if (seconds > 0) context.getString(R.string.ac_retry_in_seconds, seconds) else ""
        binding.btForgot.isEnabled = seconds <= 0
    }

    fun setBtForgotOnClickListener(listener: () -> Unit) {
        binding.btForgot.setOnClickListener { listener() }
    }
}
