/*
 * Runs a non-cancelable bottom-sheet dialog that sends the stored smart-account deploy data
 * through the connected wallet adapter with a fee mode picked in another activity. The activity
 * result is mapped to a FeeMode built from the shared cachedFeeQuotes, and sendDeployTransaction
 * submits deployData with it. Outcomes come back as EventBus events, which hide the loading dialog
 * and are passed to listener. The companion's cachedFeeQuotes and deployData must be set before
 * the result arrives, and the EventBus registration lasts from onViewCreated to onDestroyView.
 */
package com.zendetor.gui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.connect.common.IParticleConnectAdapter
import com.connect.common.model.ConnectError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.WCPeerMeta
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.data.event.AADeployEvent
import com.zendetor.gui.data.event.AADeployFailedEvent
import com.zendetor.gui.data.event.AADeploySuccessEvent
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AADeployFragment : BaseBindingFragment<DeployDialogBinding>(R.layout.pn_fragment_aadeploy) {
    /**
     * Receives onError or onSuccess from the event handlers; when it is null, an outcome only
     * hides the loading dialog.
     */
    var listener: ConnectResultListener? = null

    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        super.initView()
        arguments?.run {
            val meta = getParcelable<WCPeerMeta>("DATA_KEY")
                ?: return@run
        }

        // Registration happens in initView because the Activity Result API throws
        // IllegalStateException if a fragment registers once it is started.
        registerActivityLauncher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onViewCreated, so each view lifetime registers once;
        // EventBus throws if a subscriber registers twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Posting waits until the view is attached to its bottom-sheet parent, which
        // disableBottomSheetDrag reads.
        view?.post {
            disableBottomSheetDrag()
        }
        // Back presses and outside taps no longer close the dialog, leaving the buttons as the
        // only way out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun setListeners() {
        binding.iconButton.setOnClickListener {
            dismiss()
        }
        binding.secondaryButton.setSafeOnClickListener(DeployClickAction(this))

        binding.primaryButton.setSafeOnClickListener(DialogDismissClickAction(this))
    }

    private fun registerActivityLauncher() {
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(this, it)
        }
    }

    private fun disableBottomSheetDrag() {
        // Casts assume a CoordinatorLayout parent whose behavior is a BottomSheetBehavior; any
        // other parent throws ClassCastException.
        val parent = requireView().parent as View
        (parent.layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior?.let {
                (it as BottomSheetBehavior<*>).let { bsb ->
                    bsb.isDraggable = false
                }
            }
        }
    }

    /**
     * MAIN thread mode runs the dialog and listener calls on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventFailed(event: AADeployFailedEvent) {
        LoadingDialog.hide()
        listener?.onError(event.error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventSuccess(event: AADeploySuccessEvent) {
        LoadingDialog.hide()
        listener?.onSuccess(event.transId)
    }

    companion object {
        /**
         * Shared by every instance; handleActivityResult reads it when building each fee mode, so
         * it must already hold the current quotes.
         */
        var cachedFeeQuotes: FeeQuotesResult? = null
        var deployData: String? = null

        private fun handleActivityResult(
            fragment: AADeployFragment,
            activityResult: ActivityResult
        ) {
            // 500 selects the native paymaster, 501 gasless and 503 a token quote; 502 only hides
            // the loading dialog, and any other code does nothing.
            when (activityResult.resultCode) {
                502 -> {
                    LoadingDialog.hide()
                }
                500 -> {
                    val feeMode = FeeModeNative(cachedFeeQuotes?.verifyingPaymasterNative)
                    fragment.sendDeployTransaction(feeMode)
                }
                501 -> {
                    val feeMode = FeeModeGasless(cachedFeeQuotes?.verifyingPaymasterGasless)
                    fragment.sendDeployTransaction(feeMode)
                }
                503 -> {
                    // Code 503 requires both this extra and a token paymaster address in
                    // cachedFeeQuotes; if either is missing, the non-null assertions throw
                    // NullPointerException.
                    val choiceERC4337FeeQuoteInfo =
                        activityResult.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!
                    val feeMode = FeeModeToken(
                        choiceERC4337FeeQuoteInfo,
                        cachedFeeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!
                    )
                    fragment.sendDeployTransaction(feeMode)
                }
            }
        }
    }

    private fun sendDeployTransaction(feeMode: FeeMode) {
        val adapter =
            WalletAdapterUtils.getConnectAdapter(ParticleWallet, WalletUtils)
        // The chain is set before sending so the transaction targets the network's current chain.
        ParticleConnect.setChain(ParticleNetwork.chainInfo)

        // Anything thrown while sending, including a null deployData, becomes a failure event with
        // code 500, which onMessageEventFailed handles like any other failure.
        try {
            if (adapter !is IParticleConnectAdapter) {
                LoadingDialog.hide()
            }
            adapter?.signAndSendTransaction(
                ParticleWallet.getEOAPublicAddress(),
                deployData!!,
                feeMode,
                AADeployCallback(this)
            )
        } catch (e: Exception) {
            EventBus.getDefault().post(AADeployFailedEvent(ConnectError.Custom(500, "Net Error")))
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAAMode(event: AADeployEvent) {

    }
}
