/*
 * Shows the current wallet's receive address as copyable text and as a QR code, along with the
 * supported network name, a token logo and a Binance section. The arguments supply a ReceiveData
 * and the name of a ReceiveSource. initView starts three independent lifecycleScope coroutines
 * (logo, QR code, Binance support check), so their order of completion is not fixed. A search
 * screen started through searchLauncher returns a token, whose icon is then loaded.
 */
package com.zendetor.gui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.isTron
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.ClipboardUtils
import com.zendetor.core.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletReceiveFragment :
    BaseBindingFragment<DepositBinanceBindingBase>(R.layout.pn_fragment_wallet_receive) {
    /**
     * Assigned in setObserver, so it must not be used before that call.
     */
    lateinit var searchLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the last token returned by the search screen, or null.
     */
    var searchResult: String? = null
    var dataSource: ReceiveSource = ReceiveSource.NONE
    var receiveData: ReceiveData? = null
    var walletAddress: String? = null
    var loadJob: Job? = null

    override fun initView() {
        receiveData = arguments?.getParcelable("DATA_KEY")
        val source = arguments?.getString("DATA_SOURCE")
        // A missing or empty source yields NONE. Any other value must exactly match a
        // ReceiveSource constant name, or valueOf throws IllegalArgumentException.
        dataSource = if (TextUtils.isEmpty(source)) ReceiveSource.NONE else ReceiveSource.valueOf(
            source!!
        )
        val chain = ParticleNetwork.getChainInfo()
        // On mainnet the suffix is dropped, so "Ethereum Mainnet" shows as "Ethereum". Other chain
        // names are shown unchanged.
        val network = if (chain.isMainnet) chain.fullname.replace(
            " Mainnet",
            ""
        ) else chain.fullname
        binding.tvSupport.text =
            getString(R.string.pn_only_support, network)

        lifecycleScope.launch {
            loadTokenLogo()
        }

        walletAddress = ParticleWallet.getWalletAddress()
        // Tron chains show the address in base58 form. The converted value feeds both the QR code
        // and the copyable text, so the two match.
        if (chain.isTron()) {
            walletAddress = walletAddress!!.toTronBase58()
        }
        lifecycleScope.launch {
            QrCodeImageLoader(walletAddress!!, this@WalletReceiveFragment).load()
        }

        binding.apply {
            copyableText.text = walletAddress
        }

        lifecycleScope.launch {
            // Runs alongside the logo and QR loads.
            BinanceSupportChecker(this@WalletReceiveFragment).check()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Only a WalletReceiverActivity host is finished, so in that host, detaching this fragment
        // also closes the screen.
        if (activity is WalletReceiverActivity) {
            activity?.finish()
        }
    }

    fun onCopyClicked(view: View) {
        // Copies the text as displayed, which is the base58 form on Tron.
        ClipboardUtils.copy(binding.copyableText.text)
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    override fun setListeners() {
        binding.apply {
            btnClose.setOnClickListener {
                onCloseClicked(it)
            }
            btnCopy.setOnClickListener {
                onCopyClicked(it)
            }
            llTokenChange.setSafeOnClickListener(BinancePayClickHandler(this@WalletReceiveFragment))
            mcvBinance.setSafeOnClickListener(BinanceInstallClickHandler(this@WalletReceiveFragment))
        }
    }

    override fun setObserver() {
        super.setObserver()
        searchLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                // result code used when a search item is returned
                if (activityResult.resultCode == 300) {
                    // The result is saved even when null, replacing any earlier selection. The
                    // icon is loaded only for a non-null token.
                    val result = activityResult.data?.getStringExtra("SEARCH_ITEM_RESULT")
                    searchResult = result
                    Logger.d("result:${result}")
                    result?.let {
                        lifecycleScope.launch {
                            TokenIconLoader(it, this@WalletReceiveFragment).load()
                        }
                    }
                }
            }
    }

    /**
     * Closing relies on onDetach to finish a WalletReceiverActivity host.
     */
    fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** Opens Binance Pay for the chosen token (the app's deposit link from the server). */
    suspend fun binance() = BinanceRedirectTask(this).execute()
}
