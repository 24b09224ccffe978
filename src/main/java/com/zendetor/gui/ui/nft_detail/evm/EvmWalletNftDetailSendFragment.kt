package com.zendetor.gui.ui.nft_detail.evm

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.ConnectWalletClickHandler
import com.zendetor.gui.EvmNftDetailSendAddressClick
import com.zendetor.gui.EvmNftDetailSendBinding
import com.zendetor.gui.EvmNftSendInfoHandler
import com.zendetor.gui.FillAddressOnClick
import com.zendetor.gui.FunctionObserver
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftSendAmountWatcher
import com.zendetor.gui.NftSendFeeCoroutine
import com.zendetor.gui.NftSendScanQrClickListener
import com.zendetor.gui.NftSendTransactionCallback
import com.zendetor.gui.NftTransfer
import com.zendetor.gui.OpenAddressBookClickListener3
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.SendButtonObserver
import com.zendetor.gui.WalletAdapterUtils
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.base.data.FeeQuote
import com.zendetor.core.dp
import kotlinx.coroutines.launch
import java.math.BigInteger
import kotlin.reflect.KProperty

/**
 * Sends an EVM NFT: the receiver's address (typed, scanned, picked from the address book or the
 * recent one) and, for an ERC-1155 token, the number of copies (at most the balance; the amount
 * field keeps to it). The send button is usable once both are set; sending builds the
 * safeTransferFrom transaction at the chosen gas ([NftSendFeeCoroutine]), in AA mode after the fee
 * choice, and [NftSendTransactionCallback] closes the NFT screens when it went out.
 */
