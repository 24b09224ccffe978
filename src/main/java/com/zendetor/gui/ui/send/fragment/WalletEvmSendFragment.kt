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
import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.core.WalletSendFocusListener
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.AmountTextWatcher3
import com.zendetor.gui.AmountUtilsKt
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.EvmSendTransactionCallback
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RatesUpdateHandler
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.SendClickListener
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.WalletEvmSendBinding
import com.zendetor.gui.isValidAddress
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KProperty

/**
 * Send screen of EVM chains: the native coin or an ERC-20 token (the token of the request, else
 * the native coin) to an address typed, scanned or picked. The send is checked (address present,
 * an EVM address, not the wallet's own; amount present, positive, within the balance), then the
 * transaction (a value transfer, or the token's transfer(to, amount) call) is signed and sent
 * through the connect adapter of the stored wallet, which fills nonce, gas and fees from the chain.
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
    }

    override fun setObserver() {
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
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
            val from = ParticleWallet.walletAddress
            val tx = JsonObject().apply {
                addProperty("from", from)
                addProperty("chainId", Numeric.toHexStringWithPrefix(BigInteger.valueOf(ParticleNetwork.getChainId())))
                if (token == Constants.NATIVE || isEvmNativeAddress(token)) {
                    addProperty("to", toAddress)
                    addProperty("value", Numeric.toHexStringWithPrefix(value))
                    addProperty("data", "0x")
                } else {
                    addProperty("to", token)
                    addProperty("value", "0x0")
                    addProperty(
                        "data",
                        FunctionEncoder.encode(Function("transfer", listOf(Address(toAddress), Uint256(value)), emptyList()))
                    )
                }
            }.toString()
            val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            if (adapter == null) {
                hideLoading()
                ToastyUtil.showError(getString(R.string.pn_send_failed))
                return
            }
            adapter.signAndSendTransaction(from, tx, EvmSendTransactionCallback(this))
        }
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
        fun refreshFiat(fragment: WalletEvmSendFragment) = fragment.updateFiatAmount()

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
