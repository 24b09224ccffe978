/*
 * Drives a bottom-sheet style login screen: initView reads the requested login type, preset
 * account and page config from LoginDispatcher, picks a country, styles the input and may start a
 * login at once. setListeners wires the country picker, the send and verify buttons and the code
 * field to login, verifyCode and the resend countdown. login hands the account to loginCoroutine,
 * and verifyCode builds a LoginReq for AuthCore.connect. The companion helpers restore the loading
 * buttons. On dismissal, unless loginSuccess is set, a failure reaches LoginDispatcher.callback
 * and the host activity finishes.
 */
package com.zendetor.core

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.util.Base64
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.getFlagEmoji
import com.zendetor.base.ext.isEmail
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.SupportLoginType
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.particle.theme.R
import androidx.lifecycle.lifecycleScope
import coil.transform.RoundedCornersTransformation
import com.zendetor.core.R.layout as R_Layout
import com.zendetor.core.R.string as R_String

internal class LoginFragment : BaseFragment3<LoginFragmentBinding>(R_Layout.ac_fragment_login) {
    /**
     * Every view access in this class goes through this getter, so it only works while the
     * fragment's binding exists.
     */
    private val loginBinding get() = binding as LoginFragmentBinding
    private var loginSuccess = false
    private var popupWindow: PopupWindow? = null
    private var codeReq: CodeReq? = null

    /**
     * Read from the theme in initView and applied to the send-again label when the countdown ends;
     * stays 0 if the theme attribute has no colour.
     */
    private var primaryTextColor: Int = 0


    /**
     * Colour for the send-again label while the countdown runs and the label is not clickable.
     */
    private var secondaryTextColor: Int = 0


    lateinit var currCountryInfo: CountryInfo
    lateinit var loginType: LoginType
    private var loginPageConfig: LoginPageConfig? = null

    // 当前支持的登陆类型
    private var supportLoginTypes: List<SupportLoginType> = listOf()

    companion object {
        // Throws instead of returning an empty list, so callers may index [0] safely; every helper
        // below calls it again each time.
        fun getCountryInfos(): List<CountryInfo> {
            return CountryInfo.getAllCountryInfos(ParticleNetwork.countryFilter).ifEmpty {
                throw IllegalArgumentException("CountryInfo is empty after filter, please check the filter")
            }
        }

        // Strips whitespace, then tries code lengths from longest to shortest, skipping the
        // leading character (the plus sign). For "+44 20 7946" it tries "4420", "442", then "44",
        // so the longest matching code wins. An empty input gives a negative start, the loop never
        // runs and null is returned.
        fun findCountryByPhone(phone: String): CountryInfo? {
            val phoneNum = phone.replace("\\s".toRegex(), "")
            for (i in minOf(4, phoneNum.length - 1) downTo 0) {
                val phoneCode = phoneNum.substring(1, i + 1)
                getCountryInfos().forEach {
                    if (it.phoneCode == phoneCode) {
                        return it
                    }
                }
            }
            return null
        }

        // Undoes the loading state set by login; any exception from reading the binding is
        // swallowed so a late result cannot crash.
        fun resetSendButton(fragment: LoginFragment) {
            try {
                fragment.loginBinding.sendLoading.isInvisible = true
                fragment.loginBinding.mcvSend.alpha = 1f
                fragment.loginBinding.mcvSend.isClickable = true
            } catch (e: Exception) {
                // when the fragment or activity has been destroyed, the binding will be null
            }
        }

        // Same as resetSendButton but for the verify button that showVerifyLoading disables.
        fun resetVerifyButton(fragment: LoginFragment) {
            try {
                fragment.loginBinding.verifyLoading.isInvisible = true
                fragment.loginBinding.mcvVerify.alpha = 1f
                fragment.loginBinding.mcvVerify.isClickable = true
            } catch (e: Exception) {
                // when the fragment or activity has been destroyed, the binding will be null
            }
        }
    }

    private var presetAccount: String = ""

    private var errorInfo: ErrorInfo? = null

