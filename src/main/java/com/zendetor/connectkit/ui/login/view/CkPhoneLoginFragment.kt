/*
 * Phone sign-in page with a country-code picker, a number field and a continue control. initView
 * picks a default country and sets the initial colours and spinners. It also shows either the card
 * button or the icon button, depending on the connect-kit config. Both buttons call
 * handleContinue, which builds "+code" plus the trimmed number and validates it. It then sends a
 * code through the registered AuthCoreAdapter and, on success, opens the verification dialog as a
 * child fragment. Text edits and a country change clear the error through showError(""), and edits
 * re-enable or disable the continue button.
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
import com.connect.common.ConnectManager
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.ext.isPhone
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmPhoneLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.dialog.CkConfirmVerificationCodeFragment
import com.zendetor.connectkit.utils.statusDisable
import com.zendetor.connectkit.utils.statusEnable
import com.zendetor.core.CountryPickerSheet
import com.zendetor.core.DisplayUtils
import com.zendetor.core.LoginFragment
import com.zendetor.core.Logger
import com.zendetor.core.getThemeColor
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Phone sign-in screen: the country code and the number. A valid number is sent a code through
 * the AuthCoreAdapter, then the verification dialog opens as a child fragment.
 */
class CkPhoneLoginFragment : BaseFragment<CkFmPhoneLoginBinding>(R.layout.ck_fm_phone_login) {

    /**
     * Set in initView before any use, and replaced whenever the picker returns a country.
     */
    private lateinit var country: CountryInfo
    /**
     * Resolved from the theme in initView; 0 until then. It tints the icon button when enabled,
     * and pnTextOnTertiary tints it when disabled.
     */
    private var pnAccent = 0
    private var pnTextOnTertiary = 0

    /**
     * For phoneCode 44 and input " 7700900123 " this gives "+447700900123".
     */
    private fun phoneNumber(): String = "+${country.phoneCode}${binding.etPhone.text.toString().trim()}"

    private fun showCountry() {
        binding.tvPhoneCode.text = "+${country.phoneCode}"
    }

