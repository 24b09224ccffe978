/*
 * Drives the token send form for the non-EVM path that WalletSendActivity chooses. initView seeds
 * the address, token and amount from the activity-scoped SendViewModel and starts the fiat balance
 * load. setListeners hands the fragment to separate click, text and picker handler objects, and
 * setObserver registers the result launcher and the LiveData observers. Public fields such as
 * token, tokenInfo and sendAmount hold the form state that those handlers share with send().
 * send() validates the form, shows the loading state and launches SolSendTransactionTask, and
 * hideLoading re-enables the button.
 */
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
import androidx.lifecycle.viewModelScope

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ParticleNetwork.getFiatCoin
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddressTextWatcher2
import com.zendetor.gui.AmountTextWatcher
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.SolMaxAmountClickListener
import com.zendetor.gui.SolSendAddressBookClick
import com.zendetor.gui.SolSendAddressPickClickListener
import com.zendetor.gui.SolSendAmountObserver
import com.zendetor.gui.SolSendClickHandler
import com.zendetor.gui.SolSendRatesHandler
import com.zendetor.gui.SolSendScanLauncher
import com.zendetor.gui.SolSendTokenClickAction
import com.zendetor.gui.SolSendTransactionTask
import com.zendetor.gui.loadFiatBalance
import com.zendetor.gui.loadFiatRate
import com.zendetor.gui.WalletSolSendAddressReset
import com.zendetor.gui.WalletSolSendBinding
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.utils.Constants

import java.math.BigDecimal
import java.math.BigInteger
import java.util.regex.Pattern