class EvmWalletNftDetailSendFragment :
    BaseBindingFragment2<EvmNftDetailSendBinding>(R.layout.pn_fragment_wallet_nft_detail_send_evm) {

    val viewModel: NftDetailViewModel by activityViewModels()

    lateinit var nftDetailParams: NftDetailParams

    @JvmField
    var nftInfo: NftInfo? = null

    /** The address last sent to on this chain type, offered under the address field. */
    @JvmField
    var recentAddress: RecentAddress? = null

    /** Scanner, address book and AA fee choice results come back here. */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    /** The gas the transfer is priced at; the custom values stay null unless set in the gas sheet. */
    @JvmField
    var gasFeeMode: GasFeeMode = GasFeeMode.standard
    @JvmField
    var customGasLimit: Int? = null
    @JvmField
    var customMaxFeePerGas: String? = null
    @JvmField
    var customMaxPriorityFeePerGas: String? = null

    /** AA mode: the transfer and the fee quotes it waits on while the fee choice is open. */
    @JvmField
    var serializedTransaction: String? = null
    @JvmField
    var feeQuotesResult: FeeQuotesResult? = null

    /** Whether the wallet's adapter holds the sender; if not, the send button connects it first. */
    @JvmField
    var isConnected = false

    /** The WalletConnect QR sheet shown while connecting; closed when the connection ends. */
    @JvmField
    var qrFragment: WalletConnectQRFragment? = null

    private var sending = false

    override fun initView() {
        nftDetailParams = viewModel.nftDetailParams
        viewModel.queryNFT(nftDetailParams.mint, nftDetailParams.tokenId ?: "")
        nftDetailParams.receiverAddress?.takeIf { it.isNotEmpty() }?.let { binding.etAddress.setText(it) }
        showRecentAddress()
        isConnected = WalletAdapterUtils.getConnectAdapter(ParticleWallet, WalletUtils)
            ?.connected(ParticleWallet.getWalletAddress()) == true
        updateSendState(this)
    }

    override fun setListeners() {
        binding.back.setOnClickListener { requireActivity().finish() }
        binding.etAmount.addTextChangedListener(NftSendAmountWatcher(this))
        val stateWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = updateSendState(this@EvmWalletNftDetailSendFragment)
        }
        binding.etAddress.addTextChangedListener(stateWatcher)
        binding.etAmount.addTextChangedListener(stateWatcher)
        binding.ivScan.setSafeOnClickListener(NftSendScanQrClickListener(this))
        binding.ivAddressBook.setSafeOnClickListener(OpenAddressBookClickListener3(this))
        binding.tvRecent.setSafeOnClickListener(FillAddressOnClick(this))
        binding.tvClickToAdd.setSafeOnClickListener(EvmNftDetailSendAddressClick(this))
        binding.btSend.setSafeOnClickListener(ConnectWalletClickHandler(this))
    }

    override fun setObserver() {
        viewModel.tokenList.observe(this, FunctionObserver(EvmNftSendInfoHandler(this)))
        viewModel.isChecked.observe(this, FunctionObserver(SendButtonObserver(this)))
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            when (result.resultCode) {
                Activity.RESULT_OK -> fillAddress(data?.getStringExtra("QR_SCAN_RESULT"))
                201 -> fillAddress(data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT"))
                500 -> sendWithFeeMode(FeeModeNative(feeQuotesResult?.verifyingPaymasterNative))
                501 -> sendWithFeeMode(FeeModeGasless(feeQuotesResult?.verifyingPaymasterGasless))
                503 -> {
                    val quote = data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
                    val paymaster = feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress
                    if (quote != null && paymaster != null) sendWithFeeMode(FeeModeToken(quote, paymaster)) else dismissLoading()
                }
                else -> if (sending) dismissLoading()
            }
        }
    }

    /** The trimmed receiver address typed in the address field. */
    fun getReceiverAddress(): String = binding.etAddress.text?.toString()?.trim().orEmpty()

    /** The wallet connected from the send button ([ConnectWalletClickHandler]): the send goes on. */
    fun onWalletConnected() {
        isConnected = true
        sendNft(this)
    }

    /** Ends a send: the loading view goes and the send button is usable again. */
    fun dismissLoading() {
        sending = false
        viewModel.setSendLoading(false)
        if (view != null) {
            binding.lottieLoading.visibility = View.INVISIBLE
            updateSendState(this)
        }
    }

    private fun fillAddress(address: String?) {
        if (address.isNullOrEmpty()) return
        binding.etAddress.setText(address)
        binding.etAddress.setSelection(address.length)
        binding.etAddress.error = null
    }

    private fun showRecentAddress() {
        val json = PrefUtils.getSettingString("recent_" + ParticleNetwork.getChainInfo().chainType, null) ?: return
        recentAddress = try {
            GsonUtils.fromJson(json, RecentAddress::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        binding.tvRecent.text = recentAddress!!.address
        binding.tvRecent.visibility = View.VISIBLE
    }

    /** AA mode: sends the transfer kept while the fee choice was open, paying by [feeMode]. */
    private fun sendWithFeeMode(feeMode: FeeMode) {
        val transaction = serializedTransaction
        val adapter = WalletAdapterUtils.getConnectAdapter(ParticleWallet, WalletUtils)
        if (transaction == null || adapter == null) {
            dismissLoading()
            return
        }
        adapter.signAndSendTransaction(ParticleWallet.getWalletAddress(), transaction, feeMode, NftSendTransactionCallback(this))
    }

    companion object {
        /** The fragment's delegated properties, as its Java helpers name them. */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(EvmWalletNftDetailSendFragment::viewModel)

        /** Shows the NFT; the amount row only for an ERC-1155 token (prefilled with 1). */
        @JvmStatic
        fun showNftInfo(fragment: EvmWalletNftDetailSendFragment) {
            val nft = fragment.nftInfo ?: return
            fragment.binding.setNftInfo(nft)
            fragment.binding.setViewModel(fragment.viewModel)
            fragment.binding.root.findViewById<android.widget.TextView>(R.id.tvNftName)?.text = nft.nftName
            fragment.binding.ivNFT.load(nft.image) {
                placeholder(R.drawable.pn_nft_loading_nft)
                error(R.drawable.pn_nft_loading_nft)
                transformations(RoundedCornersTransformation(25f.dp))
            }
            if (nft.isSemiFungible == true) {
                if (fragment.binding.etAmount.text.isNullOrEmpty()) fragment.binding.etAmount.setText("1")
            } else {
                fragment.binding.etAmount.setText("1")
            }
        }

        /** The send button is usable with an address and a positive amount, and not while sending. */
        @JvmStatic
        fun updateSendState(fragment: EvmWalletNftDetailSendFragment) {
            val ready = !fragment.sending && fragment.nftInfo != null &&
                fragment.getReceiverAddress().isNotEmpty() &&
                (fragment.binding.etAmount.text.toString().trim().toBigIntegerOrNull() ?: BigInteger.ZERO).signum() > 0
            fragment.binding.btSend.isEnabled = ready
            fragment.binding.btSend.alpha = if (ready) 1f else 0.4f
        }

        /**
         * Sends the NFT to the typed address once it passes the transfer's rules (a valid other
         * address, an amount within the balance); a refused one is shown and nothing is sent.
         */
        @JvmStatic
        fun sendNft(fragment: EvmWalletNftDetailSendFragment) {
            val nft = fragment.nftInfo ?: return
            if (fragment.sending) return
            val receiver = fragment.getReceiverAddress()
            if (receiver.isEmpty()) {
                ToastyUtil.showError(fragment.getString(R.string.pn_address_is_empty))
                return
            }
            val amount = if (nft.isSemiFungible == true) {
                fragment.binding.etAmount.text.toString().trim().toBigIntegerOrNull() ?: BigInteger.ZERO
            } else {
                BigInteger.ONE
            }
            try {
                NftTransfer.checkEvm(nft, receiver, amount)
            } catch (e: NftTransfer.SendException) {
                ToastyUtil.showError(e.message ?: fragment.getString(R.string.pn_trade_failed))
                return
            }
            fragment.sending = true
            fragment.viewModel.setSendLoading(true)
            fragment.binding.lottieLoading.visibility = View.VISIBLE
            updateSendState(fragment)
            fragment.lifecycleScope.launch {
                try {
                    NftSendFeeCoroutine(fragment, fragment.gasFeeMode)
                } catch (e: Exception) {
                    fragment.dismissLoading()
                    ToastyUtil.showError(e.message ?: fragment.getString(R.string.pn_trade_failed))
                }
            }
        }
    }
}
