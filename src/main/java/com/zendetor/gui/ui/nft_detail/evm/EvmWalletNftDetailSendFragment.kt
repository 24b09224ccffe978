package com.zendetor.gui.ui.nft_detail.evm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.EvmNftDetailSendBinding
import com.zendetor.gui.EvmNftSendInfoHandler
import com.zendetor.gui.FunctionObserver
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftSendAmountWatcher
import com.zendetor.gui.NftTransfer
import com.zendetor.gui.R
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.dp
import kotlinx.coroutines.launch
import java.math.BigInteger

/**
 * Sends an EVM NFT: the receiver's address and, for an ERC-1155 token, the number of copies (at
 * most the balance; the amount field keeps to it). The send button is usable once both are set;
 * sending builds, signs and sends the transfer and closes the NFT screens when it went out.
 */
class EvmWalletNftDetailSendFragment :
    BaseBindingFragment2<EvmNftDetailSendBinding>(R.layout.pn_fragment_wallet_nft_detail_send_evm) {

    val viewModel: NftDetailViewModel by activityViewModels()

    lateinit var nftDetailParams: NftDetailParams

    @JvmField
    var nftInfo: NftInfo? = null

    private var sending = false

    private val etAddress: EditText get() = binding.root.findViewById<EditText>(R.id.etAddress)!!
    private val btSend: TextView get() = binding.root.findViewById<TextView>(R.id.btSend)!!
    private val loading: View? get() = binding.root.findViewById(R.id.lottieLoading)

    override fun initView() {
        nftDetailParams = viewModel.nftDetailParams
        viewModel.queryNFT(nftDetailParams.mint, nftDetailParams.tokenId ?: "")
        nftDetailParams.receiverAddress?.takeIf { it.isNotEmpty() }?.let { etAddress.setText(it) }
        updateSendState(this)
    }

    override fun setListeners() {
        binding.root.findViewById<View>(R.id.back)?.setOnClickListener { requireActivity().finish() }
        binding.etAmount.addTextChangedListener(NftSendAmountWatcher(this))
        val stateWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = updateSendState(this@EvmWalletNftDetailSendFragment)
        }
        etAddress.addTextChangedListener(stateWatcher)
        binding.etAmount.addTextChangedListener(stateWatcher)
        btSend.setSafeOnClickListener { sendNft(this) }
    }

    override fun setObserver() {
        viewModel.tokenList.observe(this, FunctionObserver(EvmNftSendInfoHandler(this)))
    }

    companion object {

        /** Shows the NFT; the amount row only for an ERC-1155 token (prefilled with 1). */
        @JvmStatic
        fun showNftInfo(fragment: EvmWalletNftDetailSendFragment) {
            val nft = fragment.nftInfo ?: return
            fragment.binding.setNftInfo(nft)
            fragment.binding.setViewModel(fragment.viewModel)
            fragment.binding.root.findViewById<TextView>(R.id.tvNftName)?.text = nft.nftName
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
                fragment.etAddress.text.toString().trim().isNotEmpty() &&
                (fragment.binding.etAmount.text.toString().trim().toBigIntegerOrNull() ?: BigInteger.ZERO).signum() > 0
            fragment.btSend.isEnabled = ready
            fragment.btSend.alpha = if (ready) 1f else 0.4f
        }

        /** Sends the NFT to the typed address; errors are shown and leave the screen as it was. */
        @JvmStatic
        fun sendNft(fragment: EvmWalletNftDetailSendFragment) {
            val nft = fragment.nftInfo ?: return
            if (fragment.sending) return
            val receiver = fragment.etAddress.text.toString().trim()
            if (receiver.isEmpty()) {
                ToastyUtil.showError(fragment.getString(R.string.pn_address_is_empty))
                return
            }
            val amount = if (nft.isSemiFungible == true) {
                fragment.binding.etAmount.text.toString().trim().toBigIntegerOrNull() ?: BigInteger.ZERO
            } else {
                BigInteger.ONE
            }
            fragment.sending = true
            fragment.viewModel.setSendLoading(true)
            fragment.loading?.visibility = View.VISIBLE
            updateSendState(fragment)
            fragment.lifecycleScope.launch {
                try {
                    NftTransfer.sendEvm(nft, receiver, amount)
                    fragment.viewModel.saveRecentAddress(receiver)
                    ToastyUtil.showSuccess(R.string.pn_send_success)
                } catch (e: Exception) {
                    ToastyUtil.showError(e.message ?: fragment.getString(R.string.pn_trade_failed))
                } finally {
                    fragment.sending = false
                    fragment.viewModel.setSendLoading(false)
                    if (fragment.view != null) {
                        fragment.loading?.visibility = View.INVISIBLE
                        updateSendState(fragment)
                    }
                }
            }
        }
    }
}