import kotlin.math.pow

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletSolSendFragment : BaseBindingFragment2<WalletSolSendBinding>(R.layout.pn_fragment_wallet_sol_send) {
    companion object {
        /**
         * Stroke color written when a field loses focus; a color int of 0 is fully transparent, so
         * the outline disappears.
         */
        private const val DEFAULT_FLAG = 0

        /** Entry of the send button's click handler. */
        @JvmStatic
        fun submitSend(fragment: WalletSolSendFragment) = fragment.send()
    }

    /**
     * Shared with WalletSendActivity, which fills sendParams before it commits this fragment.
     */
    val viewModel: SendViewModel by activityViewModels()

    @JvmField var recentAddress: RecentAddress? = null

    @JvmField var tokenInfo: TokenInfoJoinSplTokenRates? = null
    var loadingJob: Job? = null
    @JvmField var sendAmount = BigInteger.valueOf(0)
    /**
     * Address of the selected token, or Constants.NATIVE. initView assigns it on every path, and
     * the result launcher replaces it when a token is picked.
     */
    lateinit var token: String
    var sendParams: WalletSendParams? = null

    /**
     * Assigned in setObserver, because registerForActivityResult has to be called before the
     * fragment starts; any use before that assignment throws.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        sendParams = viewModel.sendParams
        sendParams?.let {
            if (!TextUtils.isEmpty(it.toAddress)) {
                binding.etAddress.setText(it.toAddress)
            }

            // An empty or null tokenAddress falls back to Constants.NATIVE, so the !! only runs on
            // a non-empty value.
            token = if (!TextUtils.isEmpty(it.tokenAddress)) {
                it.tokenAddress!!
            } else {
                Constants.NATIVE
            }

            // validateAddress receives the token here and again after a token pick, not the
            // recipient address.
            viewModel.validateAddress(token)
            // Only a positive preset replaces the default; for example, a toAmount of 0 leaves
            // sendAmount at 0.
            if (it.toAmount > BigInteger.valueOf(0)) {
                sendAmount = it.toAmount
            }
        }
        // Without params the form starts on the native token with no address.
        if (sendParams == null) {
            token = Constants.NATIVE
            viewModel.validateAddress(token)
        }
        viewModel.viewModelScope.launch {
            viewModel.loadFiatBalance()
        }

        binding.tvFiatBalance.text = "≈" + ParticleNetwork.getFiatCoin().symbol + "0 "
        // The loading animation matches the dark or light theme.
        if (ParticleNetwork.isDarkMode()) {
            binding.loadingView.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.loadingView.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding tvClickToAdd and reloading the fiat rate happen only while the trimmed address
        // field is blank.
        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
            binding.tvClickToAdd.visibility = View.INVISIBLE
            lifecycleScope.launch {
                viewModel.loadFiatRate()
            }
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.ivScan.setSafeOnClickListener(SolSendScanLauncher(this))
        binding.mcvSend.setSafeOnClickListener(SolSendClickHandler(this))
        binding.rlToken.setSafeOnClickListener(SolSendTokenClickAction(this))
        binding.tvSendCoinMax.setSafeOnClickListener(SolMaxAmountClickListener(this))
        binding.etSendAmount.addTextChangedListener(AmountTextWatcher(this))
        binding.etAddress.addTextChangedListener(AddressTextWatcher2(this))
        binding.ivAddressBook.setSafeOnClickListener(SolSendAddressBookClick(this))
        binding.tvRecent.setSafeOnClickListener(WalletSolSendAddressReset(this))
        binding.tvClickToAdd.setSafeOnClickListener(SolSendAddressPickClickListener(this))
        // A focused field gets an outline in the theme's pnAccent color, resolved on each focus
        // change. The TypedArray is recycled right after reading, and getColor falls back to 0 if
        // the attribute is missing.
        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val typedArray = requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
                val color = typedArray.getColor(0, 0)
                typedArray.recycle()
                binding.mcvAddress.strokeColor = color
            } else {
                binding.mcvAddress.strokeColor = DEFAULT_FLAG
            }
        }
        binding.etSendAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val typedArray = requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
                val color = typedArray.getColor(0, 0)
                typedArray.recycle()
                binding.mcvAmount.strokeColor = color
            } else {
                binding.mcvAmount.strokeColor = DEFAULT_FLAG
            }
        }
    }

    override fun setObserver() {
        // One launcher handles three results, told apart by result code: RESULT_OK carries a
        // scanned address, 200 a chosen token and 201 an address-book entry.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val data = activityResult.data
            val resultCode = activityResult.resultCode
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty string; the cursor moves to the end and any
                // earlier error is cleared.
                val stringExtra: String = data?.getStringExtra("QR_SCAN_RESULT") ?: ""
                binding.etAddress.setText(stringExtra)
                binding.etAddress.setSelection(stringExtra.length)
                binding.etAddress.error = null
            } else if (resultCode == 200) {
                val stringExtra: String? = data?.getStringExtra("SEARCH_ITEM_RESULT")
                // A null token extra keeps the current token.
                if (stringExtra != null) {
                    token = stringExtra
                    viewModel.validateAddress(stringExtra)
                }
            } else if (resultCode == 201) {
                val stringExtra: String = data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
                binding.etAddress.setText(stringExtra)
                binding.etAddress.setSelection(stringExtra.length)
                binding.etAddress.error = null
            }
        }
        // Both observers are tied to the fragment's lifecycle rather than to its view's lifecycle.
        viewModel.resultLiveData.observe(this, Observer(SolSendRatesHandler(this)::invoke))
        viewModel.addressLiveData.observe(this, Observer(SolSendAmountObserver(this)::invoke))
    }

    fun send() {
        // The checks run in order and stop at the first failure, which focuses the offending field
        // and sets its error.
        val amountStr = binding.etSendAmount.text.toString().trim()
        val toAddress = binding.etAddress.text.toString().trim()
        if (toAddress.isEmpty()) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_address_is_empty)
        } else if (!Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", toAddress)) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_address_incorrect)
        } else if (toAddress.uppercase() == ParticleWallet.walletAddress.uppercase()) {
            binding.etAddress.requestFocus()
            binding.etAddress.error = getString(R.string.pn_trade_failed)
        } else if (amountStr.isEmpty()) {
            binding.etSendAmount.requestFocus()
            binding.etSendAmount.error = getString(R.string.pn_amount_empty)
        } else if (amountStr.toDouble() <= 0) {
            binding.etSendAmount.requestFocus()
            binding.etSendAmount.error = getString(R.string.pn_amount_empty)
        } else {
            // When no tokenInfo is loaded, the balance check is skipped.
            tokenInfo?.let {
                val amount = amountStr.toDouble()
                // Scales the amount to smallest units and truncates: 1.5 with 9 decimals gives
                // 1500000000, and 0.0000000001 with 9 decimals gives 0.
                val temp = BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(10.0.pow(it.tokenInfo.decimals.toDouble()))).toBigInteger()
                // 如果发送的数量大于当前余额
                if (temp > it.tokenInfo.amount) {
                    binding.etSendAmount.requestFocus()
                    binding.etSendAmount.error = getString(R.string.pn_amount_insufficient)
                    // Returns from send() itself, so no transaction starts.
                    return
                }
            }

            // The button stays dimmed and unclickable until hideLoading restores it.
            binding.loadingView.visibility = View.VISIBLE
            binding.mcvSend.alpha = 0.4f
            binding.mcvSend.isClickable = false
            // The task receives the parsed double, not the scaled integer computed for the balance
            // check.
            val transactionTask = SolSendTransactionTask(this, toAddress, amountStr.toDouble())
            // Running in lifecycleScope means the launched coroutine is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                transactionTask.doTransaction()
            }
        }
    }

    fun hideLoading() {
        // Any exception while restoring the button is caught and dropped, so callers such as the
        // send task need no guard.
        try {
            binding.loadingView.visibility = View.INVISIBLE
            binding.mcvSend.alpha = 1.0f
            binding.mcvSend.isClickable = true
        } catch (e: Exception) {
        }
    }

    /** The loading state of a send, as the send task names it. */
    fun hideSendLoading() = hideLoading()
}
