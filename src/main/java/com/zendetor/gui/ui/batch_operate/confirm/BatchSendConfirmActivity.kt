/*
 * Builds the confirmation screen for sending a batch of tokens or NFTs picked on an earlier
 * screen, chosen by the "type" intent extra. It shows up to three chosen items with an
 * expand/collapse toggle and, for tokens, a floored fiat total. The entry listeners and the
 * loading, refresh and fee-saving work are handed to helper classes that receive this activity.
 * The companion functions share state through the activity's fields: isExpanded for the toggles,
 * addressMap for address checks, feeQuotesResult for fee choices, and isAdapterReady for
 * keyboard-driven refreshes. setObserver must register activityResultLauncher before anything
 * launches through it.
 */
package com.zendetor.gui.ui.batch_operate.confirm

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isSupportedDID
import com.zendetor.base.isTron
import com.zendetor.gui.AddressBookLauncherClickListener
import com.zendetor.gui.AddressListAdapter
import com.zendetor.gui.AddressTextWatcher
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.BatchSendAddressUpdater
import com.zendetor.gui.BatchSendConfirmClickHandler
import com.zendetor.gui.BatchSendConfirmCloseAction
import com.zendetor.gui.BatchSendConfirmLoader
import com.zendetor.gui.BatchSendScanQrClick
import com.zendetor.gui.BatchTokenAdapter
import com.zendetor.gui.ColorAdapter
import com.zendetor.gui.NftChoiceAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.RefreshStatusCoroutine
import com.zendetor.gui.SaveFeeModeCoroutine
import com.zendetor.gui.AddressSendBindingBase
import com.zendetor.gui.SendClickListener2
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.isValidAddress
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import androidx.activity.result.ActivityResult
import androidx.transition.ChangeBounds
import com.zendetor.core.ClipboardUtils
import coil.Coil
import coil.request.ImageRequest
import com.zendetor.core.KeyboardUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import androidx.transition.TransitionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow

