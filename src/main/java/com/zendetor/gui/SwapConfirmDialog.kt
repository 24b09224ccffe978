/*
 * Dialog fragment that shows a pending token swap and drives its confirmation: chain name, both
 * token logos, amounts, rate and an optional tip. Opening the view launches a SwapPriceUpdater job
 * that refreshes the quote. Pausing cancels that job, and a 502 result from the fee-selection
 * activity restarts it. Continue and refresh clicks go to action classes that receive this
 * fragment and work on its public fields. Fee choices returned through activityLauncher start a
 * SwapFeeModeTask with the matching fee mode. signTypedData stores the wallet adapter, and
 * onResume then runs SwapResumeTask.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.connect.common.IConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.utils.HexUtils
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import coil.transform.Transformation
import androidx.activity.result.ActivityResult
import coil.transform.CircleCropTransformation
import coil.Coil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import coil.request.ImageRequest
import coil.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigInteger

class SwapConfirmDialog :
    BaseBindingFragment<SwapInfoBindingBase>(R.layout.pn_fragment_swap_confirm_dialog) {

    /**
     * Scoped to the host activity, so tokens, amounts, quotes and order data are shared with that
     * activity's other screens.
     */
    val viewModel by activityViewModels<SwapViewModel>()
    /**
     * When false, onDismiss skips restarting the host activity's countdown.
     */
    var dismissOnClose = true
    val transactions = ArrayList<String>()
    var retryLimit = 15
    val delayMillis: Long = 1000L // 1 second
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    var activityHolder: SwapActivityHolder? = null
    var updateJob: Job? = null
    var feeQuotes: FeeQuotesResult? = null
    /**
     * Relaunched on each resume while connectAdapter is set; any earlier run is cancelled first.
     */
    var resumeJob: Job? = null
    /**
     * Set by signTypedData from the current wallet; while non-null, every onResume starts a
     * SwapResumeTask.
     */
    var connectAdapter: IConnectAdapter? = null

    override fun initView() {
        super.initView()

        // Mainnet names drop the " Mainnet" text, e.g. "Ethereum Mainnet" shows as "Ethereum";
        // testnet names stay whole.
        binding.tvChainName.text = if (ParticleNetwork.chainInfo.isMainnet) {
            ParticleNetwork.chainInfo.fullname.replace(" Mainnet", "")
        } else {
            ParticleNetwork.chainInfo.fullname
        }
        val ivIcon = binding.ivIcon
        val iconUrl = ChainInfoUtils.getChainIcon(null)
        val iconLoader = Coil.imageLoader(ivIcon.context)
        val iconRequest = ImageRequest.Builder(ivIcon.context)
        iconRequest.data(iconUrl)
        iconRequest.target(ivIcon)
        (iconLoader as ImageLoader).enqueue(iconRequest.build())
        // fromToken and toToken are read with !!, so a missing token throws and lands in the
        // catch. The remaining labels then stay unfilled and no price updates start.
        try {
            val ivFromToken = binding.ivFromToken
            val fromIcon = viewModel.fromToken!!.logoURI
            val fromLoader = Coil.imageLoader(ivFromToken.context)
            val fromRequest = ImageRequest.Builder(ivFromToken.context)
            fromRequest.data(fromIcon)
            fromRequest.target(ivFromToken)
            // Logos are circle-cropped, and a failed load falls back to the default token
            // drawable.
            fromRequest.transformations(arrayOf<Transformation>(CircleCropTransformation()).toList())
            fromRequest.error(R.drawable.pn_ic_token_normal)
            (fromLoader as ImageLoader).enqueue(fromRequest.build())

            val ivToToken = binding.ivToToken
            val toIcon = viewModel.toToken!!.logoURI
            val toLoader = Coil.imageLoader(ivToToken.context)
            val toRequest = ImageRequest.Builder(ivToToken.context)
            toRequest.data(toIcon)
            toRequest.target(ivToToken)
            toRequest.transformations(arrayOf<Transformation>(CircleCropTransformation()).toList())
            toRequest.error(R.drawable.pn_ic_token_normal)
            (toLoader as ImageLoader).enqueue(toRequest.build())

            binding.tvFromAmount.text = "${viewModel.fromAmount} ${viewModel.fromToken!!.name}"
            binding.tvToAmount.text = "${viewModel.toAmount} ${viewModel.toToken!!.name}"

            binding.tvRate.text = viewModel.rate
            // The tip shows only outside account-abstraction mode and when the view model has not
            // asked to hide it.
            if (!ParticleNetwork.isAAModeEnable() && !viewModel.hideTip) {
                binding.layoutTip!!.visibility = View.VISIBLE
            } else {
                binding.layoutTip!!.visibility = View.GONE
            }

            startPriceUpdates()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling first keeps at most one SwapPriceUpdater running, even after repeated refreshes.
     */
    fun startPriceUpdates() {
        updateJob?.cancel()
        updateJob = lifecycleScope.launch(block = SwapPriceUpdater(this))
    }

    fun showLoadedState() {
        binding.ivUpdatePrice.visibility = View.VISIBLE
        binding.progressUpdatePrice.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without an activityHolder, dismissal has no further effect.
        activityHolder?.let {
            if (dismissOnClose) {
                it.activity.startCountdown()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume does not restart price updates, so they stay stopped until startPriceUpdates is
        // called again.
        updateJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (connectAdapter != null) {
            val previousJob = resumeJob
            if (previousJob != null) {
                previousJob.cancel()
            }
            resumeJob = lifecycleScope.launch(block = SwapResumeTask())
        }
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        // Both actions receive this fragment so they can read and update its state.
        binding.btContinue.setSafeOnClickListener(SwapContinueAction(this))
        binding.rlUpdatePrice.setSafeOnClickListener(UpdatePriceAction(this))
    }

    override fun setObserver() {
        super.setObserver()
        // Registered here because registerForActivityResult must be called before the fragment is
        // started.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onActivityResult(activityResult)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Picks the quote path by chain. Non-EVM chains store the first Solana quote. EVM chains
     * request a swap from the wallet address using the view model's slippage and the quote's
     * provider.
     */
    suspend fun fetchSwapQuote() {
        if (!ParticleNetwork.isEvmChain()) {
            val amount = BigInteger.valueOf(viewModel.amount.toLong())
            val quotes = viewModel.getSolanaSwapQuote(
                viewModel.fromToken!!.address,
                viewModel.toToken!!.address,
                amount
            )
            // Throws if the Solana quote list is empty.
            viewModel.solanaQuote = quotes[0]
        } else {
            val amount = BigInteger.valueOf(viewModel.amount.toLong())
            val fromAddress = viewModel.fromToken!!.address
            val toAddress = viewModel.toToken!!.address
            val slippage = viewModel.slippage
            val provider = viewModel.quoteInfo!!.provider
            viewModel.swapResp = ParticleNetwork.evm.particleSwapGetSwap(
                ParticleWallet.getWalletAddress(),
                if (fromAddress == Constants.NATIVE) Constants.evmAddress else fromAddress,
                if (toAddress == Constants.NATIVE) Constants.evmAddress else toAddress,
                amount,
                slippage,
                provider
            )
        }
    }

    // Waits before asking the Solana node whether the transaction is confirmed
    suspend fun waitTransactionConfirmed(signature: String) = run {
        delay(3000L)
        ParticleNetwork.solana.checkTransactionConfirmed(signature)
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        // Result -1 (Activity.RESULT_OK) is ignored. Code 502 hides loading and resumes price
        // updates. Codes 503, 501 and 500 choose token, gasless and native fee modes.
        if (activityResult.resultCode != -1) {
            if (activityResult.resultCode == 502) {
                LoadingDialog.hide()
                startPriceUpdates()
            } else if (activityResult.resultCode == 503) {
                // Token mode needs both the chosen FeeQuote extra and the token paymaster address;
                // if either is null, !! throws.
                val feeQuote = activityResult.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
                val feeMode = FeeModeToken(
                    feeQuote!!,
                    feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!
                )
                lifecycleScope.launch(block = SwapFeeModeTask(this, feeMode))
            } else if (activityResult.resultCode == 501) {
                // Gasless and native modes pass the matching paymaster entry of feeQuotes as is,
                // which may be null.
                val feeMode = FeeModeGasless(feeQuotes?.verifyingPaymasterGasless)
                lifecycleScope.launch(block = SwapFeeModeTask(this, feeMode))
            } else if (activityResult.resultCode == 500) {
                val feeMode = FeeModeNative(feeQuotes?.verifyingPaymasterNative)
                lifecycleScope.launch(block = SwapFeeModeTask(this, feeMode))
            }
        }
    }

    /**
     * Signs the order's typed data with the current wallet's connect adapter. typedData is
     * hex-encoded with a prefix, and SignCallback receives orderInfo and this fragment to handle
     * the outcome. orderData is read with !! before the try, so a null there is not caught.
     */
    fun signTypedData() {
        val typedData = viewModel.orderData!!.get("typedData").toString()
        val orderInfo = viewModel.orderData!!.get("orderInfo")
        try {
            // The adapter is kept for onResume. If none is found, the function returns without
            // signing.
            val evm = (WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!).also {
                connectAdapter = it
            }
                ?: return)

            evm.signTypedData(
                ParticleWallet.getWalletAddress(),
                HexUtils.encodeWithPrefix(typedData.toByteArray()),
                SignCallback(orderInfo, this)
            )
        } catch (e: ServerException) {
            // Either failure hides the loading dialog and shows an error toast; the generic failed
            // text is used only when the exception has no message.
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString() ?: getString(R.string.pn_failed))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
