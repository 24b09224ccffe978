package com.zendetor.gui.ui.send.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import android.widget.TextView
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.core.WalletSendFocusListener
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.AmountTextWatcher3
import com.zendetor.gui.AmountUtilsKt
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.EvmGasFeeCallback
import com.zendetor.gui.EvmScanQrClickListener
import com.zendetor.gui.EvmSendCallback
import com.zendetor.gui.EvmSendGasClickHandler
import com.zendetor.gui.FunctionObserver
import com.zendetor.gui.GasEstimate
import com.zendetor.gui.GasEstimationTask
import com.zendetor.gui.SendGasParamsHolder
import com.zendetor.gui.estimateFee
import com.zendetor.gui.OpenAddressBookClickListener
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RatesUpdateHandler
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.SendClickListener
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.WalletEvmAddressPrefillAction
import com.zendetor.gui.WalletEvmSendBinding
import com.zendetor.gui.isValidAddress
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigInteger
import kotlin.reflect.KProperty

/**
 * Send screen of EVM chains: the native coin or an ERC-20 token (the token of the request, else
 * the native coin) to an address typed, scanned or picked. The send is checked (address present,
 * an EVM address, not the wallet's own; amount present, positive, within the balance), then the
 * transaction (a value transfer, or the token's transfer(to, amount) call) is built with its gas
 * ([estimateFee]: the fees of the chosen gas mode or the values set in the gas sheet, else the
 * chain's standard tier) and signed and sent through the connect adapter of the stored wallet
 * (with AA mode on, after the user picked how to pay the fee). The gas is estimated again every
 * few seconds while the receiver is valid; the gas row opens the gas sheet.
 */