    private fun disableContinue() {
        binding.mcvPhoneContinue.statusDisable()
        binding.ivContinue.isEnabled = false
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnTextOnTertiary)
    }

    private fun enableContinue() {
        binding.mcvPhoneContinue.statusEnable()
        binding.ivContinue.isEnabled = true
        binding.ivContinue.backgroundTintList = ColorStateList.valueOf(pnAccent)
    }

    /**
     * An empty message hides the error row as INVISIBLE, so its space stays and the layout does
     * not shift, and restores the normal colours. Any other message shows it, colours the number
     * red and tints the card with the error colour at a fifth of its alpha; for example, alpha 255
     * becomes 51.
     */
    internal fun showError(errorMsg: String) {
        binding.tvErrorMsgPhone.text = errorMsg
        if (TextUtils.isEmpty(errorMsg)) {
            binding.rlError.visibility = View.INVISIBLE
            binding.etPhone.setTextColor(requireContext().getThemeColor(network.particle.theme.R.attr.pnTextOnPrimary))
            binding.mcvPhone.setCardBackgroundColor(requireContext().getThemeColor(network.particle.theme.R.attr.pnTextSecondary))
        } else {
            binding.rlError.visibility = View.VISIBLE
            val errorColor = requireContext().getThemeColor(network.particle.theme.R.attr.pnTextErrorPrimary)
            binding.etPhone.setTextColor(errorColor)
            binding.mcvPhone.setCardBackgroundColor(
                Color.argb((Color.alpha(errorColor) * 0.2f).roundToInt(), Color.red(errorColor), Color.green(errorColor), Color.blue(errorColor))
            )
        }
    }

    /**
     * The icon mode swaps the icon for its small spinner; the card mode shows the large spinner
     * and disables the card so it cannot be clicked again.
     */
    private fun startLoading(isIvClick: Boolean) {
        if (isIvClick) {
            binding.ivContinue.visibility = View.INVISIBLE
            binding.lottieLoadingIv.visibility = View.VISIBLE
        } else {
            binding.lottieLoading.visibility = View.VISIBLE
            binding.mcvPhoneContinue.statusDisable()
        }
    }

    /**
     * Undoes startLoading for the same mode. Any exception raised while restoring the views is
     * swallowed.
     */
    internal fun stopLoading(isIvClick: Boolean) {
        try {
            if (isIvClick) {
                binding.ivContinue.visibility = View.VISIBLE
                binding.lottieLoadingIv.visibility = View.INVISIBLE
            } else {
                binding.lottieLoading.visibility = View.INVISIBLE
                binding.mcvPhoneContinue.statusEnable()
            }
        } catch (_: Exception) {
        }
    }

    private fun handleContinue(isIvClick: Boolean = false) {
        val phone = phoneNumber()
        // The raw field is checked on its own because phone always carries the "+code" prefix and
        // is never empty.
        if (binding.etPhone.text.toString().trim().isEmpty() || !phone.isPhone()) {
            showError(getString(R.string.ck_phone_format_error))
            return
        }
        startLoading(isIvClick)
        // first throws NoSuchElementException when no AuthCoreAdapter is registered with
        // ConnectManager.
        val adapter = ConnectManager.adapters.first { it is AuthCoreAdapter } as AuthCoreAdapter
        adapter.sendCode(CodeReq(phoneNumber = phone), object : Result1Callback {
            override fun failure(error: ErrorInfo) {
                // Runs before the isAdded check, so the spinner is reset even if the page is no
                // longer attached.
                stopLoading(isIvClick)
                Logger.log("sendCode failure:" + error.code + " " + error.message)
                // getString needs an attached fragment, so a detached page shows no message.
                if (!isAdded) return
                // A user cancel shows nothing, code 10001 shows the local network message, and any
                // other code shows the service's message.
                when (error.code) {
                    ErrorInfo.userCancelError.code -> Unit
                    10001 -> showError(getString(R.string.ck_network_error))
                    else -> showError(error.message)
                }
            }

            // Loading is not stopped here; the spinner stays until the verification dialog reports
            // an error through onError.
            override fun success() {
                Logger.log("sendCode success")
                CkConfirmVerificationCodeFragment.newInstance(
                    LoginType.PHONE,
                    phone,
                    object : ConnectKitCallback {
                        override fun onError(error: ConnectError) {
                            stopLoading(isIvClick)
                        }

                        override fun onConnected(walletName: String, account: Account) {
                        }
                    }
                ).show(childFragmentManager, "CkConfirmVerificationCodeFragment")
            }
        })
    }

    override fun initView() {
        super.initView()
        // The colours are read before disableContinue, which tints with pnTextOnTertiary.
        pnAccent = requireContext().getThemeColor(network.particle.theme.R.attr.pnAccent)
        pnTextOnTertiary = requireContext().getThemeColor(network.particle.theme.R.attr.pnTextOnTertiary)
        val countries = LoginFragment.getCountryInfos()
        // The country whose code matches the device locale is chosen, ignoring case; failing that,
        // "us"; failing that, the first entry, and countries[0] throws if the list is empty.
        country = countries.firstOrNull { it.code.equals(Locale.getDefault().country, true) }
            ?: countries.firstOrNull { it.code.equals("us", true) } ?: countries[0]
        showCountry()
        // Both spinners use the same animation, picked by dark mode.
        val anim = if (ParticleNetwork.isDarkMode()) com.zendetor.base.R.raw.circle_dark else com.zendetor.base.R.raw.circle_light
        binding.lottieLoading.setAnimation(anim)
        binding.lottieLoadingIv.setAnimation(anim)
        disableContinue()
        // Applies the normal, error-free colours to the field and card from the start.
        showError("")
        // A null config or option counts as false: the card button is shown and the icon button is
        // gone, so exactly one of the two is visible.
        val hideContinue = ParticleConnectKit.config?.additionalLayoutOptions?.isHideContinueButton == true
        binding.mcvPhoneContinue.visibility = if (hideContinue) View.GONE else View.VISIBLE
        binding.ivContinue.visibility = if (hideContinue) View.VISIBLE else View.GONE
    }

    override fun setListeners() {
        super.setListeners()
        binding.llCountry.setOnClickListener {
            val sheet = CountryPickerSheet()
            sheet.currCountryInfo = country
            // A new country updates the code label and clears any error about the old number.
            sheet.callback = {
                country = it
                showCountry()
                showError("")
            }
            sheet.show(this)
        }
        binding.mcvPhoneContinue.setOnClickListener { handleContinue() }
        binding.ivContinue.setOnClickListener { handleContinue(true) }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text made only of spaces still enables continue, but handleContinue rejects it
                // after trimming.
                if (TextUtils.isEmpty(s.toString())) disableContinue() else enableContinue()
                showError("")
            }
        })
        // A focused field gets a 1 dp card outline; losing focus removes it.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            binding.mcvPhone.strokeWidth = if (hasFocus) DisplayUtils.dpToPx(1f) else 0
        }
    }
}
