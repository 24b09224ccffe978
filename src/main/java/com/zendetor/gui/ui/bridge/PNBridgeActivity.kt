/*
 * Runs a bridge screen that moves a token from a source chain to a destination chain, kept in
 * fromData and toData and bound into the layout. The companion's static handlers receive clicks
 * and activity results, change those fields and start coroutine helpers. The send control l is
 * disabled again each time a chain or the destination changes. Typing an amount or pressing max
 * leads to refreshSendState, which fetches a quote through BridgeSendCoroutine. onSendClick then
 * checks the native balance against the network cost and sends through the AA path or by signing
 * the first selected transaction.
 */
package com.zendetor.gui.ui.bridge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.ext.statusDisable
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.EVMTransaction
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PNBridgeBinding
import com.zendetor.gui.R
import com.zendetor.gui.BridgeAmountWatcher
import com.zendetor.gui.ApproveCoroutineAction
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.BridgeNetworkChoiceClick
import com.zendetor.gui.BridgeSendCoroutine
import com.zendetor.gui.BridgeSlippageClickHandler
import com.zendetor.gui.BridgeTitleUpdater
import com.zendetor.gui.BridgeTokenChoiceClick
import com.zendetor.gui.BridgeTokenChoiceLauncher
import com.zendetor.gui.BridgeTokenInfoContinuation
import com.zendetor.gui.ChainSearchCoroutineAction
import com.zendetor.gui.FeeModeCoroutineAction
import com.zendetor.gui.HistoryClickListener
import com.zendetor.gui.PNBridgeNetworkChoiceClick
import com.zendetor.gui.SwapCoroutineAction
import com.zendetor.gui.SwapFeeCalculator
import com.zendetor.gui.SwapSlippageChoiceDialog
import com.zendetor.gui.TokenApproveAction
import com.zendetor.gui.BridgeTransactionCallback
import com.zendetor.gui.getTrimmedTextOrDefault
import com.zendetor.gui.stripNumberSeparators
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.bridge.data.BridgeData
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.KeyboardUtils
import com.zendetor.core.Logger
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class PNBridgeActivity :
    BaseActivity<PNBridgeBinding>(R.layout.pn_activity_bridge) {

    companion object {
        const val flags = 0

        /**
         * Shows k, the view whose click runs onApproveClick, and labels p with the approve string
         * holding the source token's symbol. The symbol is null when no source token is chosen.
         */
        private fun showApproveText(activity: PNBridgeActivity) {
            activity.binding.k.visibility = View.VISIBLE
            activity.binding.p.text = activity.getString(
                R.string.pn_swap_approve, activity.fromData.tokenInfoJoinSplTokenRates?.tokenInfo?.tokenSymbol
            )
        }

        @JvmStatic
        private fun onBackClick(activity: PNBridgeActivity, view: View) {
            activity.finish()
        }

        // Fills the amount field with the whole balance of the selected token
        @JvmStatic
        private fun onMaxClick(activity: PNBridgeActivity, view: View) {
            val tokenInfoJoinSplTokenRates = activity.fromData.tokenInfoJoinSplTokenRates
            if (tokenInfoJoinSplTokenRates != null) {
                activity.binding.a.setText(
                    AmountFormatter.formatAmount(
                        tokenInfoJoinSplTokenRates,
                        "",
                        tokenInfoJoinSplTokenRates.tokenInfo.decimals
                    )
                )
                // Puts the cursor at the end so further typing appends to the filled balance.
                // Because the field has a text watcher, setText has already passed the new amount
                // to BridgeAmountWatcher.
                activity.binding.a.setSelection(activity.binding.a.text.length)
                // Before slippageConfirmed is set, the quote is refreshed directly. Afterwards the
                // keyboard is hidden instead, and handleSlippageAction launches
                // ApproveCoroutineAction when the soft-input listener reports 0.
                if (!activity.slippageConfirmed) {
                    activity.refreshSendState()
                } else {
                    KeyboardUtils.hideSoftInput(activity.window)
                }
            }
        }

        @JvmStatic
        private fun onApproveClick(activity: PNBridgeActivity, view: View) {
            // Runs in lifecycleScope, so the approve work is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                activity.TokenApproveAction()
            }
        }

        @JvmStatic
        private fun onSendClick(activity: PNBridgeActivity, view: View) {
            // Falls back to the generic failure string when the error carries no text.
            fun finishError(text: String?) {
                ToastyUtil.showError(text ?: activity.getString(R.string.pn_failed))
            }

            // A source token must be selected; `!!` throws if send runs without one.
            val fromTokenInfo = activity.fromData.tokenInfoJoinSplTokenRates!!
            // For a native token the amount being bridged comes out of the same balance that pays
            // the fee. Example: "1.5" with 18 decimals becomes 1500000000000000000 base units.
            // With a native balance of 2×10^18 and a cost of 6×10^17, the remaining 5×10^17 is
            // below the cost, so the send is refused.
            val enough = when {
                fromTokenInfo.tokenInfo.isNative -> {
                    val nativeDecimals =
                        activity.fromData.chainInfo!!.nativeCurrency.decimals
                    val fromNative =
                        BigDecimal(activity.fromData.uiAmount.stripNumberSeparators())
                            .multiply(BigDecimal.valueOf(10).pow(nativeDecimals))
                            .toBigInteger()
                    Logger.log("mcvSend: fromNative:$fromNative,nativeAmount:${activity.nativeAmount}, networkCostAmount:${activity.networkCostAmount}")
                    activity.nativeAmount.minus(fromNative) >= activity.networkCostAmount
                }

                else -> {
                    Logger.log("mcvSend: nativeAmount:${activity.nativeAmount}, networkCostAmount:${activity.networkCostAmount}")
                    // A non-native token is not taken from the native balance, so the whole native
                    // balance only has to cover the network cost.
                    activity.nativeAmount >= activity.networkCostAmount
                }
            }
            if (!enough) {
                ToastyUtil.showError(activity.getString(R.string.pn_not_enough_token_to_complete))
                return
            }

            // The dialog is shown before either branch. The AA path takes precedence, and
            // otherwise only the first entry of selectedTransactions is signed and sent. Its
            // outcome goes to BridgeTransactionCallback.
            LoadingDialog.show(activity)

            when {
                activity.aaModeEnabled -> {
                    activity.lifecycleScope.launch {
                        activity.SwapCoroutineAction()
                    }
                }

                activity.selectedTransactions.isNotEmpty() -> {
                    try {
                        // A null wallet throws here and lands in the generic Exception branch,
                        // which hides the dialog and shows the message.
                        val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
                        connectAdapter?.signAndSendTransaction(
                            ParticleWallet.getWalletAddress(),
                            activity.selectedTransactions[0],
                            BridgeTransactionCallback(activity),
                            activity.fromData.chainInfo!!.id
                        )
                    } catch (e: ServerException) {
                        e.printStackTrace()
                        LoadingDialog.hide()
                        finishError(e.error.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LoadingDialog.hide()
                        finishError(e.message)
                    }
                }
            }

        }

        @JvmStatic
        private fun onSlippageClick(activity: PNBridgeActivity, view: View) {
            // Captures the current slippage text before the dialog opens. The same value is also
            // passed to the dialog under "KEY", and a choice is applied through
            // BridgeTitleUpdater.
            val text = activity.binding.x.text
            SwapSlippageChoiceDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "KEY",
                        activity.binding.x.text.toString()
                    )
                }
                show(activity.supportFragmentManager, "javaClass")
                onSlippageSelected = { BridgeTitleUpdater(text, activity).invoke(it) }
            }
        }

        @JvmStatic
        private fun onFeeModeResult(
            activity: PNBridgeActivity,
            activityResult: ActivityResult
        ) {
            // Each known result code maps to one action. 502 only hides the loading dialog. 503
            // builds a token fee mode, which needs both the FeeQuote extra and feeQuotesResult's
            // paymaster address, or `!!` throws. 501 and 500 pass the gasless or native paymaster
            // through even when it is null. Any other code does nothing.
            if (activityResult.resultCode == 502) {
                LoadingDialog.hide()
            } else if (activityResult.resultCode == 503) {
                val feeMode = FeeModeToken(
                    activityResult.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!,
                    activity.feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
                )
                activity.lifecycleScope.launch {
                    FeeModeCoroutineAction(
                        activity,
                        feeMode
                    )
                }
            } else if (activityResult.resultCode == 501) {
                val feeMode = FeeModeGasless(activity.feeQuotesResult?.verifyingPaymasterGasless)
                activity.lifecycleScope.launch {
                    FeeModeCoroutineAction(
                        activity,
                        feeMode
                    )
                }
            } else if (activityResult.resultCode == 500) {
                val feeMode = FeeModeNative(activity.feeQuotesResult?.verifyingPaymasterNative)
                activity.lifecycleScope.launch {
                    FeeModeCoroutineAction(
                        activity,
                        feeMode
                    )
                }
            }
        }

        @JvmStatic
        private fun onChainSearchResult(
            activity: PNBridgeActivity,
            activityResult: ActivityResult
        ) {
            // Only RESULT_OK changes state. getLongExtra yields 1 when the extra is missing, while
            // a null data Intent makes `!!` throw, as does an id that getEvmChain cannot resolve.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val result = activityResult.data?.getLongExtra("SEARCH_ITEM_RESULT", 1)
                Logger.log("result: $result")
                // The old id is read before apply, because apply changes the same object.
                // Comparing afterwards would compare the new id with itself. Reselecting the same
                // chain keeps the amount and token.
                val previousChainId = activity.fromData.chainInfo!!.id
                activity.fromData = activity.fromData.apply {
                    chainInfo = ChainInfo.getEvmChain(result!!)!!
                    if (chainInfo!!.id != previousChainId) {
                        uiAmount = ""
                        tokenInfoJoinSplTokenRates = null
                    }
                }
                // Rebinds the source and disables v and l. Clearing evmTransaction means a
                // transaction prepared for the old chain is not reused.
                activity.fromData.let { activity.binding.a(it) }
                activity.binding.v.statusDisable()
                activity.binding.l.statusDisable()
                activity.hideSendLoading()
                activity.evmTransaction = null
                // If the destination chain now equals the source chain, the destination is cleared
                // entirely. Otherwise its chain is kept while its token and amounts are dropped.
                if (activity.toData?.chainInfo != null) {
                    if (activity.fromData.chainInfo!!.id == activity.toData!!.chainInfo!!.id) {
                        activity.hideSendLoading()
                        activity.evmTransaction = null
                        activity.setToData(BridgeData(null, null, uiAmount = "", uiAmountUsd = ""))
                    } else {
                        activity.setToData(BridgeData(activity.toData!!.chainInfo, null, uiAmount = "", uiAmountUsd = ""))
                    }
                }
            }
        }

        private fun onToChainSearchResult(
            activity: PNBridgeActivity,
            activityResult: ActivityResult
        ) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val result = activityResult.data?.getLongExtra("SEARCH_ITEM_RESULT", 1)
                Logger.log("result: $result")

                // The old destination chain id is read before apply, which changes the existing
                // toData in place. Apply replaces the chain and always clears its token and
                // amounts. With no destination yet, a new BridgeData holding only the chain is
                // made.
                val previousChainId = activity.toData?.chainInfo?.id
                val currentToData = if (activity.toData != null) {
                    activity.toData!!.apply {
                        chainInfo = ChainInfo.getEvmChain(result!!)!!
                        splToken = null
                        uiAmount = ""
                        uiAmountUsd = ""
                    }
                } else {
                    BridgeData(ChainInfo.getEvmChain(result!!)!!, null)
                }
                if (previousChainId == null || currentToData.chainInfo!!.id != previousChainId) {
                    currentToData.splToken = null
                }
                activity.setToData(currentToData)
            }
        }

        private fun onTokenSearchResult(
            activity: PNBridgeActivity,
            activityResult: ActivityResult
        ) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The result extra is passed on as a token name; a missing extra makes `!!` throw.
                val tokenName = activityResult.data?.getStringExtra("SEARCH_ITEM_RESULT")!!
                activity.lifecycleScope.launch {
                    BridgeTokenInfoContinuation(activity, tokenName).load()
                }
            }
        }

        private fun onToTokenSearchResult(
            activity: PNBridgeActivity,
            activityResult: ActivityResult
        ) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The destination result extra is read as a token address and handed to
                // ChainSearchCoroutineAction.
                val tokenAddress = activityResult.data?.getStringExtra("SEARCH_ITEM_RESULT")!!
                activity.lifecycleScope.launch {
                    activity.ChainSearchCoroutineAction(tokenAddress)
                }
            }
        }

        /**
         * A value of 0 launches ApproveCoroutineAction, but only once slippageConfirmed is set.
         * Any other value sets the flag and hides m. This class never clears the flag again.
         */
        private fun handleSlippageAction(activity: PNBridgeActivity, i1: Int) {
            if (i1 == 0) {
                if (activity.slippageConfirmed) {
                    activity.lifecycleScope.launch {
                        activity.ApproveCoroutineAction()
                    }
                }
            } else {
                activity.slippageConfirmed = true
                activity.binding.m.visibility = View.GONE
            }
        }
    }

    /**
     * Read from ParticleNetwork in initView; decides which path onSendClick takes.
     */
    var aaModeEnabled = false
    /**
     * Created on the first access to its value and scoped to this activity's ViewModelStore.
     */
    val viewModel = ViewModelLazy(
        SwapFeeCalculator::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Read by onFeeModeResult; when it is null the token-fee path throws and the other fee modes
     * receive null.
     */
    var feeQuotesResult: FeeQuotesResult? = null
    /**
     * Assigned in initData and replaced by the chain handlers; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromData: BridgeData
    @JvmField var toData: BridgeData? = null
    val selectedTransactions = ArrayList<String>()
    private var slippageConfirmed = false
    /**
     * Neither this field nor networkCostAmount is assigned in this class. Both must be set before
     * onSendClick reads them, or the lateinit read throws.
     */
    lateinit var nativeAmount: BigInteger
    lateinit var networkCostAmount: BigInteger
    var evmTransaction: EVMTransaction? = null

    /**
     * Each launcher is assigned in setObserver and routes its result to one companion handler.
     * AndroidX requires this registration before the activity reaches STARTED.
     */
    lateinit var chainSearchLauncher: ActivityResultLauncher<Intent>
    lateinit var tokenSearchLauncher: ActivityResultLauncher<Intent>
    lateinit var chainSearchResultLauncher: ActivityResultLauncher<Intent>
    lateinit var toTokenSearchLauncher: ActivityResultLauncher<Intent>
    lateinit var feeModeLauncher: ActivityResultLauncher<Intent>

    override fun initData() {
        super.initData()

        hideSendLoading()
        binding.v.statusDisable()
        binding.l.statusDisable()

        // Starts from the network's current chain with no token, and with an empty destination.
        fromData = BridgeData(ParticleNetwork.getChainInfo(), null)
        binding.a(fromData)
        binding.v.statusDisable()
        binding.l.statusDisable()
        setToData(BridgeData(null, null))
    }

    override fun initView() {
        super.initView()

        binding.a(this)

        aaModeEnabled = ParticleNetwork.isAAModeEnable()
    }

    /**
     * Paired with registerWindowInsets in onResume, so the keyboard listener only runs while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }


    override fun onResume() {
        super.onResume()
        registerWindowInsets()
    }

    override fun setListeners() {
        super.setListeners()

        binding.b.setOnClickListener { onBackClick(this, it) }
        binding.t.setSafeOnClickListener(HistoryClickListener(this))
        binding.n.setSafeOnClickListener(BridgeNetworkChoiceClick(this))
        binding.o.setSafeOnClickListener(PNBridgeNetworkChoiceClick(this))
        binding.h.setSafeOnClickListener(BridgeTokenChoiceLauncher(this))
        binding.j.setSafeOnClickListener(BridgeTokenChoiceClick(this))
        binding.w.setOnClickListener { onSlippageClick(this, it) }

        val fromAmountEt = binding.a
        // Amount edits flow through BridgeAmountWatcher.
        fromAmountEt.addTextChangedListener(
            BridgeAmountWatcher(this)
        )

        binding.i.setOnClickListener { onMaxClick(this, it) }
        binding.k.setOnClickListener { onApproveClick(this, it) }
        binding.l.setOnClickListener { onSendClick(this, it) }
        binding.e.setSafeOnClickListener(BridgeSlippageClickHandler(this))
    }

    override fun setObserver() {
        super.setObserver()

        // Registered here, during setup, so that the launchers exist before any click helper can
        // use them.
        chainSearchLauncher = registerForActivityResult(StartActivityForResult()) { onChainSearchResult(this, it) }
        tokenSearchLauncher = registerForActivityResult(StartActivityForResult()) { onTokenSearchResult(this, it) }
        chainSearchResultLauncher = registerForActivityResult(StartActivityForResult()) { onToChainSearchResult(this, it) }
        feeModeLauncher = registerForActivityResult(StartActivityForResult()) { onFeeModeResult(this, it) }
        // `toTokenSearchLauncher` routes its result to `onToTokenSearchResult`.
        toTokenSearchLauncher = registerForActivityResult(StartActivityForResult()) { onToTokenSearchResult(this, it) }
    }

    /**
     * Converts the typed amount to base units and returns silently on zero, on more than the
     * balance (which is logged), or on no destination token. Example: "0.25" with 6 decimals gives
     * 250000; against a balance of 200000 the quote is skipped. compareTo is used because
     * BigDecimal.equals also compares scale.
     */
    fun refreshSendState() {
        if (fromData.tokenInfoJoinSplTokenRates != null) {
            val amount = fromData.tokenInfoJoinSplTokenRates!!.tokenInfo.amount
            val decimals = fromData.tokenInfoJoinSplTokenRates!!.tokenInfo.decimals

            val uiAmount = BigDecimal(binding.a.getTrimmedTextOrDefault("0"))
            val realAmount = uiAmount.multiply(BigDecimal.valueOf(10).pow(decimals))
            if (realAmount.compareTo(BigDecimal.ZERO) == 0) {
                return
            } else if (realAmount.compareTo(BigDecimal(amount)) > 0) {
                Logger.log("bridgeGetQuote", "uiAmount: $uiAmount, amount: $amount")
                return
            }

            if (toData?.splToken == null) {
                return
            }
            // The dialog is shown here, before BridgeSendCoroutine runs with the base-unit amount.
            LoadingDialog.show(this@PNBridgeActivity)
            this.lifecycleScope.launch {
                BridgeSendCoroutine(this@PNBridgeActivity, realAmount).send()
            }
        }
    }

    fun setToData(data: BridgeData?) {
        // Every destination change rebinds it and disables v and l.
        toData = data
        binding.b(toData)
        binding.v.statusDisable()
        binding.l.statusDisable()
    }

    /** [fromData] for the helpers that read it through its getter's name. */
    @JvmName("fromDataValue")
    fun getFromData(): BridgeData = fromData

    /**
     * Hides k, the view that showApproveText reveals and whose click runs onApproveClick.
     */
    fun hideSendLoading() {
        binding.k.visibility = View.GONE
    }

    // Reacts to the soft keyboard opening and closing
    fun registerWindowInsets() {
        // Forwards each soft-input value to handleSlippageAction; onPause unregisters it.
        KeyboardUtils.registerSoftInputChangedListener(window) { handleSlippageAction(this, it) }
    }

}