    /**
     * The order matters: dispatcher values are copied first, then the views are reset, the
     * type-specific input is set up, the country is chosen, and only then can an auto-login run
     * with the chosen phone code.
     */
    override fun initView() {
        presetAccount = LoginDispatcher.presetAccount
        loginType = LoginDispatcher.loginType
        supportLoginTypes = LoginDispatcher.supportLoginTypes
        loginPageConfig = LoginDispatcher.loginPageConfig
        loginPageConfig?.let { config ->
            val imagePath = config.imagePath
            // A data URI is Base64-decoded and loaded with a separate ImageLoader and rounded
            // corners; if "base64," is missing, substringAfter returns the whole string to decode.
            // Any other value goes to Coil's load.
            if (imagePath is String && imagePath.startsWith("data:image/")) {
                val decodedBytes = Base64.decode(imagePath.substringAfter("base64,", imagePath), Base64.DEFAULT)
                ImageLoader.Builder(requireContext()).build().enqueue(
                    ImageRequest.Builder(requireContext())
                        .data(decodedBytes)
                        .target(loginBinding.ivLogo)
                        .transformations(RoundedCornersTransformation(12f))
                        .build()
                )
            } else {
                loginBinding.ivLogo
                    .apply {
                        load(config.imagePath)
                    }
            }

            loginBinding.tvTitle.text = config.projectName
            loginBinding.tvDescription.text = config.description
        } ?: run {
            loginBinding.tvTitle.text = getString(R_String.ac_loginpage_title)
            loginBinding.tvDescription.text =
                getString(R_String.ac_loginpage_desc)
        }

        resetViewState()

        if (ParticleNetwork.isDarkMode()) {
            loginBinding.sendLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
            loginBinding.verifyLoading.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            loginBinding.sendLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
            loginBinding.verifyLoading.setAnimation(com.zendetor.base.R.raw.circle_light)
        }

        updateInputForLoginType()
        // Without a preset account whose code matches, the country comes from the stored locale
        // country, then "us", then the first filtered entry; with a match, the matched country is
        // used.
        currCountryInfo = if (presetAccount.isEmpty() ||
            findCountryByPhone(presetAccount) == null
        ) {
            val currLanguage = PrefsHelper.getInstance("")
                .getString("Locale.getDefault.country", "")
            Logger.log(
                "Locale.getDefault()：" + Locale.getDefault() +
                        " currLanguage: " + currLanguage
            )
            getCountryInfos().firstOrNull {
                it.code.equals(
                    currLanguage,
                    true
                )
            } ?: getCountryInfos().firstOrNull {
                it.code.equals(
                    "us",
                    true
                )
            } ?: getCountryInfos()[0]
        } else {
            findCountryByPhone(presetAccount) ?: getCountryInfos().firstOrNull {
                it.code.equals(
                    "us",
                    true
                )
            } ?: getCountryInfos()[0]
        }

        displayCountryInfo()

        initSupportAuthTypeValues()

        // Reads a single theme attribute at index 0; getColor falls back to 0 when it is not set.
        requireContext().obtainStyledAttributes(
            intArrayOf(R.attr.pnTextOnPrimary)
        ).apply {
            primaryTextColor = getColor(0, 0)
        }
        requireContext().obtainStyledAttributes(
            intArrayOf(R.attr.pnTextOnSecondary)
        ).apply {
            secondaryTextColor = getColor(0, 0)
        }

        // Auto-login only runs when the preset phone starts with "+" and the chosen code, e.g.
        // "+447700900123" with code 44 puts "7700900123" in the field and logs in.
        if (loginType == LoginType.PHONE) {
            // 补充完整手机号的情况下，自动执行登录操作
            if (presetAccount.isNotEmpty() &&
                presetAccount.startsWith("+${currCountryInfo.phoneCode}")
            ) {
                loginBinding.etPhoneOrEmail.setText(
                    presetAccount.replace("+${currCountryInfo.phoneCode}", "")
                )
                login(loginBinding.etPhoneOrEmail.text.toString().trim())
            }
        } else if (loginType == LoginType.EMAIL) {
            // 补充完整邮箱的情况下，自动执行登录操作
            if (presetAccount.isNotEmpty() &&
                presetAccount.isEmail()
            ) {
                loginBinding.etPhoneOrEmail.setText(presetAccount)
                login(loginBinding.etPhoneOrEmail.text.toString().trim())
            }
        }

        // The code boxes share the screen height minus 116 dp of fixed space, divided by six, one
        // share per box.
        val height = ((CharSequenceUtils.screenHeight() - 76.dp - 40.dp) / 6).also {
            Logger.log("PNPasswordEditText height", it)
        }
        loginBinding.etCode.apply {
            itemMargin = 8.dp
            viewHeight = height
        }
    }

