package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.zendetor.auth.data.SignedType
import com.zendetor.core.AcFragmentSignSendContentBinding
import com.zendetor.core.R
import com.zendetor.core.SignConfig

/**
 * The body of the sign sheet: what is to be signed, the payment password cells with their
 * keyboard, and the progress and error states of the signature.
 */
class SignSendContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: AcFragmentSignSendContentBinding
    private var transDetail: Any? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.ac_fragment_sign_send_content, this, false)
        addView(root)
        binding = AcFragmentSignSendContentBinding.bind(root)
        binding.keyboardView.setOnKeyListener { key ->
            binding.errorLayout.isVisible = false
            if (key == null) binding.passwordInputLayout.delete() else binding.passwordInputLayout.append(key)
        }
        showRequest()
    }

    /** Shows the kind and the text of the pending request. */
    fun showRequest() {
        binding.tvTitle.setText(
            when (SignConfig.currentSignedType()) {
                SignedType.MESSAGE, SignedType.PERSONAL_MESSAGE -> R.string.ac_sign_message
                SignedType.TYPED_MESSAGE, SignedType.TYPED_MESSAGE_V4 -> R.string.ac_sign_typed_data
                else -> R.string.ac_sign_transaction
            }
        )
        binding.tvContent.text = SignConfig.displayText ?: ""
    }

    /** The decoded details of the request (shown on the details page). */
    fun setTransDetail(detail: Any) {
        transDetail = detail
    }

    /** With face pay the password cells give way to the face-pay prompt. */
    fun updatePaymentPasswordPrompt(facePay: Boolean) {
        binding.passwordInputTitle.setText(if (facePay) R.string.ac_face_pay else R.string.ac_payment_password)
        binding.passwordPanel.isVisible = !facePay
    }

    fun setSignDetailsOnClickCallBack(callback: () -> Unit) {
        binding.detailsLayout.setOnClickListener { callback() }
    }

    fun setPasswordInputLayoutCallback(callback: PasswordInputLayout.PasswordInputLayoutCallback) {
        binding.passwordInputLayout.setCallback(callback)
    }

    fun setBtConfirmClickListener(listener: () -> Unit) {
        binding.confirmButton.setOnClickListener { listener() }
    }

    fun setBtSetPaymentPwdOnClickListener(listener: () -> Unit) {
        binding.setPaymentPwdButton.setOnClickListener { listener() }
    }
}
