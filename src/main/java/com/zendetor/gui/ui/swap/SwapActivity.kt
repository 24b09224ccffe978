/*
 * Runs a token swap screen. The user picks a from token and a to token and types an amount. The
 * screen asks ParticleNetwork.evm for a quote, plus an approval check on EVM chains, then shows
 * the output amount and rate and re-quotes when a 15-second countdown runs out. Chains without
 * native swap support get a DAppBrowserFragment showing the chain's dAppSwapUrl instead.
 * swapViewModel holds the token pair, the mode and the last quote. The activity fields balanceWei,
 * pendingAmount, quoteJob and countdownJob tie the steps together: hiding the keyboard calls
 * requestQuote, which calls fetchSwap, which leads to startCountdown, which calls requestQuote
 * again when it expires. Results from the token and chain pickers arrive as result codes through
 * activityLauncher.
 */
package com.zendetor.gui.ui.swap

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.dAppSwapUrl
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ChainTokenSyncer
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SwapBalanceCoroutine
import com.zendetor.gui.SwapBinding
import com.zendetor.gui.SwapTokenInfo
import com.zendetor.gui.SwapViewModel
import com.zendetor.gui.WalletTokenCollector
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.ChainInfoUtils.findChain
import com.zendetor.gui.AmountFormatter.format as formatFiat
import com.zendetor.gui.AmountUtilsKt.fromWeiAmount
import com.zendetor.gui.WalletAdapterUtils.getConnectAdapter
import com.zendetor.gui.ChainInfoUtils.getNativeCurrencyIcon
import com.zendetor.gui.getTrimmedTextOrDefault
import com.zendetor.gui.swapFeeCoroutine
import com.zendetor.gui.TokenLogoLoader.resolveSplTokenLogo
import com.zendetor.gui.AmountUtilsKt.toWeiAmount
import com.zendetor.gui.BigDecimalRounder.round
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import coil.transform.CircleCropTransformation
import com.zendetor.core.KeyboardUtils
import com.zendetor.core.Logger
import org.greenrobot.eventbus.Subscribe
import coil.load
import network.particle.chains.ChainInfo
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwapActivity : BaseActivity<SwapBinding>(R.layout.pn_activity_swap) {
    /**
     * One launcher serves the token selector and ChainSelectActivity. Its result codes are handled
     * in setObserver. It is lateinit, so every click handler that launches it depends on
     * setObserver having assigned it first.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /**
     * Set to true when requestQuote drops out of Fusion mode for a native EVM from token. Cleared
     * when a code-200 token result arrives.
     */
    var awaitingFusion = false
    /**
     * Holds the browser fragment added by openSwapPage, so that resetSwapState can remove it after
     * a chain switch.
     */
    var dAppFragment: DAppBrowserFragment? = null
    /**
     * Joined token row for the native currency of the current wallet and chain. It supplies the
     * decimals for the default from token and for the fee text. It stays null until
     * initializeTokens finds a row.
     */
    var tokenInfoRates: TokenInfoJoinSplTokenRates? = null
    /**
     * Stays false until the keyboard has been shown once. Until then, a keyboard-hidden report
     * does not request a quote.
     */
    var swapReady = false
    /**
     * Read by the 500, 501 and 503 result branches for paymaster data.
     */
    var feeQuotes: FeeQuotesResult? = null
    /**
     * The coroutine of the quote in flight. Each new quote cancels it first, so only the latest
     * request goes on to write the quote fields.
     */
    var quoteJob: Job? = null
    /**
     * The amount, in smallest units, behind the last completed quote. It is set back to null when
     * a new quote starts, so null means no finished quote exists for the current input.
     */
    var pendingAmount: BigInteger? = null
    /**
     * Result of the last EVM checkApprove call. The approve button hands it to swapFeeCoroutine.
     */
    var approvedInfo: ApprovedInfo? = null
    var walletConnectFragment: WalletConnectQRFragment? = null
    /**
     * Balance of the from token in smallest units, loaded asynchronously by refreshBalances. While
     * it is null, requestQuote does nothing and the balance check in refreshFiatAmount throws and
     * is caught.
     */
    var balanceWei: BigInteger? = null
    var countdownJob: Job? = null
    var connectAdapter: IConnectAdapter? = null
    var resumeJob: Job? = null
    val swapViewModel: SwapViewModel by viewModels()
    val tokenList = ArrayList<String>()
    /**
     * Seconds left before the quote refreshes. startCountdown decrements it and resetCountdown
     * restores it to 15.
     */
    var countdownSeconds = 15
    val debounceMillis = 1000L

    /**
     * Lays out the screen for the current chain family. The Normal/Fusion toggle is hidden on
     * Solana, and the price impact row is hidden on EVM. The screen starts in Normal mode with the
     * swap button disabled and empty quote fields, and the network fee row is hidden when AA mode
     * is on.
     */
    override fun initView() {
        super.initView()
        if (ParticleNetwork.chainInfo.isSolanaChain()) {
            binding.llSwapMode.visibility = View.GONE
        } else {
            binding.llSwapMode.visibility = View.VISIBLE
        }
        // false selects Normal mode and true selects Fusion. updateModeColors and requestQuote
        // both read this flag.
        swapViewModel.solReverseMode = false
        updateModeColors()
        if (ParticleNetwork.isEvmChain()) {
            binding.tvPriceImpact.visibility = View.GONE
            binding.tvPriceImpactLabel.visibility = View.GONE
            binding.ivPriceTip.visibility = View.GONE
        } else {
            binding.tvPriceImpact.visibility = View.VISIBLE
            binding.tvPriceImpactLabel.visibility = View.VISIBLE
            binding.ivPriceTip.visibility = View.VISIBLE
        }
        // openSwapPage only launches its balance load, so the button and field resets below take
        // effect right away, before that load finishes.
        openSwapPage()
        disableSwapButton()
        resetQuoteDisplay()

        if (ParticleNetwork.isAAModeEnable()) {
            binding.llNetworkFee.visibility = View.GONE
        }

    }

    /**
     * Clears every quote output and restores the default slippage: 1.5 on EVM chains and 0.5 on
     * others. fetchSwap later parses the slippage text as a Float, so this field must keep numeric
     * text.
     */
    fun resetQuoteDisplay() {
        binding.tvToAmount.setText("")
        binding.tvRate.text = "-"
        if (ParticleNetwork.isEvmChain()) {
            binding.tvSlippage.setText("1.5")
        } else {
            binding.tvSlippage.setText("0.5")
        }
        binding.tvNetworkFee.text = "-"
        binding.tvPriceImpact.text = "-"
        binding.tvToAmount.setText("")

    }

    /**
     * Hides and stops the countdown and puts the label back to a full run. With %02d, 15 shows as
     * "0:15" and 5 would show as "0:05".
     */
    fun resetCountdown() {
        binding.llCountdown.visibility = View.GONE
        countdownJob?.cancel()
        countdownSeconds = 15
        binding.tvCountdown.text = "0:" + String.format("%02d", countdownSeconds)
    }

    /**
     * Updates the chain title and icon. A mainnet name loses its " Mainnet" suffix, so "X Mainnet"
     * shows as "X". The method then decides whether the chain picker arrow is worth showing. It
     * needs a current wallet (!!) and an adapter whose name matches it; first throws
     * NoSuchElementException when no adapter matches.
     */
    fun updateChainInfo() {
        val chainInfo = ParticleNetwork.chainInfo
        binding.tvChainName.text =
            if (chainInfo.isMainnet()) chainInfo.fullname.replace(" Mainnet", "") else chainInfo.fullname
        binding.ivIcon.load(ParticleNetwork.chainInfo.icon) {
            transformations(CircleCropTransformation())
            error(R.drawable.pn_ic_token_normal)
        }
        val connect = ParticleWallet.getWallet()!!
        val adapter = ParticleConnect.getAdapters().first { it.name == connect.walletName }
        val supportEVM: Boolean
        val supportSolana: Boolean
        val supportChains = adapter.supportChains
        // An adapter supporting both EVM and Solana gets both flags false, the same as one
        // supporting neither. Both cases fall through to the filter that accepts any chain family.
        if (supportChains.contains(ChainType.EVM) && supportChains.contains(ChainType.Solana)) {
            supportEVM = false
            supportSolana = false
        } else if (supportChains.contains(ChainType.EVM)) {
            supportSolana = false
            supportEVM = true
        } else if (supportChains.contains(ChainType.Solana)) {
            supportEVM = false
            supportSolana = true
        } else {
            supportSolana = false
            supportEVM = false
        }
        // Counts the mainnet chains that have native or dApp swap, limited to the adapter's chain
        // family when it supports exactly one.
        val filterList = ParticleWallet.getSupportChainInfos().filter { chainInfo ->
            if (supportEVM) {
                chainInfo.isEvmChain() && (chainInfo.isSupportedSwap() || chainInfo.isSupportedDAppSwap()) && chainInfo.isMainnet()
            } else if (supportSolana) {
                !chainInfo.isEvmChain() && (chainInfo.isSupportedSwap() || chainInfo.isSupportedDAppSwap()) && chainInfo.isMainnet()
            } else {
                (chainInfo.isSupportedSwap() || chainInfo.isSupportedDAppSwap()) && chainInfo.isMainnet()
            }
        }
        // The arrow appears only when there are at least two such chains to switch between.
        if (filterList.size <= 1) {
            binding.ivChainArrow.visibility = View.GONE
        } else {
            binding.ivChainArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Reads three theme colours. getColor(0, 0) yields 0 when an attribute is missing. The
     * selected pill gets the accent background and accent text, and the other pill gets the
     * tertiary background and on-primary text.
     */
    fun updateModeColors() {
        // Get colors from theme
        val pnAccentColor =
            obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent)).getColor(0, 0)
        val pnTextOnTertiaryColor =
            obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextOnTertiary)).getColor(0, 0)
        val pnTextOnPrimaryColor =
            obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextOnPrimary)).getColor(0, 0)

        if (!swapViewModel.solReverseMode) {
            // Normal mode selected
            binding.rlSwapModeNormal.backgroundTintList = ColorStateList.valueOf(pnAccentColor)
            binding.rlSwapModeFusion.backgroundTintList = ColorStateList.valueOf(pnTextOnTertiaryColor)
            binding.tvSwapModeNormal.setTextColor(pnAccentColor)
            binding.tvSwapModeFusion.setTextColor(pnTextOnPrimaryColor)
        } else {
            // Fusion mode selected
            binding.rlSwapModeNormal.backgroundTintList = ColorStateList.valueOf(pnTextOnTertiaryColor)
            binding.rlSwapModeFusion.backgroundTintList = ColorStateList.valueOf(pnAccentColor)
            binding.tvSwapModeNormal.setTextColor(pnTextOnPrimaryColor)
            binding.tvSwapModeFusion.setTextColor(pnAccentColor)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideWindow(window)
    }

    /**
     * EventBus delivers chain changes on the main thread, where the title, icon and arrow are
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        updateChainInfo()
    }

    override fun onResume() {
        super.onResume()
        if (connectAdapter != null) {
            resumeJob?.cancel()
            resumeJob = lifecycleScope.launch {
            }
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.back.setSafeOnClickListener { finish() }
        binding.llTopToken.setSafeOnClickListener {
            if (ParticleNetwork.chainInfo.isSolanaChain()) {
                WrapTokenSelectorActivity.start(
                    this@SwapActivity,
                    swapViewModel.toToken?.address,
                    openForResult = true,
                    SplTokenType.BUY_TOKEN,
                    activityLauncher
                )
            } else {
                // On non-Solana chains, the current from token, when one is set, goes to the
                // selector as the list argument alongside the to token's address.
                val defaultTokens = mutableListOf<String>()
                if (swapViewModel.fromToken != null) defaultTokens.add(swapViewModel.fromToken!!.address)
                WrapTokenSelectorActivity.start(
                    this@SwapActivity,
                    defaultTokens,
                    swapViewModel.toToken?.address,
                    openForResult = true,
                    SplTokenType.ALL,
                    activityLauncher
                )
            }
        }
        binding.llBottomToken.setSafeOnClickListener {
            if (ParticleNetwork.chainInfo.isSolanaChain()) {
                WrapTokenSelectorActivity.start(
                    this@SwapActivity,
                    swapViewModel.fromToken?.address,
                    openForResult = true,
                    SplTokenType.SELL_TOKEN,
                    activityLauncher,
                )
            } else {
                // Mirrors the top row: the current to token's address, when set, is the list
                // argument and the from token's address is the selected one.
                val defaultTokens = mutableListOf<String>()
                if (swapViewModel.toToken != null) defaultTokens.add(swapViewModel.toToken!!.address)
                WrapTokenSelectorActivity.start(
                    this@SwapActivity,
                    defaultTokens,
                    swapViewModel.fromToken?.address,
                    openForResult = true,
                    SplTokenType.ALL,
                    activityLauncher
                )
            }
        }
        // Swaps sides only when both tokens are set. Afterwards it reloads the balance for the new
        // from token, redraws both rows and recomputes the fiat value and balance check.
        binding.ivSwapFromTo.setSafeOnClickListener {
            if (swapViewModel.fromToken != null && swapViewModel.toToken != null) {
                val fromToken = swapViewModel.fromToken
                swapViewModel.fromToken = swapViewModel.toToken
                swapViewModel.toToken = fromToken
                refreshBalances()
                updateTopToken()
                updateBottomToken()
                refreshFiatAmount()
            }
        }
        // Fills the amount with the whole from-token balance, converted by fromWeiAmount using the
        // token's decimals. Setting the text fires the TextWatcher, so refreshFiatAmount follows.
        // Nothing happens until both the token and the balance are known.
        binding.llMax.setSafeOnClickListener {
            val fromToken = swapViewModel.fromToken
            val balance = balanceWei
            if (fromToken != null && balance != null) {
                binding.etAmount.setText(fromWeiAmount(balance, fromToken.decimals).toPlainString())
            }
        }
        // Works only on Solana chains. It sets the slippage to 1.5 and then refreshFiatAmount,
        // which also stops the countdown.
        binding.ivSlippageTip.setSafeOnClickListener {
            if (!ParticleNetwork.chainInfo.isSolanaChain()) return@setSafeOnClickListener
            binding.tvSlippage.setText(1.5.toString())
            refreshFiatAmount()
        }
        // Works only on Solana chains and sets the slippage to 0.5. Despite the icon's name, it
        // writes the slippage field and not the price impact field.
        binding.ivPriceTip.setSafeOnClickListener {
            if (!ParticleNetwork.chainInfo.isSolanaChain()) return@setSafeOnClickListener
            binding.tvSlippage.setText(0.5.toString())
            refreshFiatAmount()
        }
        binding.llSlippageChoice.setSafeOnClickListener(com.zendetor.gui.SlippageDialogClick(this))
        // Done hides the keyboard, and the keyboard-hidden listener then requests a quote.
        // Returning true consumes every editor action, not only Done.
        binding.etAmount.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) KeyboardUtils.hide(v)
            true
        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit recomputes the fiat value and balance check and stops the countdown. A
            // new quote is requested only when the keyboard hides.
            override fun afterTextChanged(s: Editable?) {
                refreshFiatAmount()
            }
        })
        // Acts only when isWalletConnected passes. It sends the approvedInfo from the last EVM
        // quote, which is null until one has finished.
        binding.btApprove.setSafeOnClickListener {
            if (isWalletConnected()) {
                lifecycleScope.launch { swapFeeCoroutine(this@SwapActivity, approvedInfo) }
            }
        }
        // The chosen chain comes back as result code 400.
        binding.llChainChange.setSafeOnClickListener {
            activityLauncher.launch(Intent(this@SwapActivity, ChainSelectActivity::class.java))
        }
    }

    override fun setObserver() {
        super.setObserver()

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED. Registering here, during setup, meets that rule.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                var token: String? = null
                val data = activityResult.data
                val resultCode = activityResult.resultCode
                // Code 200 carries a token chosen as the from token and clears awaitingFusion.
                // Code 300 carries a token for the to side.
                if (resultCode == 200) {
                    if (data != null) {
                        token = data.getStringExtra("SEARCH_ITEM_RESULT")
                    }
                    if (token != null) {
                        loadToken(token, false)
                    }
                    awaitingFusion = false
                } else if (resultCode == 300) {
                    if (data != null) {
                        token = data.getStringExtra("SEARCH_ITEM_RESULT")
                    }
                    if (token != null) {
                        loadToken(token, true)
                    }
                } else if (resultCode == 400) {
                    // Code 400 needs both extras: a missing name, or missing data, throws through
                    // !!. A missing id reads as 0L, the getLongExtra default. Particle adapters
                    // switch chains first and update the screen only on success, so on failure the
                    // screen keeps the old chain. Other adapters update directly.
                    val chainNameFromCallback: String? =
                        data?.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT")
                    val chainIdFromCallback: Long? =
                        data?.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", 0L)
                    val targetChain = findChain(chainNameFromCallback!!, chainIdFromCallback!!)
                    val connectAdapter: IConnectAdapter? =
                        getConnectAdapter(ParticleWallet, WalletUtils)
                    if (connectAdapter is IParticleConnectAdapter) {
                        connectAdapter.switchChain(targetChain, object : com.zendetor.base.model.ResultCallback { override fun failure() {}
                            override fun success() { switchChainTo(targetChain) }
                        })
                    } else {
                        switchChainTo(targetChain)
                    }
                } else if (resultCode == 502) {
                    LoadingDialog.hide()
                    startCountdown()
                } else if (resultCode == 503) {
                    // Code 503 needs both the chosen FeeQuote and the token paymaster address from
                    // feeQuotes. Either one missing throws through !!.
                    val feeQuote = data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
                    val feeMode = FeeModeToken(
                        feeQuote!!,
                        feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!
                    )
                    lifecycleScope.launch {
                    }
                } else if (resultCode == 501) {
                    val feeMode = FeeModeGasless(feeQuotes?.verifyingPaymasterGasless)
                    lifecycleScope.launch {
                    }
                } else if (resultCode == 500) {
                    val feeMode = FeeModeNative(feeQuotes?.verifyingPaymasterNative)
                    lifecycleScope.launch {
                    }
                }
            }

        // Refresh the quote once the keyboard has been shown and is hidden again
        KeyboardUtils.setOnHide(window) { height ->
            if (height == 0) {
                if (!swapReady) {
                    return@setOnHide
                }
                requestQuote()
                resetCountdown()
            } else {
                swapReady = true
            }
        }

        // Each price update recomputes the fiat line.
        swapViewModel.tokenPrice.observe(this) { refreshFiatAmount() }
        binding.btSwapToken.setSafeOnClickListener(com.zendetor.gui.SwapAmountClickAction(this))
        // Each mode pill sets the mode, recolours the toggle and re-quotes for the new mode.
        binding.rlSwapModeNormal.setSafeOnClickListener {
            swapViewModel.solReverseMode = false
            updateModeColors()
            requestQuote()
        }
        binding.rlSwapModeFusion.setSafeOnClickListener {
            swapViewModel.solReverseMode = true
            updateModeColors()
            requestQuote()
        }
    }

    /**
     * Reads an optional SwapConfig extra and looks up both addresses in the local SPL token table
     * for the current chain. Each side is set only when its address is non-empty and a row exists.
     * The config amount, or empty text, goes into the amount field, which fires the TextWatcher.
     * When both tokens and an amount are present, both are reloaded through loadToken so that
     * their rows and fiat value are redrawn.
     */
    suspend fun loadSwapConfig() {
        val config: SwapConfig? = intent.getParcelableExtra("KEY_TOKENADDRESS")
        var currencyFromToken: SplToken? = null
        var currencyToToken: SplToken? = null
        if (config != null) {
            val splDao = DBService.splTokenDao
            currencyFromToken = splDao.getSplToken(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                config.fromTokenAddress
            )
            currencyToToken = splDao.getSplToken(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                config.toTokenAddress
            )
            if (!TextUtils.isEmpty(config.fromTokenAddress) && currencyFromToken != null) {
                swapViewModel.fromToken = tokenInfoOf(currencyFromToken)
            }
            if (!TextUtils.isEmpty(config.toTokenAddress) && currencyToToken != null) {
                swapViewModel.toToken = tokenInfoOf(currencyToToken)
            }
        }

        // Without a config, the from token defaults to the chain's native currency. tokenInfoRates
        // must already be loaded: if it is null, !! throws, the exception is printed and fromToken
        // keeps its earlier value.
        if (config == null) {
            try {
                swapViewModel.fromToken = SwapTokenInfo(
                    Constants.NATIVE,
                    ParticleNetwork.chainInfo.nativeCurrency.symbol,
                    getNativeCurrencyIcon(null),
                    tokenInfoRates!!.tokenInfo.decimals
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val amount = config?.fromTokenUIAmount ?: ""
        binding.etAmount.setText(amount)
        refreshBalances()
        if (swapViewModel.fromToken != null && swapViewModel.toToken != null && !TextUtils.isEmpty(binding.etAmount.text.toString())) {
            loadToken(swapViewModel.fromToken!!.address, false)
            loadToken(swapViewModel.toToken!!.address, true)
        }
    }

    /**
     * A row with no address is treated as the native currency, and a row with no symbol takes the
     * chain's native symbol.
     */
    fun tokenInfoOf(token: SplToken): SwapTokenInfo {
        return SwapTokenInfo(
            token.address ?: Constants.NATIVE,
            token.symbol ?: ParticleNetwork.chainInfo.nativeCurrency.symbol,
            resolveSplTokenLogo(token),
            token.decimals
        )
    }

    /**
     * Looks up the joined token and rate row for the current wallet, chain and address. Callers
     * treat a null result as no row.
     */
    suspend fun fetchTokenInfo(address: String) =
        DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            address
        )

    fun getSwapState(): SwapViewModel {
        return swapViewModel
    }

    /**
     * Shows the countdown and replaces any running one with a job that ticks once a second and
     * updates the label. When the count reaches 0, it resets to 15 and requests a fresh quote. It
     * continues from the current countdownSeconds instead of restoring it, so a full 15-second run
     * depends on resetCountdown having run first.
     */
    fun startCountdown() {
        binding.llCountdown.visibility = View.VISIBLE
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            while (countdownSeconds > 0) {
                delay(1000)
                countdownSeconds--
                binding.tvCountdown.text = "0:" + String.format("%02d", countdownSeconds)
            }
            resetCountdown()
            requestQuote()
        }
    }

    /**
     * Dims the swap button to 20% opacity and disables it. enableSwapButton reverses this.
     */
    fun disableSwapButton() {
        binding.btSwapToken.alpha = 0.2f
        binding.btSwapToken.isEnabled = false
    }

    /**
     * Needs both tokens and a known balance, and otherwise does nothing. Text that does not parse
     * counts as 0 and stops here. If the amount, converted with the from token's decimals, exceeds
     * balanceWei, only the error tip is set. This method never clears the tip; refreshFiatAmount
     * does that.
     */
    fun requestQuote() {
        if (swapViewModel.fromToken != null && swapViewModel.toToken != null && balanceWei != null) {
            val amount = getTrimmedTextOrDefault(binding.etAmount, "0").toDoubleOrNull() ?: 0.0
            if (amount <= 0.0) return
            val amountWei = toWeiAmount(amount, swapViewModel.fromToken!!.decimals)
            if (amountWei > balanceWei!!) {
                binding.tvErrorTip.setText(getString(R.string.pn_not_enough_balance))
                return
            }
            val fromAddress = swapViewModel.fromToken!!.address
            // Fusion mode is refused for a native from token on an EVM chain. The method switches
            // to Normal, marks awaitingFusion and calls itself again. The recursion ends because
            // solReverseMode is now false.
            if (fromAddress.isEvmNativeAddress() && ParticleNetwork.isEvmChain() && swapViewModel.solReverseMode) {
                ToastyUtil.showError(getString(R.string.pn_fusion_tips))
                swapViewModel.solReverseMode = false
                awaitingFusion = true
                updateModeColors()
                requestQuote()
                return
            }
            // Clearing pendingAmount marks that no quote matches the input while the new one
            // loads.
            pendingAmount = null
            LoadingDialog.show(this@SwapActivity)
            // There are three routes. Fusion quotes directly with no approval check, EVM Normal
            // checks approval before quoting, and other chains go through requestQuoteSol. In each
            // route a failure is printed and leaves the swap button as it was, and finally closes
            // the loading dialog.
            if (swapViewModel.solReverseMode) {
                quoteJob?.cancel()
                quoteJob = lifecycleScope.launch {
                    try {
                        fetchSwap(amountWei, ParticleWallet.getWalletAddress())
                        pendingAmount = amountWei
                        enableSwapButton()
                        startCountdown()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        LoadingDialog.hide()
                    }
                }
            } else if (ParticleNetwork.isEvmChain()) {
                val evmAmount = getTrimmedTextOrDefault(binding.etAmount, "0").toDouble()
                if (!(evmAmount <= 0.0)) {
                    LoadingDialog.show(this@SwapActivity)
                    disableSwapButton()
                    quoteJob?.cancel()
                    quoteJob = lifecycleScope.launch {
                        try {
                            val fromToken = swapViewModel.fromToken!!
                            val evmAmountWei = toWeiAmount(evmAmount, fromToken.decimals)
                            approvedInfo = checkApprove(fromToken.address, evmAmountWei, swapViewModel.toToken!!.address)
                            // In AA mode an approval still needed goes out with the swap (FeeQuotesLoadingCoroutine);
                            // else the approve button sends it first (swapFeeCoroutine).
                            swapViewModel.approvedInfo = approvedInfo!!.takeUnless { it.approved }
                            fetchSwap(evmAmountWei, ParticleWallet.getWalletAddress())
                            pendingAmount = evmAmountWei
                            // The swap button is enabled when the token is already approved or AA
                            // mode is on. Otherwise the approve button appears and the swap button
                            // stays disabled from the call above.
                            if (approvedInfo!!.approved || ParticleNetwork.isAAModeEnable()) {
                                enableSwapButton()
                                binding.btApprove.visibility = View.GONE
                            } else {
                                updateApproveButton()
                            }
                            startCountdown()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            LoadingDialog.hide()
                        }
                    }
                }
            } else {
                requestQuoteSol(null)
            }
        }
    }

    /**
     * On natively supported chains, this loads balances through SwapBalanceCoroutine, and
     * invokeOnCompletion redraws the chain header whether that load succeeds, fails or is
     * cancelled. On other chains, it hides the native form and adds a new browser fragment with
     * the swap URL and hiddenTitle set to true. Each call adds another fragment, and only the last
     * one is kept in dAppFragment.
     */
    fun openSwapPage() {
        if (ParticleNetwork.chainInfo.isSupportedSwap()) {
            lifecycleScope.launch {
                SwapBalanceCoroutine(this@SwapActivity).load()
            }.invokeOnCompletion {
                updateChainInfo()
            }
        } else {
            binding.llSwapContent.visibility = View.GONE
            binding.flWebContainer.visibility = View.VISIBLE
            updateChainInfo()
            val url = ParticleNetwork.chainInfo.dAppSwapUrl
            val fragment = DAppBrowserFragment()
            val bundle = Bundle().apply {
                putString("URL", url)
                putBoolean("hiddenTitle", true)
            }
            fragment.arguments = bundle
            dAppFragment = fragment
            supportFragmentManager.beginTransaction().add(R.id.webContainer, dAppFragment!!)
                .commit()
        }
    }

    /**
     * Draws the to token's symbol and logo. The failure drawable replaces a logo that cannot load.
     * When no to token is set, the row is left as it is.
     */
    fun updateBottomToken() {
        val toToken = swapViewModel.toToken
        if (toToken != null) {
            binding.tvBottomTokenSymbol.text = toToken.name
            binding.ivBottomTokenIcon.load(toToken.logoURI) {
                transformations(CircleCropTransformation())
                error(R.drawable.pn_ic_token_normal)
            }
            binding.ivBottomTokenIcon.imageTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }

    /**
     * Runs asynchronously. With no from token it leaves balanceWei alone; otherwise it stores the
     * row's amount, or null when no row exists, which keeps requestQuote from quoting.
     */
    fun refreshBalances() {
        lifecycleScope.launch {
            val fromToken = swapViewModel.fromToken ?: return@launch
            balanceWei = fetchTokenInfo(fromToken.address)?.tokenInfo?.amount
        }
    }

    /**
     * Draws the from token and starts a price load. The tokenPrice observer then recomputes the
     * fiat line.
     */
    fun updateTopToken() {
        val fromToken = swapViewModel.fromToken
        if (fromToken != null) {
            binding.tvTopTokenSymbol.text = fromToken.name
            binding.ivTopTokenIcon.load(fromToken.logoURI) {
                transformations(CircleCropTransformation())
                error(R.drawable.pn_ic_token_normal)
            }
            lifecycleScope.launch {
                swapViewModel.loadTokenPrice(fromToken.address)
            }
        }
    }

    /**
     * Puts the form back to its first state after a chain change. This covers the default
     * slippage, the header, price impact visibility for the new chain family, a cleared to token
     * and quote, no error or approve button, a stopped countdown and the placeholder bottom row.
     * The native form is shown again and the browser fragment is removed if it was added.
     */
    fun resetSwapState() {
        if (ParticleNetwork.isEvmChain()) {
            binding.tvSlippage.setText("1.5")
        } else {
            binding.tvSlippage.setText("0.5")
        }
        updateChainInfo()
        if (ParticleNetwork.isEvmChain()) {
            binding.tvPriceImpact.visibility = View.GONE
            binding.tvPriceImpactLabel.visibility = View.GONE
            binding.ivPriceTip.visibility = View.GONE
        } else {
            binding.tvPriceImpact.visibility = View.VISIBLE
            binding.tvPriceImpactLabel.visibility = View.VISIBLE
            binding.ivPriceTip.visibility = View.VISIBLE
        }
        swapViewModel.toToken = null
        resetQuoteDisplay()
        binding.tvErrorTip.setText("")
        binding.btApprove.visibility = View.GONE
        resetCountdown()
        binding.ivBottomTokenIcon.load(R.drawable.pn_ic_token_unknown) {
            transformations(CircleCropTransformation())
            error(R.drawable.pn_ic_token_normal)
        }
        binding.tvBottomTokenSymbol.text = getString(R.string.pn_select_a_token)
        binding.llSwapContent.visibility = View.VISIBLE
        binding.flWebContainer.visibility = View.GONE
        val fragment = dAppFragment
        if (fragment != null && fragment.isAdded) {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(fragment)
            ft.commit()
        }

        // tokenInfoRates is refetched only later, in initializeTokens, so here it still holds the
        // value from before the switch. On any non-Solana chain, a missing row or a row not marked
        // native turns Fusion mode on.
        swapViewModel.solReverseMode =
            !ParticleNetwork.chainInfo.isSolanaChain() && tokenInfoRates?.tokenInfo?.isNative != true
    }

    /**
     * Waits three seconds before asking the EVM service whether the transaction is confirmed, and
     * returns that service's answer.
     */
    suspend fun checkTransactionConfirmed(transactionHash: String) = run {
        delay(3000L)
        ParticleNetwork.evm.checkTransactionConfirmed(transactionHash)
    }

    /**
     * The slippage text is parsed as a Float, so non-numeric text throws NumberFormatException to
     * the caller's catch. Constants.NATIVE is sent as Constants.evmAddress. The quote is stored in
     * swapResp, and its toTokenAmount must be an integer string because BigInteger parsing throws
     * otherwise.
     */
    suspend fun fetchSwap(amount: BigInteger, receiverAddress: String) {
        val viewModel = swapViewModel
        val fromAddress = swapViewModel.fromToken!!.address
        val toAddress = swapViewModel.toToken!!.address
        val slippage = binding.tvSlippage.text.toString().toFloat()
        viewModel.swapResp = ParticleNetwork.evm.particleSwapGetSwap(
            ParticleWallet.getWalletAddress(),
            if (fromAddress == Constants.NATIVE) Constants.evmAddress else fromAddress,
            if (toAddress == Constants.NATIVE) Constants.evmAddress else toAddress,
            amount,
            slippage,
            receiverAddress
        )
        updateToAmount(BigInteger(viewModel.swapResp!!.toTokenAmount))
        updateRateText(amount, BigInteger(viewModel.swapResp!!.toTokenAmount))
    }

    /**
     * Asks the EVM service whether the wallet has approved the token for the given amount, with
     * the third argument passed through as receiverAddress.
     */
    suspend fun checkApprove(tokenAddress: String, amount: BigInteger, receiverAddress: String): ApprovedInfo {
        return ParticleNetwork.evm.swapCheckApprove(
            ParticleWallet.getWalletAddress(),
            tokenAddress,
            amount,
            receiverAddress
        )
    }

    /**
     * The native row must be loaded before loadSwapConfig, because the default from token takes
     * its decimals from it. When the row is missing, the method syncs the chain's token list and
     * collects wallet tokens behind a loading dialog, printing any error. It then fetches the row
     * again, and the row may still be null.
     */
    suspend fun initializeTokens() {
        tokenInfoRates = fetchTokenInfo(Constants.NATIVE)
        if (tokenInfoRates == null) {
            LoadingDialog.show(this@SwapActivity)
            try {
                ChainTokenSyncer.syncTokenList(ParticleNetwork.chainInfo)
                WalletTokenCollector.collectWalletTokens(null)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
            }
        }
        tokenInfoRates = fetchTokenInfo(Constants.NATIVE)
        loadSwapConfig()
        updateTopToken()
        updateBottomToken()
        refreshBalances()
        val fromToken = swapViewModel.fromToken
        if (fromToken != null) {
            swapViewModel.loadTokenPrice(fromToken.address)
        }
    }

    /**
     * fetchSwap passes the quoted to-token amount here, and it is shown in the to token's
     * decimals. Nothing is written unless both tokens are set.
     */
    fun updateToAmount(feeWei: BigInteger) {
        val token = swapViewModel.toToken ?: return
        if (swapViewModel.fromToken != null) {
            binding.tvToAmount.setText(fromWeiAmount(feeWei, token.decimals).toPlainString())
        }
    }

    /**
     * Runs on every edit and price update, and always stops the countdown first. Fiat value is
     * amount × price: an amount of 2 at a price of 3.5 gives 7.0, shown with a "≈" prefix and the
     * fiat name. A null price, non-numeric text or an unknown balance throws and is caught, which
     * skips the steps after it. A zero or negative amount shows "≈0", disables the swap button and
     * clears the to amount.
     */
    fun refreshFiatAmount() {
        if (swapViewModel.fromToken == null) return
        try {
            resetCountdown()
            val amountStr = getTrimmedTextOrDefault(binding.etAmount, "0")
            if (amountStr.toDouble() > 0) {
                val fiat = amountStr.toDouble() * swapViewModel.tokenPrice.value!!.toDouble()
                val formattedFiat = formatFiat(
                    fiat,
                    "≈",
                    " " + ParticleNetwork.getFiatCoin().name,
                    3
                )
                binding.tvFiatAmount.setText(formattedFiat)
            } else {
                binding.tvFiatAmount.setText("≈0 " + ParticleNetwork.getFiatCoin().name)
                disableSwapButton()
                binding.tvToAmount.setText("")
            }
            val amountValue = getTrimmedTextOrDefault(binding.etAmount, "0").toDouble()
            if (amountValue <= 0) return
            // Compares the amount in smallest units against the balance. It sets the error tip
            // when the amount exceeds the balance and clears it otherwise.
            if (toWeiAmount(
                    amountValue,
                    swapViewModel.fromToken!!.decimals
                ) > balanceWei!!
            ) {
                binding.tvErrorTip.setText(getString(R.string.pn_not_enough_balance))
            } else {
                binding.tvErrorTip.setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Phrases the rate so that the shown number is at least 1. For 2 of the from token against 5
     * of the to token, 5/2 gives "1 from ≈ 2.5 to"; in the other direction the pair is flipped.
     * Division is done to 9 places with half-up rounding, then rounded to 4. A zero on either side
     * raises ArithmeticException, which is caught and leaves the old rate text.
     */
    fun updateRateText(sourceAmount: BigInteger, targetAmount: BigInteger) {
        if (swapViewModel.fromToken == null || swapViewModel.toToken == null) return
        try {
            val source =
                fromWeiAmount(sourceAmount, swapViewModel.fromToken!!.decimals).toDouble()
            val target =
                fromWeiAmount(targetAmount, swapViewModel.toToken!!.decimals).toDouble()
            val displayText: String = if (source < target) {
                val rate = round(
                    BigDecimal.valueOf(target).divide(BigDecimal.valueOf(source), 9, BigDecimal.ROUND_HALF_UP),
                    4
                )
                "1 ${swapViewModel.fromToken!!.name} ≈ ${rate.toPlainString()} ${swapViewModel.toToken!!.name}"
            } else {
                val rate = round(
                    BigDecimal.valueOf(source).divide(BigDecimal.valueOf(target), 9, BigDecimal.ROUND_HALF_UP),
                    4
                )
                " 1 ${swapViewModel.toToken!!.name} ≈ ${rate.toPlainString()} ${swapViewModel.fromToken!!.name} "
            }
            binding.tvRate.setText(displayText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a fee given in smallest units of the native currency. The scale is decimals × 3 / 4
     * with integer division, so 18 decimals gives 13 and 9 gives 6. Nothing is written until
     * tokenInfoRates is loaded.
     */
    fun updateFeeText(feeWei: BigInteger) {
        val token = tokenInfoRates ?: return
        binding.tvNetworkFee.setText(
            round(
                fromWeiAmount(feeWei, token.tokenInfo.decimals),
                token.tokenInfo.decimals * 3 / 4
            ).toPlainString() + " " + ParticleNetwork.chainInfo.nativeCurrency.symbol
        )
    }

    /**
     * Takes a fraction and writes it into the price impact field as a percentage. For example,
     * 0.0005 becomes 0.05, which is under 0.1, so the field shows "<0.1%". Larger values are
     * rounded to 2 places after the "<".
     */
    fun updateSlippageText(slippage: Double) {
        val percent = BigDecimal.valueOf(slippage * 100)
        val rounded = round(percent, 4)
        if (rounded.toDouble() < 0.1) {
            binding.tvPriceImpact.setText("<0.1%")
        } else {
            binding.tvPriceImpact.setText("<" + round(rounded, 2) + "%")
        }
    }

    /**
     * Always makes the approve button visible. A connected wallet sees an approve label naming the
     * from token, which must be set. Otherwise the button reads as a connect prompt.
     */
    fun updateApproveButton() {
        if (isWalletConnected()) {
            binding.btApprove.visibility = View.VISIBLE
            binding.btApprove.text = getString(R.string.pn_swap_approve, swapViewModel.fromToken!!.name)
        } else {
            binding.btApprove.visibility = View.VISIBLE
            binding.btApprove.text = getString(R.string.pn_connect)
        }
    }

    /**
     * buy=true sets the to token. buy=false sets the from token and reloads its balance. An
     * address with no row changes neither side, but both rows and the fiat line are still redrawn.
     * The loading dialog closes on completion, failure or cancellation.
     */
    fun loadToken(mint: String, buy: Boolean) {
        lifecycleScope.launch {
            LoadingDialog.show(this@SwapActivity)
            val token = DBService.splTokenDao.getSplToken(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                mint
            )
            if (token != null) {
                val tokenInfo = tokenInfoOf(token)
                if (!buy) {
                    swapViewModel.fromToken = tokenInfo
                    refreshBalances()
                } else {
                    swapViewModel.toToken = tokenInfo
                }
            }
            updateBottomToken()
            updateTopToken()
            refreshFiatAmount()
        }.invokeOnCompletion {
            LoadingDialog.hide()
        }
    }

    /**
     * forceAmount, when given, replaces the amount computed from the typed text; requestQuote
     * passes null. The text is parsed outside the try, so callers must hand over parseable text,
     * as requestQuote ensures. A zero or negative amount returns before the loading dialog
     * appears.
     */
    fun requestQuoteSol(forceAmount: BigInteger?) {
        Logger.d("swap_debug", "getQuoteSOL:$forceAmount")
        val amountStr = getTrimmedTextOrDefault(binding.etAmount, "0")
        val amount = amountStr.toDouble()
        if (amount <= 0) {
            return
        }
        LoadingDialog.show(this@SwapActivity)
        disableSwapButton()
        quoteJob?.cancel()
        quoteJob = lifecycleScope.launch {
            try {
                val amountWei = forceAmount ?: toWeiAmount(
                    amount,
                    swapViewModel.fromToken!!.decimals
                )
                fetchSwap(amountWei, ParticleWallet.getWalletAddress())
                pendingAmount = amountWei
                enableSwapButton()
                startCountdown()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
            }
        }
    }

    /**
     * Resets the from token to the new chain's native currency, then applies the chain in a
     * coroutine. Once that coroutine completes, a chain with native swap gets a reset followed by
     * a full token reload. Any other chain gets a reset followed by the web swap page.
     */
    fun switchChainTo(chain: ChainInfo) {
        swapViewModel.fromToken = SwapTokenInfo(
            Constants.NATIVE,
            chain.nativeCurrency.symbol,
            getNativeCurrencyIcon(chain),
            chain.nativeCurrency.decimals
        )
        val switchResult = lifecycleScope.launch {
            ParticleNetwork.setChainInfo(chain)
        }
        if (ParticleNetwork.chainInfo.isSupportedSwap()) {
            switchResult.invokeOnCompletion {
                lifecycleScope.launch {
                    resetSwapState()
                    initializeTokens()
                }
            }
        } else {
            switchResult.invokeOnCompletion {
                resetSwapState()
                openSwapPage()
            }
        }
    }

    /**
     * Only adapters that list EVM support are asked whether the current wallet address is
     * connected, and that call needs a current wallet (!!). A missing adapter, or one without EVM
     * support, counts as connected.
     */
    fun isWalletConnected(): Boolean {
        val adapter: IConnectAdapter? = getConnectAdapter(ParticleWallet, WalletUtils)
        if (adapter != null && adapter.supportChains?.contains(ChainType.EVM) == true) {
            return adapter.connected(ParticleWallet.getWallet()!!.address)
        }
        return true
    }

    /**
     * Restores full opacity and enables the swap button. It is called only after a quote succeeds.
     */
    fun enableSwapButton() {
        binding.btSwapToken.alpha = 1.0f
        binding.btSwapToken.isEnabled = true
    }

}