    override fun setListeners() {
        // The picker gets the current country to show as selected and calls back with the new one,
        // which is then redrawn.
        loginBinding.llCountryChoice.setClick {
            val countryPickerSheet = CountryPickerSheet()
            countryPickerSheet.callback = {
                this@LoginFragment.currCountryInfo = it
                displayCountryInfo()
            }
            countryPickerSheet.currCountryInfo = this@LoginFragment.currCountryInfo
            countryPickerSheet.show(this@LoginFragment)
        }

        loginBinding.mcvSend.setClick {
            login(loginBinding.etPhoneOrEmail.text.toString().trim())
        }

        // Both the correct-input and finished-input events submit the code, so a full entry is
        // verified without pressing verify.
        loginBinding.etCode.setOnTextChangeListener(
            object : TextChangeListener {
                override fun onCorrect(inputNum: String) {
                    verifyCode(inputNum)
                }

                override fun onInputFinish(inputNum: String) {
                    verifyCode(inputNum)
                }
            }
        )

        loginBinding.mcvVerify.setClick {
            verifyCode(loginBinding.etCode.getInputText())
        }

        loginBinding.etPhoneOrEmail.addTextChangedListener(PhoneTextWatcher(0, this))

        // Going back returns to the loading view, then restarts the countdown and clears the error
        // text.
        loginBinding.ivBack.setClick {
            resetViewState()
            sendAgainIn1Minute()
            errorText("")
        }

        // Disabled at once so a second tap cannot start another countdown before onStart runs.
        loginBinding.tvSendAgain.setClick {
            loginBinding.tvSendAgain.isClickable = false
            sendAgainIn1Minute()
            errorText("")
        }
    }

    override fun onAttach(context: Context) {
        // Stops any countdown left from a previous attachment before the fragment attaches again.
        countdownJob?.cancel()
        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A stored errorInfo is preferred; with none, the dismissal counts as a user cancel. The
        // activity finishes either way.
        if (!loginSuccess) {
            errorInfo?.let {
                LoginDispatcher.callback?.failure(it)
            } ?: LoginDispatcher.callback?.failure(ErrorInfo.userCancelError)
        }
        requireActivity().finish()
    }

    /**
     * Shows the spinner and dims and disables the send button; resetSendButton is what restores it
     * after loginCoroutine.
     */
    fun login(inputLoginName: String) {
        loginBinding.sendLoading.isVisible = true
        loginBinding.mcvSend.isClickable = false
        loginBinding.mcvSend.alpha = 0.4f
        this.lifecycleScope.launch {
            loginCoroutine(this@LoginFragment, inputLoginName)
        }
    }

    fun displayCountryInfo() {
        loginBinding.tvFlag.text = currCountryInfo.getFlagEmoji()
        loginBinding.tvPhoneCode.text = "+${currCountryInfo.phoneCode}"
    }

    /**
     * The list leaves out the current type, so it shows only the other choices; it is hidden but
     * keeps its space when no types are supported.
     */
    fun initSupportAuthTypeValues() {
        if (supportLoginTypes.isEmpty()) {
            loginBinding.llSupportLogin.isInvisible = true
        } else {
            loginBinding.llSupportLogin.isVisible = true
        }

        val countryAdapter =
            CountryOrLoginTypeAdapter(R_Layout.ac_item_support_login_type, 2)
        countryAdapter.setList(supportLoginTypes.filter {
            it.name != loginType.name
        })
        loginBinding.rvSupportLogin.adapter = countryAdapter
        countryAdapter.setOnItemClickListener { _, _, position ->
            loginType = when (supportLoginTypes.filter { it.name != loginType.name }[position]) {
                SupportLoginType.EMAIL -> LoginType.EMAIL
                SupportLoginType.PHONE -> LoginType.PHONE
                else -> LoginType.EMAIL
            }
            updateInputForLoginType()
            // Rebuilds the adapter so the newly active type drops out of the list and the old one
            // comes back.
            initSupportAuthTypeValues()
            if (loginType == LoginType.PHONE) {
                // 补充完整手机号的情况下，自动执行登录操作
                if (presetAccount.isNotEmpty() &&
                    presetAccount.startsWith("+${currCountryInfo.phoneCode}")
                ) {
                    loginBinding.etPhoneOrEmail.setText(
                        presetAccount.replace("+${currCountryInfo.phoneCode}", "")
                    )
                    login(loginBinding.etPhoneOrEmail.text.toString().trim())
                }
            } else if (loginType == LoginType.EMAIL) {
                // 补充完整邮箱的情况下，自动执行登录操作
                if (presetAccount.isNotEmpty() &&
                    presetAccount.isEmail()
                ) {
                    loginBinding.etPhoneOrEmail.setText(presetAccount)
                    login(loginBinding.etPhoneOrEmail.text.toString().trim())
                }
            }
        }
    }