class WalletEvmSendFragment :
    BaseBindingFragment2<WalletEvmSendBinding>(R.layout.pn_fragment_wallet_evm_send) {

    val sendViewModelLazy = activityViewModels<SendViewModel>()
    val viewModel: SendViewModel by sendViewModelLazy

    /** The token to send: its address, or Constants.NATIVE for the native coin. */
    lateinit var token: String

    /** The stored balance row of [token], once loaded. */
    @JvmField
    var selectedToken: TokenInfoJoinSplTokenRates? = null

    /** A preset amount of the request, in the token's smallest unit. */
    @JvmField
    var rawAmount: BigInteger = BigInteger.ZERO

    /** Fiat price of one whole token. */
    @JvmField
    var tokenRate: Double = 0.0

    @JvmField
    var tokenPrice: Double = 0.0

    @JvmField
    var recentAddress: RecentAddress? = null

    /** Names typed for addresses (e.g. domain names) and the addresses they stand for. */
    @JvmField
    val resolvedAddresses: HashMap<String, String> = HashMap()

    lateinit var launcherResult: ActivityResultLauncher<Intent>

    /** The gas state shared with the gas sheet. */
    @JvmField
    val gasParamsHolder = activityViewModels<SendGasParamsHolder>()

    /** How the gas fee is chosen; none until the gas sheet saved settings. */
    @JvmField
    var gasFeeMode: GasFeeMode = GasFeeMode.none

    /** The settings saved in the gas sheet. */
    @JvmField
    var gasParams: EvmGasParams? = null

    /** The latest suggested fees, gas limit and native coin rate. */
    @JvmField
    var gasResult: EvmGasResult? = null

    @JvmField
    var gasLimit: Int = SendGasParamsHolder.DEFAULT_GAS_LIMIT

    @JvmField
    var rate: Double = 0.0

    /** The gas limit used without saved settings: null lets the chain estimate it at send time. */
    var defaultGasLimit: Int? = null

    /** Fees per gas (gwei) set in the gas sheet. */
    var maxFeePerGas: String? = null
    var priorityFeePerGas: String? = null

    /** The built transaction, encoded, while the AA fee is being chosen. */
    var encodedData: String? = null
    var feeQuotes: FeeQuotesResult? = null

    private var estimateJob: Job? = null

    private val gasFeeView: TextView? get() = view?.findViewById(R.id.tvGasFee)

    override fun initView() {
        val params = viewModel.sendParams
        token = if (params != null && !TextUtils.isEmpty(params.tokenAddress)) params.tokenAddress!! else Constants.NATIVE
        if (params != null) {
            if (!TextUtils.isEmpty(params.toAddress)) binding.etAddress.setText(params.toAddress)
            if (params.toAmount > BigInteger.ZERO) rawAmount = params.toAmount
        }
        viewModel.validateAddress(token)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.mcvSend.setSafeOnClickListener(SendClickListener(this))
        binding.etAmount.addTextChangedListener(AmountTextWatcher3(this))
        binding.etAddress.onFocusChangeListener = WalletSendFocusListener(this, 0)
        binding.etAmount.onFocusChangeListener = WalletSendFocusListener(this, 1)
        binding.root.findViewById<View>(R.id.rlGasFee)?.setSafeOnClickListener(EvmSendGasClickHandler(this))
        binding.root.findViewById<View>(R.id.iv_address_book)?.setSafeOnClickListener(OpenAddressBookClickListener(this))
        binding.root.findViewById<View>(R.id.iv_scan)?.setSafeOnClickListener(EvmScanQrClickListener(this))
        binding.recentAddressView.setSafeOnClickListener(WalletEvmAddressPrefillAction(this))
        binding.etAddress.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = restartGasEstimate()
        })
    }

    override fun setObserver() {
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                500 -> return@registerForActivityResult sendWithFeeMode(FeeModeNative(feeQuotes?.verifyingPaymasterNative))
                501 -> return@registerForActivityResult sendWithFeeMode(FeeModeGasless(feeQuotes?.verifyingPaymasterGasless))
                503 -> {
                    val quote = result.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
                    val paymaster = feeQuotes?.tokenPaymaster?.tokenPaymasterAddress
                    if (quote != null && paymaster != null) sendWithFeeMode(FeeModeToken(quote, paymaster)) else hideLoading()
                    return@registerForActivityResult
                }
                502 -> return@registerForActivityResult hideLoading()
            }
            val address = when (result.resultCode) {
                Activity.RESULT_OK -> result.data?.getStringExtra("QR_SCAN_RESULT")
                201 -> result.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT")
                else -> null
            }
            if (address != null) {
                binding.etAddress.setText(address)
                binding.etAddress.setSelection(address.length)
            }
        }
        viewModel.resultLiveData.observe(this, Observer(RatesUpdateHandler(this)::invoke))
        val holder = gasParamsHolder.value
        holder.resultLiveData.observe(this) { estimate: GasEstimate ->
            gasResult = estimate.gasResult
            gasLimit = estimate.gasLimit
            rate = estimate.rate
            defaultGasLimit = estimate.gasLimit
            refreshGasFee(this)
        }
        holder.gasParamsResult.observe(this, FunctionObserver(EvmGasFeeCallback(this)))
    }

    /** The receiver as typed, trimmed. */
    fun getReceiverAddress(): String = binding.etAddress.text.toString().trim()

    /** Fiat value of the typed amount. */
    fun updateFiatAmount() {
        val amount = binding.etAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        binding.tvFiat.text = AmountFormatter.format(
            amount * tokenRate, "\u2248" + ParticleNetwork.getFiatCoin().symbol, "", 3
        )
    }

    /** Shows the preset amount and the fiat value once the token's row and rate are known. */
    fun refreshAmount() {
        tokenPrice = tokenRate
        updateFiatAmount()
    }

    fun send() {
        val toAddress = getReceiverAddress()
        val amountStr = binding.etAmount.text.toString().trim()
        val amount = amountStr.toDoubleOrNull()
        if (toAddress.isEmpty()) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_address_is_empty)
        } else if (!toAddress.isValidAddress()) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_address_incorrect)
        } else if (toAddress.equals(ParticleWallet.walletAddress, ignoreCase = true)) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_trade_failed)
        } else if (amount == null || amount <= 0) {
            binding.etAmount.requestFocus()
            binding.etAmount.error = getString(R.string.pn_amount_empty)
        } else {
            val decimals = selectedToken?.tokenInfo?.decimals ?: ParticleNetwork.getChainInfo().nativeCurrency.decimals
            val value = AmountUtilsKt.toWeiAmount(amount, decimals)
            val balance = selectedToken?.tokenInfo?.amount
            if (balance != null && value > balance) {
                binding.etAmount.requestFocus()
                binding.etAmount.error = getString(R.string.pn_amount_insufficient)
                return
            }
            showLoading()
            estimateJob?.cancel()
            lifecycleScope.launch { estimateFee() }
        }
    }

    /** Sends the built transaction through the AA service with the fee paid as the user chose. */
    private fun sendWithFeeMode(feeMode: FeeMode) {
        val data = encodedData
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        if (data == null || adapter == null) {
            hideLoading()
            return
        }
        adapter.signAndSendTransaction(ParticleWallet.getWalletAddress(), data, feeMode, EvmSendCallback(this))
    }

    /**
     * Estimates the gas of sending the typed amount to the typed receiver now and every few
     * seconds while the screen shows; nothing while the receiver is not a valid address.
     */
    fun restartGasEstimate() {
        estimateJob?.cancel()
        val to = getReceiverAddress()
        if (!to.isValidAddress()) return
        val native = token == Constants.NATIVE || com.zendetor.base.isEvmNativeAddress(token)
        val task = GasEstimationTask(gasParamsHolder.value, native, token, to, binding.etAmount.text.toString())
        estimateJob = lifecycleScope.launch { task.execute() }
    }

    /** The send was accepted by the chain: keep the receiver as the recent address and close. */
    fun handleTransaction(hash: String) {
        onTransactionSent(hash)
        viewModel.saveRecentAddress(resolvedAddresses[getReceiverAddress()] ?: getReceiverAddress())
    }

    fun onTransactionSent(hash: String?) {
        hideLoading()
        ToastyUtil.showSuccess(getString(R.string.pn_send_success))
        activity?.finish()
    }

    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.mcvSend.alpha = 0.4f
        binding.mcvSend.isClickable = false
    }

    fun hideLoading() {
        try {
            binding.loadingView.visibility = View.INVISIBLE
            binding.mcvSend.alpha = 1.0f
            binding.mcvSend.isClickable = true
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() = hideLoading()

    companion object {
        /** The fragment's delegated properties, as its Java helpers name them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WalletEvmSendFragment::viewModel)

        @JvmStatic
        fun handleSendClick(fragment: WalletEvmSendFragment) = fragment.send()

        @JvmStatic
        fun refreshFiat(fragment: WalletEvmSendFragment) {
            fragment.updateFiatAmount()
            fragment.restartGasEstimate()
        }

        /**
         * Takes the fees and gas limit of the saved gas settings for the send and shows the
         * expected fee: of the saved settings, else of the latest estimate at the standard tier.
         */
        @JvmStatic
        fun refreshGasFee(fragment: WalletEvmSendFragment) {
            val saved = fragment.gasParams
            if (saved != null) {
                fragment.maxFeePerGas = saved.evmGasInfo?.maxFeePerGas
                fragment.priorityFeePerGas = saved.evmGasInfo?.maxPriorityFeePerGas
            }
            val result = fragment.gasResult ?: saved?.gasResult ?: return
            val shown = saved ?: EvmGasParams(result, fragment.gasLimit, fragment.rate, GasFeeMode.standard)
            fragment.gasFeeView?.text = shown.formattedAmountOfGasFee()
        }

        /** Address field focus: accent border while focused. */
        @JvmStatic
        fun a(fragment: WalletEvmSendFragment, view: View, hasFocus: Boolean) =
            fragment.highlight(fragment.binding.mcvAddress, hasFocus)

        /** Amount field focus: accent border while focused. */
        @JvmStatic
        fun b(fragment: WalletEvmSendFragment, view: View, hasFocus: Boolean) =
            fragment.highlight(fragment.binding.mcvAmount, hasFocus)
    }

    private fun highlight(card: com.google.android.material.card.MaterialCardView, hasFocus: Boolean) {
        if (hasFocus) {
            val typedArray = requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
            card.strokeColor = typedArray.getColor(0, 0)
            typedArray.recycle()
        } else {
            card.strokeColor = 0
        }
    }
}