class BatchSendConfirmActivity :
    BaseActivity<AddressSendBindingBase>(R.layout.pn_batch_operate_confirm_activity) {


    /**
     * Stays Token until initView overwrites it from the intent extra, which picks the token or NFT
     * layout.
     */
    var choiceType: BatchSendChoiceType = BatchSendChoiceType.Token
    val recentAddressAdapter = ColorAdapter()
    val addressAdapter = AddressListAdapter()

    /**
     * Maps a dotted name to a resolved address; validateAddress rejects any dotted input that has
     * no key here and checks the mapped value otherwise.
     */
    val addressMap = mutableMapOf<String, String>()

    var loadJob: Job? = null

    /**
     * Shared by toggleTokenList and toggleNftList; false matches the three-item list initView
     * first shows.
     */
    var isExpanded = false

    override fun initView() {
        super.initView()
        // Initialization logic for views
        binding.etAddress.hint = with(ParticleNetwork) {
            "${chainInfo.fullname} ${context.getString(R.string.pn_address)}${
                if (chainInfo.isSupportedDID()) {
                    " ${getString(R.string.pn_or_did)}"
                } else {
                    ""
                }
            }"
        }

        // A missing or differently typed extra makes this cast throw, so callers must always pass
        // the type.
        choiceType = intent.getSerializableExtra("type") as BatchSendChoiceType
        if (choiceType == BatchSendChoiceType.Token) {
            binding.labelText.text = getString(R.string.pn_send_tokens)

            val tokenAdapter = BatchTokenAdapter()

            // Reads the selection held in the choice fragment's companion field rather than from
            // the intent.
            val batchDataInfos = BatchSendTokenChoiceFragment.batchSendTokenInfos
            // With more than three items, only the first three are listed and the toggle row is
            // shown; e.g. 5 tokens shows 3 plus a hint counting 5. With three or fewer, all are
            // listed and the toggle stays hidden, so subList(0, 3) in the toggles is never reached
            // with a short list.
            if (batchDataInfos.size > 3) {
                tokenAdapter.setList(batchDataInfos.subList(0, 3))

                binding.relativeContainer.visibility = View.VISIBLE
                binding.relativeContainer.setOnClickListener { view ->
                    toggleTokenList(this, tokenAdapter, batchDataInfos, view)
                }
                binding.hintText.text =
                    getString(R.string.pn_network_total) + " ${batchDataInfos.size} " + getString(R.string.pn_tokens)
            } else {
                binding.relativeContainer.visibility = View.GONE
                tokenAdapter.setList(batchDataInfos)
            }

            binding.secondaryList.adapter = tokenAdapter

            // Fiat value of all selected tokens; tokens without a rate are skipped
            var amountBigDecimal = BigDecimal(0)
            batchDataInfos.forEach {
                val decimals = it.tokenInfoJoinSplTokenRates.tokenInfo.decimals
                if (!TextUtils.isEmpty(it.uiAmount)) {
                    // Thousands separators are stripped first, e.g. "1,234.5" becomes 1234.5; any
                    // other non-numeric text makes BigDecimal throw.
                    val amountNum = BigDecimal(it.uiAmount.replace(",", ""))
                    // Scales to the token's smallest unit and truncates, e.g. 1.5 with 6 decimals
                    // gives 1500000.
                    val amount =
                        amountNum.multiply(BigDecimal.valueOf(10.0.pow(decimals.toDouble()))).toBigInteger()
                    val rate = it.tokenInfoJoinSplTokenRates.rate

                    // Tokens with a null or zero rate add nothing. Otherwise rate × raw amount is
                    // divided by 10^decimals, e.g. 2.0 × 1500000 / 1000000 = 3.0. The divisor is a
                    // power of ten, so the exact division always terminates.
                    if(rate!=null&&rate!=0.0){
                        amountBigDecimal =
                            amountBigDecimal.add(BigDecimal.valueOf(rate).multiply(
                                BigDecimal(amount)).divide(BigDecimal.valueOf(10.0.pow(decimals.toDouble()))))
                    }
                }
            }

            // The total is floored to two places, shown as plain 0 when zero, and otherwise has
            // trailing zeros stripped; e.g. 3.019 shows as 3.01, 3.10 as 3.1, and 0.004 as 0.
            binding.titleText.text =
                getString(R.string.pn_network_total) + "≈" + "${ParticleNetwork.getFiatCoin(ParticleNetwork).symbol}${AmountFormatter.fiatFormat.format(
                    amountBigDecimal.setScale(2, RoundingMode.FLOOR)
                        .let { if (it.signum() == 0) BigDecimal.ZERO else it.stripTrailingZeros() })}"


        } else {
            binding.labelText.text = getString(R.string.pn_send_nfts)

            val nftAdapter = NftChoiceAdapter()
            val batchDataInfos = BatchSendNFTChoiceFragment.batchSendNFTInfos
            if (batchDataInfos.size > 3) {
                nftAdapter.setList(batchDataInfos.subList(0, 3))

                binding.relativeContainer.visibility = View.VISIBLE
                binding.relativeContainer.setOnClickListener { view ->
                    toggleNftList(this, nftAdapter, batchDataInfos, view)
                }

                // Sums each entry's uiAmount, so the hint shows total quantity rather than the
                // number of entries.
                binding.hintText.text = getString(R.string.pn_network_total) + " " + batchDataInfos.sumOf { it.uiAmount } + " " + getString(R.string.pn_nfts)
            } else {
                binding.relativeContainer.visibility = View.GONE
                nftAdapter.setList(batchDataInfos)
            }

            binding.secondaryList.adapter = nftAdapter

            // INVISIBLE keeps the title's space in the layout, so the NFT layout matches the token
            // layout.
            binding.titleText.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        val value = binding.etAddress.text.toString()

        // The loader runs on every resume, but only while the address field is blank, so an
        // address already entered is not reloaded over.
        if (TextUtils.isEmpty(value.trim())) {
            lifecycleScope.launch {
                BatchSendConfirmLoader(this@BatchSendConfirmActivity).invoke(this)
            }
        }
    }

    override fun setListeners() {
        super.setListeners()

        // Each click target gets a helper object that holds this activity and does the actual
        // work.
        binding.ivClose.setSafeOnClickListener(BatchSendConfirmCloseAction(this))
        binding.ivScan.setSafeOnClickListener(BatchSendScanQrClick(this))
        binding.ivAddressBook.setSafeOnClickListener(AddressBookLauncherClickListener(this))
        binding.mcvSend.setSafeOnClickListener(SendClickListener2(this))

        // Both item listeners copy the tapped entry as a String from the activity's own adapter
        // and show a copied toast.
        recentAddressAdapter.setOnItemClickListener { adapter, view, position ->
            copyRecentAddress(this, adapter, view, position)
        }

        addressAdapter.setOnItemClickListener { adapter, view, position ->
            copyAddress(this, adapter, view, position)
        }

        binding.tvRecent.setSafeOnClickListener(BatchSendAddressUpdater(this))

        binding.tvClickToAdd.setSafeOnClickListener(BatchSendConfirmClickHandler(this))

        binding.etAddress.addTextChangedListener(AddressTextWatcher(this))
    }

    override fun setObserver() {
        super.setObserver()

        // activityResultLauncher is lateinit, so launching anything before this runs throws. Every
        // result is routed to handleActivityResult.
        activityResultLauncher = registerForActivityResult(StartActivityForResult()) { activityResult ->
            handleActivityResult(this, activityResult)
        }

        // Each soft-input status change goes to onSyncStatusChanged, which treats status 0
        // differently from any other value.
        KeyboardUtils.registerSoftInputChangedListener(
            window
        ) { status ->
            onSyncStatusChanged(this, status)
        }


    }

    /**
     * Read by handleActivityResult for result codes 503, 501 and 500 to build the chosen fee mode.
     */
    var feeQuotesResult: FeeQuotesResult? = null
    val defaultCode = "500"
    var batchDataInfos: List<Any>? = null
    /**
     * Stays false until the first nonzero soft-input status, and until then onSyncStatusChanged
     * skips refreshing.
     */
    var isAdapterReady  = false
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    @JvmField var addressAdapterHolder: RecentAddress? = null
    companion object {
        const val ZERO_CODE = 0

        // Returns true when the address is invalid; an error has then been shown
        @JvmStatic
        fun validateAddress(activity: BatchSendConfirmActivity, address: String): Boolean {
            if (address.isEmpty()) {
                activity.binding.etAddress.requestFocus()
                ToastyUtil.showError(activity.getString(R.string.pn_address_is_empty))
                return true
            }
            var addressNew: String = address
            if (address.contains(".")) {
                if (!activity.addressMap.containsKey(address)) {
                    ToastyUtil.showError(activity.getString(R.string.pn_address_incorrect))
                    return true
                }
                addressNew = activity.addressMap[address]!!
            }

            if (ParticleNetwork.chainInfo.isTron()) {
                val tronAddressRegex = "^[1-9A-HJ-NP-Za-km-z]{32,44}$".toRegex()
                if (!tronAddressRegex.matches(addressNew)) {
                    activity.binding.etAddress.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_address_incorrect))
                    return true
                }
            } else if (!addressNew.isValidAddress()) {
                activity.binding.etAddress.requestFocus()
                ToastyUtil.showError(activity.getString(R.string.pn_address_incorrect))
                return true
            }

            if (ParticleNetwork.chainInfo.isTron()) {
                // The comparison ignores case; an address equal to the user's own wallet is
                // rejected with the trade-failed message.
                if (addressNew.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddressWithTron().uppercase(Locale.ROOT)) {
                    activity.binding.etAddress.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_trade_failed))
                    return true
                }
            } else {
                if (addressNew.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddress().uppercase(Locale.ROOT)) {
                    activity.binding.etAddress.requestFocus()
                    ToastyUtil.showError(activity.getString(R.string.pn_trade_failed))
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun copyAddress(activity: BatchSendConfirmActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Reads the entry at position from the activity's addressAdapter, not from the adapter
            // argument.
            ClipboardUtils.copy(activity.addressAdapter.data[position] as String)
            ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
        }

        @JvmStatic
        fun copyRecentAddress(activity: BatchSendConfirmActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            ClipboardUtils.copy(activity.recentAddressAdapter.data[position] as String)
            ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
        }

        @JvmStatic
        fun toggleTokenList(activity: BatchSendConfirmActivity, nftAdapter: BatchTokenAdapter, batchDataInfos: List<BatchSendTokenInfo>, view: View) {
            if (!activity.isExpanded) {
                TransitionManager.beginDelayedTransition(activity.binding.constraintRoot, ChangeBounds())
                val ivOpt = activity.binding.ivOpt
                val imageLoader = Coil.imageLoader(ivOpt.context)
                val requestBuilder = ImageRequest.Builder(ivOpt.context)
                requestBuilder.data(R.drawable.pn_ic_arrow_up)
                requestBuilder.target(ivOpt)
                val request = requestBuilder.build()
                imageLoader.enqueue(request)
                nftAdapter.setList(batchDataInfos)
                activity.isExpanded = true
            } else {
                val ivOpt = activity.binding.ivOpt
                val imageLoader = Coil.imageLoader(ivOpt.context)
                val requestBuilder = ImageRequest.Builder(ivOpt.context)
                requestBuilder.data(R.drawable.pn_ic_arrow_down)
                requestBuilder.target(ivOpt)
                val request = requestBuilder.build()
                imageLoader.enqueue(request)
                nftAdapter.setList(batchDataInfos.subList(0, 3))
                activity.isExpanded = false
            }
        }

        @JvmStatic
        fun toggleNftList(activity: BatchSendConfirmActivity, nftAdapter: NftChoiceAdapter, batchDataInfos: List<BatchSendNftInfo>, view: View) {
            if (!activity.isExpanded) {
                TransitionManager.beginDelayedTransition(activity.binding.constraintRoot, ChangeBounds())
                val ivOpt = activity.binding.ivOpt
                val imageLoader = Coil.imageLoader(ivOpt.context)
                val requestBuilder = ImageRequest.Builder(ivOpt.context)
                requestBuilder.data(R.drawable.pn_ic_arrow_up)
                requestBuilder.target(ivOpt)
                val request = requestBuilder.build()
                imageLoader.enqueue(request)
                nftAdapter.setList(batchDataInfos)
                activity.isExpanded = true
            } else {
                val ivOpt = activity.binding.ivOpt
                val imageLoader = Coil.imageLoader(ivOpt.context)
                val requestBuilder = ImageRequest.Builder(ivOpt.context)
                requestBuilder.data(R.drawable.pn_ic_arrow_down)
                requestBuilder.target(ivOpt)
                val request = requestBuilder.build()
                imageLoader.enqueue(request)
                nftAdapter.setList(null)
                nftAdapter.setList(batchDataInfos.subList(0, 3))
                activity.isExpanded = false
            }
        }

        @JvmStatic
        fun handleActivityResult(activity: BatchSendConfirmActivity, activityResult: ActivityResult) {
            val data = activityResult.data
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // A missing extra gives an empty string, which clears the field. The cursor is
                // then placed after the last character.
                val qrResult = data?.getStringExtra("QR_SCAN_RESULT") ?: ""
                activity.binding.etAddress.setText(qrResult)
                activity.binding.etAddress.setSelection(qrResult.length)
            } else if (activityResult.resultCode == 200) {
                val searchResult = data?.getStringExtra("SEARCH_ITEM_RESULT") ?: ""
                activity.binding.etAddress.setText(searchResult)
                activity.binding.etAddress.setSelection(searchResult.length)
            } else if (activityResult.resultCode == 201) {
                val addressBookResult = data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
                activity.binding.etAddress.setText(addressBookResult)
                activity.binding.etAddress.setSelection(addressBookResult.length)
            } else if (activityResult.resultCode == 502) {
                LoadingDialog.hide()
            } else if (activityResult.resultCode == 503) {
                // Both the FeeQuote extra and the token paymaster address are forced non-null, so
                // either one missing throws here.
                val erc4337FeeQuoteInfo = data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!

                val feeMode = FeeModeToken(
                    erc4337FeeQuoteInfo,
                    activity.feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
                )
                activity.lifecycleScope.launch {
                    SaveFeeModeCoroutine(activity, feeMode)
                }
            } else if (activityResult.resultCode == 501) {
                val feeMode = FeeModeGasless(activity.feeQuotesResult?.verifyingPaymasterGasless)
                activity.lifecycleScope.launch {
                    SaveFeeModeCoroutine(activity, feeMode)
                }
            } else if (activityResult.resultCode == 500) {
                val feeMode = FeeModeNative(activity.feeQuotesResult?.verifyingPaymasterNative)
                activity.lifecycleScope.launch {
                    SaveFeeModeCoroutine(activity, feeMode)
                }
            }
        }

        @JvmStatic
        fun onSyncStatusChanged(activity: BatchSendConfirmActivity, status: Int) {
            // Status 0 starts a refresh only after some nonzero status has set isAdapterReady; a 0
            // before that is ignored.
            if (status == 0) {
                if (!activity.isAdapterReady) return
                activity.lifecycleScope.launch {
                    RefreshStatusCoroutine(activity)
                }
            } else {
                // Any nonzero status marks the adapter ready and hides groupView.
                activity.isAdapterReady = true
                activity.binding.groupView.visibility = View.GONE
            }
        }
    }
}