    /**
     * Pairs with resetVerifyButton, which undoes these three changes.
     */
    fun showVerifyLoading() {
        loginBinding.verifyLoading.isVisible = true
        loginBinding.mcvVerify.isClickable = false
        loginBinding.mcvVerify.alpha = 0.4f
    }

    fun updateInputForLoginType() {
        // Each branch starts a ChangeBounds transition before changing the country row's
        // visibility, so the layout change is animated.
        when (loginType) {
            LoginType.EMAIL -> {
                // Clearing the field keeps leftover text in one format out of the other input
                // type.
                loginBinding.etPhoneOrEmail.setText("")
                TransitionManager.beginDelayedTransition(
                    loginBinding.rootLayout,
                    ChangeBounds()
                )
                loginBinding.llCountryChoice.isGone = true
                loginBinding.etPhoneOrEmail.hint = getString(R_String.ac_email_address)
                loginBinding.etPhoneOrEmail.inputType =
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                loginBinding.etPhoneOrEmail.setPadding(0, 0, 0, 0)
            }

            LoginType.PHONE -> {
                loginBinding.etPhoneOrEmail.setText("")
                TransitionManager.beginDelayedTransition(
                    loginBinding.rootLayout,
                    ChangeBounds()
                )
                loginBinding.llCountryChoice.isVisible = true
                loginBinding.etPhoneOrEmail.hint = getString(R_String.ac_phone_number)
                loginBinding.etPhoneOrEmail.inputType = InputType.TYPE_CLASS_PHONE
                val padding = 10.dp
                loginBinding.etPhoneOrEmail.setPadding(padding, 0, padding, 0)
            }

            else -> {
                loginBinding.llCountryChoice.isVisible = true
                loginBinding.etPhoneOrEmail.hint = getString(R_String.ac_email_address)
                loginBinding.etPhoneOrEmail.inputType =
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                loginBinding.etPhoneOrEmail.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun verifyCode(captchaCode: String) {
        val inputLoginName = loginBinding.etPhoneOrEmail.text.toString().trim()
        // Phone logins join the "+" sign, the country code and the typed digits, e.g. code 44 and
        // "2079460000" give "+442079460000"; emails go in as the username.
        val loginReq = if (loginType == LoginType.EMAIL) {
            LoginReq(username = inputLoginName, captchaCode = captchaCode)
        } else {
            LoginReq(
                phone = "+${currCountryInfo.phoneCode}$inputLoginName",
                captchaCode = captchaCode
            )
        }
        AuthCore.connect(loginReq, AuthConnectCallback(this))
    }

    /**
     * Held so resetViewState and onAttach can cancel a running countdown.
     */
    private var countdownJob: Job? = null

    fun sendAgainIn1Minute() {
        // CountdownCoroutine emits the seconds left; each value updates the label, e.g. 42 shows
        // the send-again text followed by " 42s".
        countdownJob = flow<Int> { CountdownCoroutine(this)() }
            .flowOn(Dispatchers.Main)
            .onStart {
                loginBinding.ivBack.isGone = true
                loginBinding.tvSendAgain.setTextColor(secondaryTextColor)
                loginBinding.tvSendAgain.isClickable = false
            }
            .onCompletion {
                loginBinding.ivBack.isVisible = true
                loginBinding.tvSendAgain.setTextColor(primaryTextColor)
                loginBinding.tvSendAgain.isClickable = true
            }
            .onEach {
                loginBinding.tvSendAgain.text = getString(R_String.ac_send_again) + " ${it}s"
            }
            .launchIn(this@LoginFragment.lifecycleScope)
    }

    /**
     * Shows the loading group, hides the error group, cancels the countdown and restores the
     * description from the config or the default string.
     */
    fun resetViewState() {
        loginBinding.ivBack.isInvisible = true
        countdownJob?.cancel()
        loginBinding.loadingGroup.isVisible = true
        loginBinding.errorGroup.isGone = true
        loginPageConfig?.let {
            loginBinding.tvDescription.text = it.description
        } ?: run {
            loginBinding.tvDescription.text =
                getString(R_String.ac_loginpage_desc)
        }
    }

    fun errorText(errorText: String) {
        // Skips the update once the fragment is detached, when the binding could no longer be
        // used.
        if (isAdded) {
            loginBinding.errorText.text = errorText
        }
    }
}
