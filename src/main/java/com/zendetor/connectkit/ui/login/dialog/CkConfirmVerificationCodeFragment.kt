/*
 * A bottom sheet that takes a verification code sent to an email address or phone number, checks
 * it through the adapter named "AuthCore", and reports the outcome. initView starts a spinning
 * logo arc, a 60-second resend countdown and the theme colors. setListeners then sends a field
 * value with a true status to verifyCode and clears the error otherwise. verifyCode passes each
 * result to ConnectKitCallbackManager, closes the activity or shows an inline error, and sets
 * isOperate, which decides whether onDismiss reports a user cancel.
 */
package com.zendetor.connectkit.ui.login.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigEmail
import auth.core.adapter.ConnectConfigPhone
import coil.load
import com.connect.common.ConnectCallback
import com.connect.common.ConnectKitCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.ConnectKitConfirmVerificationCodeFragmentBinding
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.utils.CountdownUtils
import com.zendetor.connectkit.utils.setSafeOnClickListener
import com.zendetor.core.Logger
import coil.transform.CircleCropTransformation
import com.zendetor.core.getThemeColor
import kotlinx.coroutines.Job
import kotlin.math.roundToInt
import kotlin.properties.Delegates

internal class CkConfirmVerificationCodeFragment :
    BaseBottomSheetDialogFragment<ConnectKitConfirmVerificationCodeFragmentBinding>(
        R.layout.connect_kit_confirm_verification_code_fragment
    ) {

    companion object {

        /**
         * The login type and account travel in the arguments, so a recreated sheet keeps them; the
         * callback belongs to this sheet and is gone after a recreation.
         */
        fun newInstance(loginType: LoginType, account: String, callback: ConnectKitCallback) =
            CkConfirmVerificationCodeFragment().apply {
                arguments = bundleOf("loginType" to loginType, "account" to account)
                this.callback = callback
            }
    }

    /**
     * Both values are read lazily from the arguments bundle, so reading them on a sheet built
     * without arguments, or with no "account" entry, throws.
     */
    private val loginType by lazy { requireArguments().getSerializable("loginType") as LoginType }
    private val account by lazy { requireArguments().getString("account")!! }
    /**
     * Every use goes through ?., so a sheet without a callback reports nothing to it, though
     * ConnectKitCallbackManager still receives results.
     */
    private var callback: ConnectKitCallback? = null

    /**
     * Set by hiddenErrorMsg and cleared 300 ms later; while set, further calls to hiddenErrorMsg
     * return at once.
     */
    private var isAnimating = false
    /**
     * Stays false until verifyCode gets a result, and onDismiss reads it to choose whether to
     * report a cancel.
     */
    private var isOperate = false
    /**
     * Replaced by each call to sendAgainIn1Minute, for example after a successful resend.
     */
    var countDownJob: Job? = null

    private var rotateAnimator: ObjectAnimator? = null

    /**
     * These four colors throw if read before initStyle assigns them, so showErrorMsg and
     * hiddenErrorMsg need initStyle to have run first.
     */
    private var codeItemBackgroundColorError: Int by Delegates.notNull()
    private var codeItemBackgroundColorNormal: Int by Delegates.notNull()
    private var codeItemTextColorNormal: Int by Delegates.notNull()
    private var codeItemTextColorError: Int by Delegates.notNull()
    /**
     * Hides the error card with no transition and restores the normal item colors.
     */
    private fun hiddenErrorMsg() {
        if (isAnimating) {
            return
        }
        isAnimating = true

        binding.cvError.visibility = View.GONE
        binding.etCode.setBackgroundColor(codeItemBackgroundColorNormal)
        binding.etCode.setTextItemColor(codeItemTextColorNormal)
        // Posted to the main looper so the flag clears on the UI thread; calls within the 300 ms
        // window skip the reset even if an error was shown in between.
        Handler(Looper.getMainLooper()).postDelayed({
            isAnimating = false
        }, 300)
    }

    private fun initStyle() {
        val errorColor =
            requireContext().getThemeColor(network.particle.theme.R.attr.pnTextErrorPrimary)
        val normalColor =
            requireContext().getThemeColor(network.particle.theme.R.attr.pnTextSecondary)
        // The error background keeps the error color's RGB at a fifth of its alpha; an opaque
        // alpha of 255 becomes 255 * 0.2 = 51.
        codeItemBackgroundColorError = Color.argb(
            (Color.alpha(errorColor) * 0.2f).roundToInt(),
            Color.red(errorColor),
            Color.green(errorColor),
            Color.blue(errorColor)
        )
        codeItemBackgroundColorNormal = normalColor
        codeItemTextColorNormal = requireContext().getThemeColor(network.particle.theme.R.attr.pnTextOnPrimary)
        codeItemTextColorError = requireContext().getThemeColor(network.particle.theme.R.attr.pnTextErrorPrimary)
        binding.cvError.setCardBackgroundColor(codeItemBackgroundColorError)
    }

    /**
     * The resend label shows the seconds left and stays disabled until onFinish enables it again
     * and restores the resend text.
     */
    private fun sendAgainIn1Minute() {
        countDownJob = CountdownUtils.countDownCoroutines(
            60,
            scope = lifecycleScope,
            onTick = {
                binding.tvReSendCode.text = "$it s"
            },
            onStart = {
                binding.tvReSendCode.isClickable = false
                binding.tvReSendCode.isEnabled = false
            },
            onFinish = {
                try {
                    binding.tvReSendCode.isClickable = true
                    binding.tvReSendCode.isEnabled = true
                    binding.tvReSendCode.text = getString(R.string.ck_resend_code)
                } catch (e: Exception) {
                }
            }
        )
    }

    private fun showErrorMsg(msg: String?) {
        // The transition is started before the visibility change so ChangeBounds animates the
        // resize of llContent when the card appears.
        TransitionManager.beginDelayedTransition(binding.llContent, ChangeBounds())
        binding.cvError.visibility = View.VISIBLE
        binding.tvError.text = msg
        binding.etCode.setBackgroundColor(codeItemBackgroundColorError)
        binding.etCode.setTextItemColor(codeItemTextColorError)
    }

    private fun startLoading() {
        // One linear 0 to 360 degree turn per second, repeated until onDismiss cancels it.
        rotateAnimator =
            ObjectAnimator.ofFloat(binding.ivLogoArc, "rotation", 0f, 360f).apply {
                duration = 1000 // 动画持续时间（毫秒）
                interpolator = LinearInterpolator() // 设置插值器
                repeatCount = ObjectAnimator.INFINITE // 循环播放
                addListener()
            }
        rotateAnimator?.start()
    }

    private fun verifyCode(text: String) {
        // first throws NoSuchElementException when no adapter has the name "AuthCore"; the login
        // type chooses an email or a phone config for the same account and code.
        ParticleConnect.getAdapters().first { it.name == "AuthCore" }
            .let {
                it.connect(
                    if (loginType == LoginType.EMAIL) ConnectConfigEmail(account, text)
                    else ConnectConfigPhone(account, text),
                    object :
                        ConnectCallback {
                        override fun onConnected(account: Account) {
                            // A result can arrive after the sheet is detached; returning early
                            // keeps requireActivity from throwing.
                            if (!isAdded) {
                                return
                            }
                            // Set before finishing, so the dismissal that follows does not also
                            // report a cancel.
                            isOperate = true
                            ConnectKitCallbackManager.onConnected(it.name, account)
                            requireActivity().finish()
                        }

                        override fun onError(error: ConnectError) {
                            if (!isAdded) {
                                return
                            }
                            // The callback hears every error, even an invalid code that keeps the
                            // sheet open, and isOperate then stops a later back press from
                            // reporting a cancel.
                            callback?.onError(error)
                            isOperate = true
                            ConnectKitCallbackManager.setError(error)

                            // A cancel or a master password restore error closes the activity; an
                            // invalid code and a timeout get their own strings; any other error
                            // shows its own message.
                            when (error.code) {
                                ErrorInfo.userCancelError.code, ErrorInfo.masterPasswordRestoreError.code -> {
                                    requireActivity().finish()
                                }

                                ErrorInfo.serverVerifyCodeInvalid.code -> {
                                    showErrorMsg(getString(R.string.ck_verify_invalid_code))
                                }

                                ErrorInfo.serverVerifyCodeTimeOut.code -> {
                                    showErrorMsg(getString(R.string.ck_verify_sth_wrong))
                                }

                                else -> {
                                    showErrorMsg(error.message)
                                }
                            }
                        }
                    }
                )
            }
    }

    override fun initView() {
        super.initView()

        startLoading()
        sendAgainIn1Minute()
        initStyle()

        if (loginType == LoginType.EMAIL) {
            binding.ivLogo.load(R.drawable.ck_ic_verify_code_email) {
                transformations(CircleCropTransformation())
            }
        } else {
            binding.ivLogo.load(R.drawable.ck_ic_verify_code_phone) {
                transformations(CircleCropTransformation())
            }
        }
        // The account appears on its own line under the sent-to text.
        binding.tvMessage.text = getString(R.string.ck_sent_to_somebody) + '\n' + account
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the endless rotation.
        rotateAnimator?.cancel()
        // isOperate is set in onConnected and onError, so only a dismissal with no result yet
        // reports userCancelError to the callback.
        if (!isOperate) {
            // 如果不主动登录back了，就报错而是退出code界面
            callback?.onError(
                ConnectError.Custom(
                    ErrorInfo.userCancelError.code, ErrorInfo.userCancelError.message
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // With adjust pan, the window shifts to keep the focused field visible instead of being
        // resized for the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setSafeOnClickListener {
            // Goes through onDismiss, which reports a cancel if no result has come yet.
            dismissAllowingStateLoss()
        }
        binding.etCode.setOnTextChangeListener { s, status ->
            if (status) {
                verifyCode(s)
            } else {
                hiddenErrorMsg()
            }
        }
        binding.tvReSendCode.setSafeOnClickListener {
            // Unlike verifyCode, this looks the adapter up by type and then casts it.
            val adapter =
                ParticleConnect.getAdapters().first { it is AuthCoreAdapter }

            // send code again
            (adapter as AuthCoreAdapter).apply {
                // An email goes in the account field of CodeReq and a phone number in the
                // phoneNumber field.
                sendCode(
                    if (loginType == LoginType.EMAIL) CodeReq(account = account)
                    else CodeReq(phoneNumber = account),
                    object : Result1Callback {
                        override fun success() {
                            // A fresh code restarts the countdown, clears any error and empties
                            // the field for the new entry.
                            sendAgainIn1Minute()
                            hiddenErrorMsg()
                            binding.etCode.setText("")
                        }

                        override fun failure(error: ErrorInfo) {
                            // A failed resend is only logged; the label stays as it was, so the
                            // user can tap it again.
                            Logger.log("sendCode failure:" + error.code + " " + error.message)
                        }
                    }
                )
            }
        }
    }
}
