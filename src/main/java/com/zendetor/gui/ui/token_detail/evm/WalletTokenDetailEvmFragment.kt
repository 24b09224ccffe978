package com.zendetor.gui.ui.token_detail.evm

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BuyClickAction
import com.zendetor.gui.FilterTabsProvider
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ReceiveClickHandler
import com.zendetor.gui.SwapClickHandler
import com.zendetor.gui.TokenAddressDialogOpener
import com.zendetor.gui.TokenDetailBinding
import com.zendetor.gui.TokenDetailPagerAdapter
import com.zendetor.gui.TokenDetailTabsInitializer
import com.zendetor.gui.TokenRatesBinder
import com.zendetor.gui.TokenRatesLoader
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.TokenSendClickListener
import com.zendetor.gui.loadTokenDetail
import kotlinx.coroutines.launch

/**
 * The token detail of an EVM chain: the token's balance and value, send / receive / buy, and its
 * records in four tabs (all, out, in, failed) built once the token is known (TokenDetailTabsInitializer).
 */
class WalletTokenDetailEvmFragment :
    BaseBindingFragment2<TokenDetailBinding>(R.layout.pn_fragment_wallet_token_detail_evm),
    ViewPager.OnPageChangeListener {

    val viewModel: Lazy<TokenRecordsViewModel> = activityViewModels()

    lateinit var tokenAddress: String

    @Suppress("UNCHECKED_CAST")
    val tabTitles: Lazy<Array<String>> = lazy { FilterTabsProvider(this).invoke() as Array<String> }

    lateinit var pagerAdapter: TokenDetailPagerAdapter

    override fun initView() {
        tokenAddress = viewModel.value.params!!.tokenAddress
        viewModel.value.loadState.observe(viewLifecycleOwner) { TokenRatesBinder(this).invoke(it) }
        lifecycleScope.launch { loadTokenDetail(this@WalletTokenDetailEvmFragment) }
            .invokeOnCompletion(TokenDetailTabsInitializer(this))
    }

    override fun setListeners() {
        binding.btnSend.setSafeOnClickListener { TokenSendClickListener(this).invoke(it) }
        binding.btnReceive.setSafeOnClickListener { ReceiveClickHandler(this).invoke(it) }
        binding.btnBuy.setSafeOnClickListener(BuyClickAction(this))
        binding.btnSwap.setSafeOnClickListener(SwapClickHandler(this))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        /** The back arrow closes the screen. */
        @JvmStatic
        fun setupToolbar(fragment: WalletTokenDetailEvmFragment) {
            fragment.binding.back.setSafeOnClickListener { fragment.requireActivity().finish() }
        }

        /** The options button opens the token's options (address, hide). */
        @JvmStatic
        fun setupMenu(fragment: WalletTokenDetailEvmFragment) {
            fragment.binding.ivOpt.setSafeOnClickListener { TokenAddressDialogOpener(fragment).invoke(it) }
        }

        /** Shows what is stored of the token at once; the rates arrive through loadState. */
        @JvmStatic
        fun setupHeader(fragment: WalletTokenDetailEvmFragment) {
            fragment.viewModel.value.loadState.value?.let { TokenRatesBinder(fragment).invoke(it) }
        }

        /** Looks a token the wallet does not list up by its address and stores it. */
        @JvmStatic
        suspend fun loadCustomToken(fragment: WalletTokenDetailEvmFragment): List<String> =
            ParticleNetwork.evm.addCustomTokens(ParticleWallet.getWalletAddress(), listOf(fragment.tokenAddress))

        /** Stores the token by its address, then reads it with its rate into the view model. */
        @JvmStatic
        suspend fun loadTokenInfo(fragment: WalletTokenDetailEvmFragment) {
            loadCustomToken(fragment)
            TokenRatesLoader(fragment.tokenAddress, fragment.viewModel.value).load()
        }
    }
}
