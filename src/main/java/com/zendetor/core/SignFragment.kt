/*
 * Shows a signing sheet: it takes a payment password, signs the request chosen by
 * SignActivity.signedType, and reports the outcome through ChainTxConfig.deliverResult before
 * finishing the activity. initView checks the connection and syncs user info, which may start
 * wallet recovery. Entering a password runs performSign in lifecycleScope. Success leads to the
 * ready state, a false result leads to the failed sheet, and a ServerException goes to
 * handleSignError. The fields signResult, signResults and errorInfo are shared state that
 * finishWithResult reads. The resultSent flag stops onDismiss from sending a second result once
 * one has gone out.
 */
package com.zendetor.core

import android.content.DialogInterface

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.event.PaymentPwdChangedEvent
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.mpc.data.ServerException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignFragment : BaseFragment3<AcFragmentSignBinding>(R.layout.ac_fragment_sign) {

    /**
     * Loaded in initView and replaced in refreshPaymentState. Because it is lateinit, it must be
     * set before signing or before any payment-mode method reads it.
     */
    private lateinit var mUserData: UserData
    /**
     * Holds a single signature. signResults holds the list from the all-transactions case.
     * errorInfo holds the failure to report. finishWithResult checks them in the order errorInfo,
     * then signResults, then signResult.
     */
    private var signResult: String? = null
    private var signResults: List<String>? = null
    private var errorInfo: ErrorInfo? = null
    private var requestId: String? = null
    /**
     * Set to true just before every delivery. onDismiss calls finishWithResult only while this is
     * still false.
     */
    private var resultSent = false
    private var retryAfterSeconds = 0L

    private val viewModel: SignDetailsViewModel by viewModels()

    /**
     * A running retry countdown. handleSignError cancels it before starting a new one, and
     * refreshPaymentState cancels and clears it.
     */
    private var countdownTimerJob: Job? = null

    /**
     * Kept so that showSignFailed can remove the previous callback before it registers a new one.
     */
    private var sheetCallback: SheetCallback? = null

    /**
     * showSignReady and showSignFailed set this to Finish, and onSignModeChanged sets it to Send
     * or OpenFacePay. onConfirmButtonClick branches on it.
     */
    private var signState: SignState = SignState.Send

    enum class SignState {
        Send,
        Finish,
        OpenFacePay;
    }

    override fun initView() {
        // If the user is not connected, userNotConnectedError is delivered at once. resultSent is
        // set first so that the dismissal that follows does not send a cancel result as well.
        if (!AuthCore.isConnected()) {
            resultSent = true
            ChainTxConfig.deliverResult(null, ErrorInfo.userNotConnectedError)
            requireActivity().finish()
            return
        }

        mUserData = UserDataManager.getUserData()!!
        // Runs in lifecycleScope, so the sync is cancelled together with the fragment's lifecycle.
        lifecycleScope.launch {
            syncUserInfo()
        }
    }


    /**
     * 签名类型
     */
    private suspend fun performSign(
        signDetailStr: String,
        pwd: String,
    ): Boolean {
        // The type is read from SignActivity's shared field on every call, not stored in this
        // fragment.
        val signedType: SignedType = SignActivity.signedType
        when (signedType) {
            SignedType.MESSAGE,
            SignedType.PERSONAL_MESSAGE -> {
                val personaMessage = ParticleTxSigner.signMessage(signDetailStr, mUserData, pwd)
                signResult = personaMessage
                return true
            }

            SignedType.TYPED_MESSAGE,
            SignedType.TYPED_MESSAGE_V4 -> {
                val typedMessage = ParticleTxSigner.signTypedData(signDetailStr, mUserData, pwd)
                signResult = typedMessage
                return true
            }

            SignedType.EVM_TRANSACTION -> {
                val evmTx = ParticleTxSigner.sendEvmTransaction(signDetailStr, mUserData, pwd)
                // Only this branch can return false. It stores errorInfo built from error_2 and
                // the error code, or -1 when there is no error object. onCodeEnter then passes
                // that errorInfo to showSignFailed.
                return if (evmTx.isSuccess) {
                    signResult = evmTx.result!!
                    true
                } else {
                    errorInfo = ErrorInfo(evmTx.error_2, evmTx.error?.code ?: -1)
                    false
                }
            }

            SignedType.SOLANA_TRANSACTION -> {
                val solanaTx = ParticleTxSigner.sendSolanaTransaction(
                    ChainTxConfig.solanaTransaction!!,
                    mUserData,
                    pwd
                )
                signResult = solanaTx
                return true
            }

            SignedType.SOLANA_ALL_TRANSACTION -> {
                val signed = ParticleTxSigner.signSolanaTransactions(
                    ChainTxConfig.solanaTransactions,
                    mUserData,
                    pwd
                )
                // The list goes into signResults, which finishWithResult checks before the single
                // signResult.
                signResults = signed
                return true
            }
        }
    }

    private suspend fun syncUserInfo() {
    try {
        val syncResult = AuthCore.syncUserInfo()
        // && binds tighter than ||, so recovery starts when there is no cached password and the
        // config value is 3, or when the sync reports MASTER_PASSWORD_CHANGED. For example, a
        // cached password together with MASTER_PASSWORD_CHANGED still triggers recovery.
        if (UserDataManager.cachedPassword()
                .isNullOrEmpty() && ParticleNetwork.securityAccountConfig.promptMasterPasswordSettingWhenLogin == 3
                || syncResult == SyncUserInfoStatus.MASTER_PASSWORD_CHANGED
        ) {
            // The status view stays hidden while recovery runs and is shown again in the recovery
            // callback.
            binding.statusView.isInvisible = true
            AuthCore.recoverWallet {
                binding.statusView.isVisible = true
            }
        }
    } catch (e: ServerException) {
        resultSent = true
        errorInfo = ErrorInfo(e.message, e.code)
        finishWithResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        resultSent = true
        // Any other failure is reported with code 10000 and an empty message when the exception
        // has none.
        errorInfo = ErrorInfo(e.message ?: "", 10000)
        finishWithResult()
    }
}

    private fun handleSignError(e: ServerException) {
        // Code 50010 switches to the retry view and counts down the seconds the server placed in
        // extra. Any other code shows the error layout and clears the password entry so the user
        // can try again.
        if (e.code == 50010) {
            errorInfo = ErrorInfo(e.message, e.code)
            retryAfterSeconds = e.extra?.asJsonObject?.get("seconds")?.asLong!!
            binding.signModeView.isInvisible = true
            binding.facePayView.isVisible = false
            binding.sendContentView.isVisible = false
            binding.retryView.isVisible = true
            hideLoading()

            countdownTimerJob?.cancel()
            countdownTimerJob = lifecycleScope.launch {
                // Counts from retryAfterSeconds down to 0, waiting one second between values. A
                // value of 3 displays 3, 2, 1, 0 and stops at 0 without a final wait. A negative
                // value gives an empty range.
                for (remain in retryAfterSeconds downTo 0) {
                    binding.retryView.setRemainSeconds(remain)
                    if (remain <= 0) break
                    delay(1000)
                }
                // Clears the field once the countdown ends on its own, matching what
                // refreshPaymentState does on cancel.
                countdownTimerJob = null
            }
        } else {
            errorInfo = ErrorInfo(e.message, e.code)
            showSigningProgress()
            binding.signModeView.isVisible = true
            binding.sendContentView.isVisible = true
            binding.sendContentView.binding.errorLayout.isVisible = true
            // Empties the entered digits and redraws the input so the next attempt starts blank.
            binding.sendContentView.binding.passwordInputLayout.apply {
                inputCodes.clear()
                refreshInput()
                inputCodes.joinToString("")
            }
        }
    }

    private fun finishWithResult() {

        // The first matching state wins. A recorded error is delivered even if a signature exists,
        // and with nothing stored at all, a userCancelError is delivered.
        if (errorInfo != null) {
            resultSent = true
            ChainTxConfig.deliverResult(null, errorInfo)
        } else if (signResults != null) {
            resultSent = true
            ChainTxConfig.deliverResult(SignAllOutput(signResults!!), null)
        } else if (signResult == null) {
            resultSent = true
            ChainTxConfig.deliverResult(null, ErrorInfo.userCancelError)
        } else {
            resultSent = true
            ChainTxConfig.deliverResult(SignOutput(signResult!!), null)
        }
        // The activity is finished after every branch, so this call always ends the flow.
        requireActivity().finish()
    }

    private fun showSignConfirm() {
        binding.signModeView.isEnabled = true
        binding.sendContentView.binding.apply {
            signingProgress.isInvisible = true
            signReadyContent.isVisible = true
        }

    }

    private fun showSignReady() {
        // Finish makes the confirm button call showSignConfirm instead of delivering a result.
        // Exceptions from view access here are swallowed.
        signState = SignState.Finish
        try {
            binding.signModeView.isEnabled = true
            val enabled = mUserData.securityAccount.hasSetPaymentPassword
            binding.facePayView.setFacePayState(enabled, canEnableFacePay())
            binding.sendContentView.isVisible = false
            binding.signModeView.isInvisible = true
            binding.retryView.isVisible = true
            hideLoading()
        } catch (e: Exception) {
        }
    }

    private fun showRetryState() {
        binding.signModeView.isEnabled = false
        binding.sendContentView.binding.apply {
            confirmButton.isClickable = true
            retryLayout.isVisible = true
            signingIndicator.isInvisible = true
        }
    }

    private fun showSignFailed(errorInfo: ErrorInfo) {
        signState = SignState.Finish
        try {
            binding.facePayView.showFailed(errorInfo)
            binding.sendContentView.isVisible = false
            binding.signModeView.isInvisible = true
            binding.retryView.isVisible = true
            showRetryState()
        } catch (e: Exception) {
        }
        // Expands the bottom sheet with a peek height of a quarter of the screen. On a
        // 2400-pixel-tall screen, for example, that is 600 pixels.
        val parent = bottomSheet2!!.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet2!!)
        behavior.peekHeight = DisplayHelper.screenHeight() / 4
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        parent.parent.requestLayout()
        // Removing the old callback first means repeated failures leave only one registered
        // callback.
        sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        val callback = SheetCallback(5, this)
        sheetCallback = callback
        behavior.addBottomSheetCallback(callback)
    }

    private fun showPasswordMode() {
        binding.signModeView.isVisible = true
        binding.signModeView.binding.ivSetting.isVisible = false
        binding.sendContentView.updatePaymentPasswordPrompt(false)
        binding.footerView.isVisible = false
        binding.facePayView.isVisible = false
    }

    private fun showFacePayMode() {
        try {
            binding.signModeView.isVisible = true
            binding.signModeView.binding.ivSetting.isVisible = true
            binding.sendContentView.updatePaymentPasswordPrompt(true)
            binding.footerView.isVisible = false
            binding.facePayView.isVisible = false
        } catch (e: Exception) {
        }
    }

    private fun showSetPasswordMode() {
        binding.signModeView.isVisible = true
        binding.signModeView.setPasswordMode()
        binding.sendContentView.isVisible = true
        binding.sendContentView.binding.apply {
            confirmButton.isVisible = false
            setPaymentPwdButton.isVisible = false
            passwordInputTitle.isVisible = true
            passwordInputLayout.isVisible = true
        }
        binding.footerView.isVisible = false
        binding.facePayView.isVisible = false
    }

    private fun showSigningProgress() {
        binding.signModeView.isEnabled = false
        binding.sendContentView.binding.apply {
            signingProgress.isVisible = true
            signReadyContent.isInvisible = true
        }
    }

    private fun showLoading() {
        try {
            binding.sendContentView.isVisible = false
            binding.signModeView.isInvisible = true
            binding.footerView.isInvisible = true
            binding.loadingView.apply {
                isVisible = true
                UserDataManager.currentUserData()?.also {
                    // Reads the current user from UserDataManager, not mUserData. The hint is
                    // hidden only when a payment password is confirmed set, and a null user leaves
                    // it unchanged.
                    val paySetted = it.securityAccount?.hasSetPaymentPassword
                    if (paySetted == true) {
                        binding.paymentPwdHint.isVisible = false
                    }
                }
                binding.shimmerLayout.startShimmerAnimation()
            }
        } catch (e: Exception) {
        }
    }

    private fun hideLoading() {
        try {
            // Stops the shimmer before hiding the loading view, and disables the mode view while
            // doing so.
            binding.signModeView.isEnabled = false
            binding.loadingView.apply {
                binding.shimmerLayout.stopShimmerAnimation()
                isVisible = false
            }
            binding.footerView.isInvisible = true
        } catch (e: Exception) {
        }
    }

    private fun showError(e: Exception) {
        // Non-server failures use code 20001, with "Unknown Error" when the exception has no
        // message. The password entry is then reset as in handleSignError.
        errorInfo = ErrorInfo(e.message ?: "Unknown Error", 20001)
        showSigningProgress()
        binding.signModeView.isVisible = true
        binding.sendContentView.apply {
            isVisible = true
            binding.errorLayout.isVisible = true
            binding.passwordInputLayout.apply {
                inputCodes.clear()
                refreshInput()
                inputCodes.joinToString("")
            }
        }
    }

    /**
     * Face pay can be offered for enabling only if it is not set yet and the device supports it.
     */
    private fun canEnableFacePay(): Boolean =
        !mUserData.hasSetFacePay() && mUserData.isDeviceSupportedFacePay()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal with no prior delivery reports whatever is stored. If nothing was signed,
        // that is a userCancelError.
        if (!resultSent) {
            finishWithResult()
        }
    }

    /**
     * 取消按钮点击
     */
    private fun onCancelButtonClick() {
        // Cancel delivers whatever is stored, so a signature that already succeeded is delivered
        // rather than a cancel error.
        resultSent = true
        finishWithResult()
    }

    /**
     * 签名详情点击
     */
    private fun onSetSignDetailsClick() {
        val behavior = BottomSheetBehavior.from(bottomSheet2!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showPaymentMode() {
        if (mUserData.hasSetFacePay()) {
            showFacePayMode()
        } else {
            showSetPasswordMode()
        }
    }

    /**
     * 密码输入监听
     */
    private fun setPasswordInputLayoutCb() {
        binding.sendContentView.setPasswordInputLayoutCallback(object :
            PasswordInputLayout.PasswordInputLayoutCallback {
            override fun onCodeEnter(pwd: String) {
                binding.titleView.isVisible = false
                showSigningProgress()
                lifecycleScope.launch {
                    try {
                        // Reset before each attempt so that a previous failure does not reach
                        // showSignFailed or finishWithResult.
                        errorInfo = null
                        val signSucc = performSign(viewModel.signDetArg!!.signDetail, pwd)
                        if (signSucc) {
                            showSignReady()
                        } else {
                            showSignFailed(errorInfo!!)
                        }
                    } catch (e: ServerException) {
                        handleSignError(e)
                    } catch (e: Exception) {
                        showError(e)
                    }
                }
            }
        })
    }

    /**
     * 点击确认按钮
     */
    private fun onConfirmButtonClick() {
        // In the Send or OpenFacePay state the button delivers the stored result, which is a
        // userCancelError if nothing was signed.
        if (signState == SignState.Finish) {
            showSignConfirm()
        } else {
            finishWithResult()
        }
    }

    /**
     * 设置密码按钮点击
     */
    private fun onSetPaymentPwdButtonClick() {
        // This handler and the face pay enable button both open the same payment password page.
        AuthCore.openPayPwdPage(this)
    }

    /**
     * 启用面容支付按钮点击
     */
    private fun onEnableFacePayButtonClick() {
        AuthCore.openPayPwdPage(this)
    }

    /**
     * Runs on the main thread, so refreshPaymentState can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentPwdChange(event: PaymentPwdChangedEvent) {
        refreshPaymentState()
    }

    private fun refreshPaymentState() {
        binding.titleView.isVisible = false
        showSigningProgress()
        binding.sendContentView.binding.passwordInputLayout.apply {
            inputCodes.clear()
            refreshInput()
            inputCodes.joinToString("")
        }
        // A pending retry countdown is dropped because the payment state has changed.
        countdownTimerJob?.cancel()
        countdownTimerJob = null
        // Re-reads the user so that hasSetPaymentPassword reflects the change that raised the
        // event.
        mUserData = UserDataManager.currentUserData()!!
        // With a password set, face pay mode is shown if face pay is set, otherwise set-password
        // mode. Without a password set, password mode is shown.
        if (mUserData.securityAccount.hasSetPaymentPassword) {
            showPaymentMode()
        } else {
            showPasswordMode()
        }

    }

    /**
     * 签名模式改变
     * @param isFacePay
     */
    private fun onSignModeChanged(isFacePay: Boolean) {
        // Face pay mode hides the password content and refreshes the face pay view only when face
        // pay is already set. Send mode shows the password content again.
        signState = if (isFacePay) SignState.OpenFacePay else SignState.Send
        if (isFacePay) {
            if (mUserData.hasSetFacePay()) {
                binding.facePayView.setFacePayState(true, canEnableFacePay())
            }
            binding.sendContentView.isVisible = false
        } else {
            binding.sendContentView.isVisible = true
        }
    }

    /**
     * 进入密码设置界面
     */
    private fun onSetPasswordSettingClick() {
        // Switches between retryView and facePayView, and onExitPasswordSettingClick reverses the
        // switch.
        binding.retryView.isVisible = false
        binding.facePayView.isVisible = true
    }

    /**
     * 进入签名详情界面
     */
    private fun onExitPasswordSettingClick() {
        binding.retryView.isVisible = true
        binding.facePayView.isVisible = false
    }

    /**
     * Wires every button and callback to the handlers above, including the password callback that
     * starts signing.
     */
    override fun setListeners() {
        binding.apply {
            cancelButton.setOnClickListener {
                onCancelButtonClick()
            }
            sendContentView.setSignDetailsOnClickCallBack {
                onSetSignDetailsClick()
            }
            setPasswordInputLayoutCb()
            sendContentView.setBtConfirmClickListener {
                onConfirmButtonClick()
            }
            sendContentView.setBtSetPaymentPwdOnClickListener {
                onSetPaymentPwdButtonClick()
            }
            facePayView.setBtEnableFacePayOnClickListener {
                onEnableFacePayButtonClick()
            }
            signModeView.setModeChangeCallback(object : SignModeView.SignModeCallback {
                override fun onSignModeChanged(isFacePay: Boolean) {
                    this@SignFragment.onSignModeChanged(isFacePay)
                }
            })
            signModeView.setIvSettingClickListener {
                onSetPasswordSettingClick()
            }
            signModeView.setIvSettingBackClickListener {
                onExitPasswordSettingClick()
            }
        }
    }

}
