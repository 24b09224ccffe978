/*
 * Bottom-sheet page where the user sets or changes a master password, then reports the outcome
 * through MasterPwdCallbackHolder and finishes the host activity. initView picks the opening step,
 * setListeners wires the buttons that lead to the password step along with the field watchers, and
 * submitPassword validates and saves. isForceMasterPwd, read from the security account config,
 * decides whether back is shown and whether closing without saving reports a cancel failure or a
 * success. isCallbackSent keeps onDismiss from sending a second callback after a save.
 */
package com.zendetor.core

import android.app.Dialog
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.SecurityAccountConfigPromptSetting
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.lifecycleScope
import com.zendetor.auth.AuthCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetMasterPwdFragment :
    BaseFragment3<AcFragmentSetMasterpwdBinding>(R.layout.ac_fragment_set_masterpwd) {

    // 是否强制设置主密码
    private var isForceMasterPwd = false
    /**
     * Set only after a successful save; onDismiss returns early when it is true, so the caller
     * hears one outcome.
     */
    private var isCallbackSent = false

    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun initView() {
        // Only the FORCE value makes the password mandatory; every other prompt setting leaves it
        // skippable.
        isForceMasterPwd =
            ParticleNetwork.getSecurityAccountConfig().promptMasterPasswordSettingWhenLogin ==
                    SecurityAccountConfigPromptSetting.FORCE.value
        // Changing a password opens on the skip step; first-time setup opens on the force step,
        // with the hint hidden but still taking up space.
        if (MasterPwdActivity.isChangePassword) {
            showSkipStepLayout()
            binding!!.titleText.text = getString(R.string.ac_change_master_password)
        } else {
            try {
                binding!!.forceStepLayout.visibility = View.VISIBLE
                binding!!.skipStepLayout.visibility = View.GONE
                binding!!.hintLayout.visibility = View.INVISIBLE
                binding!!.masterPwdStepLayout.visibility = View.GONE
            } catch (e: Exception) {
            }
            binding!!.titleText.text = getString(R.string.ac_master_password)
        }
        val tipsStr = getString(R.string.ac_master_password_tips1)
        val spanStr = getString(R.string.ac_learn_more)
        val content = tipsStr + spanStr
        // The link text is appended after the tips, so its index is normally tipsStr.length: with
        // 10-character tips and a 10-character link, the spans cover 10 to 20. If the tips already
        // contain the link text, the first match is styled instead.
        val index = content.indexOf(spanStr)
        // 创建一个 SpannableStringBuilder 对象
        val builder = SpannableStringBuilder()
        // 追加文本到 builder 对象中
        builder.append(content)
        // 设置部分文本的样式
        builder.setSpan(
            LearnMoreSpan(this, 1),
            index,
            index + spanStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            LearnMoreLinkSpan(this),
            index,
            index + spanStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 将 builder 对象设置给 TextView
        binding!!.tipsText.text = builder
        // Without LinkMovementMethod a TextView does not pass taps on to clickable spans.
        binding!!.tipsText.movementMethod = LinkMovementMethod.getInstance()
        if (ParticleNetwork.isDarkMode()) {
            binding!!.lottieView.setAnimation("jiami_light.json")
        } else {
            binding!!.lottieView.setAnimation("jiami_dark.json")
        }
        if (isForceMasterPwd) {
            binding!!.backButton.visibility = View.INVISIBLE
        } else {
            binding!!.backButton.visibility = View.VISIBLE
        }
        // This runs after the layout choice above, so skipStep1 overrides a forced first step.
        if (arguments?.getBoolean("skipStep1") == true) {
            showSkipStepLayout()
        }
    }

    /**
     * Clears all shown errors and enables next only when both trimmed fields are non-empty; length
     * and match are checked later in submitPassword.
     */
    fun updateNextButtonState() {
        binding!!.pwdError.text = ""
        binding!!.confirmError.text = ""
        binding!!.errorTip.visibility = View.INVISIBLE
        val isNotEmpty =
            !TextUtils.isEmpty(binding!!.pwdEdit.text.toString().trim()) &&
                    !TextUtils.isEmpty(binding!!.confirmEdit.text.toString().trim())
        binding!!.nextButton.isEnabled = isNotEmpty
    }

    /**
     * Any exception, such as requireActivity on a detached fragment, is swallowed.
     */
    fun dismissAndFinish() {
        try {
            dismissAllowingStateLoss()
            requireActivity().finish()
        } catch (e: Exception) {

        }
    }

    /**
     * Reached on every dismissal. Unless a save has already reported, forced mode reports
     * userCancelError and optional mode treats skipping as success.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isCallbackSent) {
            return
        }
        if (isForceMasterPwd) {
            val errorInfo = ErrorInfo.userCancelError
            MasterPwdCallbackHolder.callback?.failure(errorInfo!!)
        } else {
            MasterPwdCallbackHolder.callback?.success()
        }
        dismissAndFinish()
    }

    fun showSkipStepLayout() {
        try {
            binding!!.forceStepLayout.visibility = View.GONE
            binding!!.skipStepLayout.visibility = View.VISIBLE
            binding!!.hintLayout.visibility = View.GONE
            binding!!.masterPwdStepLayout.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    override fun setListeners() {
        // Back and skip both lead to the password entry step.
        binding!!.backButton.setOnClickListener {
            showMasterPwdStepLayout()
        }
        binding!!.skipButton.setOnClickListener {
            showMasterPwdStepLayout()
        }
        binding!!.showPwdButton.setOnClickListener {
            with(binding!!) {
                // Selected means visible: HideReturnsTransformationMethod shows the text, while
                // PasswordTransformationMethod masks it.
                showPwdButton.isSelected = !showPwdButton.isSelected
                pwdEdit.transformationMethod = if (showPwdButton.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                pwdEdit.setSelection(pwdEdit.text.length)
            }
        }
        binding!!.showConfirmButton.setOnClickListener {
            with(binding!!) {
                showConfirmButton.isSelected = !showConfirmButton.isSelected
                confirmEdit.transformationMethod = if (showConfirmButton.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                confirmEdit.setSelection(confirmEdit.text.length)
            }
        }
        binding!!.nextButton.setOnClickListener {
            submitPassword()
        }
        binding!!.cancelButton.setOnClickListener {
            dismissAndFinish()
        }
        // Each field gets its own watcher and focus listener, passed 0 for the password and 1 for
        // the confirmation.
        binding!!.pwdEdit.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding!!.confirmEdit.addTextChangedListener(PasswordTextWatcher(this, 1))
        binding!!.pwdEdit.onFocusChangeListener = FocusChangeListener(this, 0)
        binding!!.confirmEdit.onFocusChangeListener = FocusChangeListener(this, 1)
    }

    private fun showMasterPwdStepLayout() {
        try {
            binding!!.forceStepLayout.visibility = View.GONE
            binding!!.skipStepLayout.visibility = View.GONE
            binding!!.hintLayout.visibility = View.GONE
            binding!!.masterPwdStepLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    /**
     * The confirm step: a password of at least 6 characters, typed twice alike, becomes the master
     * password; the caller is told and the page closes. A refusal shows the error and stays.
     */
    private fun submitPassword() {
        // Both fields are trimmed before checking, so spaces never count toward the minimum: "
        // abc12  " trims to 5 characters and is rejected.
        val pwd = binding.pwdEdit.text.toString().trim()
        if (pwd.length < 6) {
            binding.pwdError.text = getString(R.string.ac_master_password_too_short)
            return
        }
        if (binding.confirmEdit.text.toString().trim() != pwd) {
            binding.confirmError.text = getString(R.string.ac_master_password_mismatch)
            return
        }
        // Disabled during the save so another tap cannot start a second request; the failure
        // branch enables it again.
        binding.nextButton.isEnabled = false
        // The view lifecycle scope cancels this coroutine when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching turns a thrown error into a failed result, so false, null and exceptions
            // all take the failure branch.
            val result = runCatching { withContext(Dispatchers.IO) { AuthCore.setMasterPassword(pwd) } }
            if (result.getOrNull() == true) {
                // Set before dismissAndFinish, whose dismissal reaches onDismiss, so no second
                // callback is sent.
                isCallbackSent = true
                MasterPwdCallbackHolder.callback?.success()
                dismissAndFinish()
            } else {
                // Prefers the exception message and falls back to the generic failure string.
                binding.errorTip.text = result.exceptionOrNull()?.message ?: getString(R.string.ac_master_password_set_failed)
                binding.errorTip.visibility = View.VISIBLE
                binding.nextButton.isEnabled = true
            }
        }
    }
}
