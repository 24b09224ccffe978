/*
 * Shows a master-password dialog that either checks the current password for a change or restores
 * a wallet, chosen by MasterPwdActivity.isChangePassword. The restore button sends the trimmed
 * input to the update or restore service and switches the view between progress and error states,
 * while the confirm button hands the password straight to the shared callback. Success callbacks
 * set hasResult and clear errorInfo before dismissing, and onDismiss then decides what the
 * callback hears and whether the activity finishes.
 */
package com.zendetor.core

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo

class RestoreMasterPwdFragment :
    BaseFragment3<FragmentRestoreBinding>(R.layout.ac_fragment_restore_masterpwd) {

    /**
     * Sets title and label text for change mode (restore mode only changes the title), builds the
     * tips text with a clickable trailing part, picks the animation by dark mode and sets the
     * initial button state.
     */
    override fun initView() {
        if (MasterPwdActivity.isChangePassword) {
            val first = getString(R.string.ac_current_master_password)
            binding!!.titleText.text = first
            val second = getString(R.string.ac_master_password_input_current)
            binding!!.inputLabel.text = second
        } else {
            val first = getString(R.string.ac_restore_wallet)
            binding!!.titleText.text = first
        }
        val tips = getString(R.string.ac_restore_password_tips2)
        val learnMore = getString(R.string.ac_learn_more)
        val content = "${tips}${learnMore}"
        // Spans start at the first occurrence of learnMore; with tips "Read " and learnMore
        // "more", index is 5 and both spans cover characters 5 to 9.
        val index = content.indexOf(learnMore)
        // Both spans cover the trailing "learn more" text
        val spannableStringBuilder = SpannableStringBuilder().also {
            it.append(content)
            it.setSpan(
                LearnMoreSpan(this, 0),
                index,
                index + learnMore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                PasswordTipsSpan(this),
                index,
                index + learnMore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.tipsText.text = spannableStringBuilder
        // LinkMovementMethod routes taps on the text to its clickable spans.
        binding!!.tipsText.movementMethod = LinkMovementMethod.getInstance()
        if (ParticleNetwork.isDarkMode()) {
            binding!!.lottieView.setAnimation("jiami_light.json")
        } else {
            binding!!.lottieView.setAnimation("jiami_dark.json")
        }
        // Runs once at setup so the confirm button starts disabled while the field is empty.
        updateConfirmButton()
    }

    /**
     * Enables the confirm button only for non-empty trimmed input, so "   " leaves it disabled at
     * 0.4 alpha; it also clears errorText, so each edit wipes any shown error.
     */
    fun updateConfirmButton() {
        binding!!.errorText.text = ""
        val currentInput = binding!!.passwordInput.text.toString().trim()
        val isInputEmpty = TextUtils.isEmpty(currentInput)
        binding!!.confirmButton.isEnabled = !isInputEmpty
        binding!!.confirmButton.alpha = if (!isInputEmpty) 1.0f else 0.4f
    }

    /**
     * hasResult is set only by the success callbacks. errorInfo keeps the latest failure for
     * onDismiss until an attempt succeeds, which clears it.
     */
    var hasResult = false
    var errorInfo: ErrorInfo? = null
    /**
     * With no success, the user-cancel error goes to the callback and the activity finishes; after
     * a success, a stored error is reported and finishes the activity, and with none the activity
     * is left open.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!hasResult) {
            val userCancelError = ErrorInfo.userCancelError
            MasterPwdCallbackHolder.callback?.failure(userCancelError!!)
            requireActivity().finish()
        } else {
            errorInfo?.let {
                MasterPwdCallbackHolder.callback?.failure(it)
                requireActivity().finish()
            }
        }
    }

    override fun setListeners() {
        // Dismissing here reaches onDismiss, which reports a cancel unless an attempt already
        // succeeded.
        binding!!.closeButton.setOnClickListener {
            requireActivity().runOnUiThread {
                dismissAllowingStateLoss()
            }
        }
        binding!!.restoreButton.setOnClickListener {
            val input = binding!!.passwordInput.text.toString().trim()
            requireActivity().runOnUiThread {
                showProgress()
                // The slow-network hint stays in the error field while waiting; a failure replaces
                // it with the error message.
                val foreverText = getString(R.string.slow_internet_hint)
                binding!!.errorText.text = foreverText
            }
            val isChange = MasterPwdActivity.isChangePassword
            val callback = MasterPwdCallbackHolder.callback
            // The update path needs both change mode and a callback; otherwise restore runs, even
            // in change mode with a null callback.
            if (isChange && callback != null) {
                MasterPwdServiceUpdateImpl.update(input, callback as MasterPwdServiceCallback?, {
                    // Set before dismissing so onDismiss sees the success and sends no cancel.
                    hasResult = true
                    errorInfo = null
                    requireActivity().runOnUiThread {
                        dismissAllowingStateLoss()
                    }
                }) { errorInfo ->
                    requireActivity().runOnUiThread {
                        // Keeps the error for onDismiss and brings back the animation and action
                        // views hidden by showProgress.
                        this.errorInfo = errorInfo
                        binding!!.progressView.visibility = View.GONE
                        binding!!.lottieView.visibility = View.VISIBLE
                        binding!!.actionLayout.visibility = View.VISIBLE
                        binding!!.errorText.text = errorInfo.message
                    }
                }
            } else {
                MasterPwdServiceRestoreImpl.restore(
                    input,
                    callback as MasterPwdServiceCallback?,
                    {
                        hasResult = true
                        errorInfo = null
                        requireActivity().runOnUiThread {
                            dismissAllowingStateLoss()
                        }
                    },
                    { errorInfo ->
                        requireActivity().runOnUiThread {
                            // Same failure handling as the update path: the error is stored for
                            // onDismiss and the hidden views return.
                            this.errorInfo = errorInfo
                            binding!!.progressView.visibility = View.GONE
                            binding!!.lottieView.visibility = View.VISIBLE
                            binding!!.actionLayout.visibility = View.VISIBLE
                            binding!!.errorText.text = errorInfo.message
                        }
                    }
                )
            }
        }
        // Rechecks the confirm button on every text change.
        binding!!.passwordInput.addTextChangedListener(
            InputTextWatcher(action = { updateConfirmButton() })
        )
        binding!!.passwordInput.setOnFocusChangeListener { _, _ -> }
        // Confirm skips the services: it shows loading, hides the other actions and passes the
        // trimmed password to the callback without setting hasResult or dismissing.
        binding!!.confirmButton.setOnClickListener {
            requireActivity().runOnUiThread {
                binding!!.loadingView.visibility = View.VISIBLE
                binding!!.restoreButton.visibility = View.GONE
                binding!!.secondaryButton.visibility = View.GONE
                binding!!.tipsText.visibility = View.GONE
            }
            val password = binding!!.passwordInput.text.toString().trim()
            MasterPwdCallbackHolder.callback?.success(password)
        }
    }

    /**
     * INVISIBLE keeps the animation's layout space while progress shows, unlike the action layout,
     * which is removed with GONE.
     */
    fun showProgress() {
        binding!!.progressView.visibility = View.VISIBLE
        binding!!.lottieView.visibility = View.INVISIBLE
        binding!!.actionLayout.visibility = View.GONE
    }
}
