/*
 * Collects an email address, validates it locally, asks the AuthCoreAdapter among
 * ParticleConnect's adapters to send a verification code, and on success opens
 * CkConfirmVerificationCodeFragment as a child dialog. initView reads theme colors into the two
 * delegated fields before any enable or disable call uses them. It then shows either the
 * full-width continue card or the compact continue icon, depending on the kit config. Both
 * controls route through handleContinue, and the isIvClick flag decides which of two loading
 * animations is shown and later cleared. Typing toggles the continue state and clears any error,
 * and focus toggles the input card's stroke.
 */
package com.zendetor.connectkit.ui.login.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import auth.core.adapter.AuthCoreAdapter
import com.connect.common.ConnectKitCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.ext.isEmail
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmEmailLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.dialog.CkConfirmVerificationCodeFragment
import com.zendetor.connectkit.utils.statusDisable
import com.zendetor.connectkit.utils.statusEnable
import com.zendetor.core.DisplayUtils
import com.zendetor.core.Logger
import com.zendetor.core.PropertyDelegate
import kotlin.math.roundToInt

class CkEmailLoginFragment :
    BaseFragment<CkFmEmailLoginBinding>(R.layout.ck_fm_email_login) {

    /**
     * Filled from the pnAccent theme attribute in initView and used as the icon tint in
     * enableContinue.
     */
    var pnAccent: Int by PropertyDelegate(0)
    /**
     * Filled from the pnTextOnTertiary theme attribute in initView and used as the icon tint in
     * disableContinue.
     */
    var pnTextOnTertiary: Int by PropertyDelegate(0)

    /**
     * Updates both continue controls together, so the state matches whichever one is visible.
     */
    private fun disableContinue() {
        binding.mcvEmailContinue.statusDisable()
        binding.ivContinue.isEnabled = false
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnTextOnTertiary)
    }

    private fun enableContinue() {
        binding.mcvEmailContinue.statusEnable()
        binding.ivContinue.isEnabled = true
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnAccent)
    }

    /**
     * isIvClick is true only for the icon listener, and it is passed through to both the start and
     * stop loading calls so they affect the same animation.
     */
    private fun handleContinue(
        isIvClick: Boolean = false,
    ) {
        // Trimmed so that surrounding spaces neither fail the format check nor reach the code
        // request.
        val email = binding.etEmail.text.toString().trim()
        if (email.isEmail().not()) {
            showError(getString(R.string.ck_email_format_error))
            return
        }
        // Loading starts only after validation passes, so an invalid address never leaves an
        // animation running.
        startLoadingVerify(isIvClick)
        // first throws NoSuchElementException if no AuthCoreAdapter is registered; the cast
        // applies to the matched element.
        val authCoreAdapter =
            ParticleConnect.getAdapters()
                .first { it is AuthCoreAdapter } as AuthCoreAdapter
        authCoreAdapter.sendCode(
            CodeReq(email), object : Result1Callback {
                override fun failure(error: ErrorInfo) {
                    stopLoadingVerify(isIvClick)
                    Logger.log("sendCode failure:" + error.code + " " + error.message)
                    // Loading is reset before this check, but error text is only shown while the
                    // fragment is attached, because showError calls requireContext.
                    if (!isAdded) return
                    // A user cancellation ends silently, with no message.
                    if (error.code == ErrorInfo.userCancelError.code) {
                        return
                    }
                    if (error.code == 10001) {
                        showError(getString(R.string.ck_network_error))
                        return
                    }
                    showError(error.message)
                }

                override fun success() {
                    Logger.log("sendCode success")
                    // Loading stays active while the code dialog is open; here it is cleared only
                    // through the dialog's onError callback.
                    CkConfirmVerificationCodeFragment.newInstance(
                        LoginType.EMAIL,
                        email,
                        object : ConnectKitCallback {
                            override fun onError(error: ConnectError) {
                                stopLoadingVerify(isIvClick)
                            }

                            override fun onConnected(walletName: String, account: Account) {

                            }
                        }
                    ).show(childFragmentManager, "CkConfirmVerificationCodeFragment")
                }
            })
    }

    /**
     * Restores the normal look: the error row is hidden, the input text uses pnTextOnPrimary and
     * the card background uses pnTextSecondary. getColor falls back to 0 if an attribute is
     * missing.
     */
    private fun hiddenError() {
        val textColorAttrs =
            requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextOnPrimary))
        val textColor = textColorAttrs.getColor(0, 0)
        textColorAttrs.recycle()
        binding.rlError.visibility = View.INVISIBLE
        binding.etEmail.setTextColor(textColor)
        val bgColorAttrs =
            requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextSecondary))
        val bgColor = bgColorAttrs.getColor(0, 0)
        bgColorAttrs.recycle()
        binding.mcvEmail.setCardBackgroundColor(bgColor)
    }

    private fun initLoadingAnim() {
        // The loading animation resource follows the dark or light mode reported at view creation.
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
            binding.lottieLoadingIv.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lottieLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
            binding.lottieLoadingIv.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    /**
     * An empty message acts as a reset: the row is first made visible and then hiddenError makes
     * it invisible, which is why callers pass "" to clear errors.
     */
    internal fun showError(errorMsg: String) {
        binding.tvErrorMsgEmail.text = errorMsg
        binding.rlError.visibility = View.VISIBLE
        if (TextUtils.isEmpty(errorMsg)) {
            hiddenError()
        } else {
            val errorColorAttrs =
                requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextErrorPrimary))
            val errorColor = errorColorAttrs.getColor(0, 0)
            errorColorAttrs.recycle()
            binding.etEmail.setTextColor(errorColor)
            // The background is the error color at 20% of its alpha. For example, an opaque error
            // color with alpha 255 gives alpha 51 with the same RGB.
            val alpha = (Color.alpha(errorColor) * 0.2f).roundToInt()
            val red = Color.red(errorColor)
            val green = Color.green(errorColor)
            val blue = Color.blue(errorColor)
            val bgColor = Color.argb(alpha, red, green, blue)
            binding.mcvEmail.setCardBackgroundColor(bgColor)
        }
    }

    /**
     * An icon click swaps the icon for its own small animation, while a card click overlays the
     * card animation and disables the card.
     */
    private fun startLoadingVerify(isIvClick: Boolean = false) {
        if (isIvClick) {
            binding.ivContinue.visibility = View.INVISIBLE
            binding.lottieLoadingIv.visibility = View.VISIBLE
        } else {
            binding.lottieLoading.visibility = View.VISIBLE
            binding.mcvEmailContinue.statusDisable()
        }
    }

    /**
     * Needs the same isIvClick value as startLoadingVerify so the matching animation is hidden.
     * Any exception raised while updating the views is discarded.
     */
    internal fun stopLoadingVerify(isIvClick: Boolean = false) {
        try {
            if (isIvClick) {
                binding.ivContinue.visibility = View.VISIBLE
                binding.lottieLoadingIv.visibility = View.INVISIBLE
            } else {
                binding.lottieLoading.visibility = View.INVISIBLE
                binding.mcvEmailContinue.statusEnable()
            }
        } catch (_: Exception) {
        }
    }

    override fun initView() {
        // Theme colors are read first because disableContinue, called below, tints with
        // pnTextOnTertiary.
        super.initView()
        val accentAttrs =
            requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
        pnAccent = accentAttrs.getColor(0, 0)
        accentAttrs.recycle()
        val textOnTertiaryAttrs =
            requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextOnTertiary))
        pnTextOnTertiary = textOnTertiaryAttrs.getColor(0, 0)
        textOnTertiaryAttrs.recycle()
        initLoadingAnim()
        disableContinue()
        hiddenError()

        // A null config or null layout options counts as false, so the card button is the default.
        val option = ParticleConnectKit.config?.additionalLayoutOptions?.isHideContinueButton == true

        if (option) {
            hiddenError()
            binding.mcvEmailContinue.visibility = View.GONE
            binding.ivContinue.visibility = View.VISIBLE
        } else {
            showError("")
            binding.mcvEmailContinue.visibility = View.VISIBLE
            binding.ivContinue.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setListeners() {
        super.setListeners()
        binding.mcvEmailContinue.setOnClickListener { handleContinue() }
        binding.ivContinue.setOnClickListener { handleContinue(true) }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears the error display. An empty field disables continue, and any
            // non-empty text enables it; the email format is checked only on click.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    disableContinue()
                } else {
                    enableContinue()
                }
                showError("")
            }

        })
        binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The input card gets a 1dp outline while focused and none otherwise.
                binding.mcvEmail.strokeWidth = DisplayUtils.dpToPx(1f);
            } else {
                binding.mcvEmail.strokeWidth = 0;
            }
        }
    }
}
