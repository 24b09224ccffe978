package com.zendetor.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

/**
 * The sign-mode bar of the sign sheet: shows whether the payment password or face pay is used,
 * switches between them on a tap, and opens or closes the payment settings.
 */
open class SignModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    fun interface SignModeCallback {
        fun onSignModeChanged(isFacePay: Boolean)
    }

    val binding: AcFragmentSignSettingBinding
    private var isFacePay = false
    private var callback: SignModeCallback? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.ac_fragment_sign_setting, this, false)
        addView(root)
        binding = AcFragmentSignSettingBinding.bind(root)
        binding.modeLayout.setOnClickListener {
            if (isEnabled) {
                isFacePay = !isFacePay
                showMode()
                callback?.onSignModeChanged(isFacePay)
            }
        }
        showMode()
    }

    /** Back to the payment password. */
    fun setPasswordMode() {
        isFacePay = false
        showMode()
    }

    fun setModeChangeCallback(callback: SignModeCallback) {
        this.callback = callback
    }

    fun setIvSettingClickListener(listener: () -> Unit) {
        binding.ivSetting.setOnClickListener { listener() }
    }

    fun setIvSettingBackClickListener(listener: () -> Unit) {
        binding.settingBackLayout.setOnClickListener { listener() }
    }

    private fun showMode() {
        binding.tvMode.setText(if (isFacePay) R.string.ac_face_pay else R.string.ac_payment_password)
    }
}
