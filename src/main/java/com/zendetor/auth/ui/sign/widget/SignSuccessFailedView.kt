package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.zendetor.base.data.ErrorInfo
import com.zendetor.core.AcFragmentSignSuccessFailedBinding
import com.zendetor.core.R

/** The outcome of a signature: success (with the offer to turn on face pay) or the failure. */
class SignSuccessFailedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: AcFragmentSignSuccessFailedBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.ac_fragment_sign_success_failed, this, false)
        addView(root)
        binding = AcFragmentSignSuccessFailedBinding.bind(root)
    }

    /**
     * Success. [paymentPasswordSet]: the account has a payment password; [canEnableFacePay]: face
     * pay can be turned on here, which shows its button.
     */
    fun setFacePayState(paymentPasswordSet: Boolean, canEnableFacePay: Boolean) {
        binding.ivStatus.isSelected = true
        binding.tvTitle.setText(R.string.ac_sign_success)
        binding.tvMessage.text = ""
        binding.btEnableFacePay.isVisible = paymentPasswordSet && canEnableFacePay
    }

    fun showFailed(errorInfo: ErrorInfo) {
        binding.ivStatus.isSelected = false
        binding.tvTitle.setText(R.string.ac_sign_failed)
        binding.tvMessage.text = errorInfo.message
        binding.btEnableFacePay.isVisible = false
    }

    fun setBtEnableFacePayOnClickListener(listener: () -> Unit) {
        binding.btEnableFacePay.setOnClickListener { listener() }
    }
}
