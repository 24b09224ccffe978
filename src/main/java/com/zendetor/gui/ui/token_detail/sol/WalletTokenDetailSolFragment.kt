/*
 * Loads the token's rates into the shared view model and builds a pager with one record tab per
 * transaction status. Tabs are built at once, since the token address is already in the view
 * model's params. Titles and statuses are paired by index, and the title bar is bound to the pager
 * so that taps and swipes stay in step.
 */
package com.zendetor.gui.ui.token_detail.sol

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BuyClickListener
import com.zendetor.gui.R
import com.zendetor.gui.TabTitleAdapter
import com.zendetor.gui.TokenDetailBinding
import com.zendetor.gui.TokenDetailPagerAdapter
import com.zendetor.gui.TokenDetailTabsSupplier
import com.zendetor.gui.TokenRatesBinder2
import com.zendetor.gui.TokenRatesLoader
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.TokenDetailSwapClick
import com.zendetor.gui.TokenSendClickHandler
import com.zendetor.gui.TransFilterFragmentFactory
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The token detail of a Solana chain: the token's balance and value, send / buy, and its records
 * in four tabs (all, out, in, failed).
 */
class WalletTokenDetailSolFragment :
    BaseBindingFragment2<TokenDetailBinding>(R.layout.pn_fragment_wallet_token_detail_sol) {

    private val viewModel: TokenRecordsViewModel by activityViewModels()

    lateinit var tokenAddress: String

    override fun initView() {
        // The view model is shared with the activity, which must have set params before this view
        // is built; otherwise the !! throws.
        tokenAddress = viewModel.params!!.tokenAddress
        // Observed with the view's lifecycle, so the binder stops receiving updates once the view
        // is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) { TokenRatesBinder2(this).invoke(it) }
        lifecycleScope.launch { TokenRatesLoader(tokenAddress, viewModel).load() }

        @Suppress("UNCHECKED_CAST")
        val titles = TokenDetailTabsSupplier(this).invoke() as Array<String>
        // The order here must match the titles' order, since tab i takes titles[i].
        val statuses = arrayOf(TransStatus.ALL, TransStatus.OUT, TransStatus.IN, TransStatus.FAILED)
        // Uses childFragmentManager, so the tab fragments belong to this fragment and go away with
        // it.
        val pagerAdapter = TokenDetailPagerAdapter(childFragmentManager).apply {
            statuses.forEachIndexed { i, status ->
                addTab(TransFilterFragmentFactory.newFilterFragment(tokenAddress, status), titles[i])
            }
        }
        binding.viewPager.adapter = pagerAdapter
        binding.indicator.navigator = CommonNavigator(requireContext()).apply {
            scrollPivotX = 0.25f
            adapter = TabTitleAdapter(titles, binding.viewPager)
        }
        // Forwards the pager's scroll and selection events to the title bar.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    override fun setListeners() {
        binding.back.setSafeOnClickListener { requireActivity().finish() }
        binding.btnSend.setSafeOnClickListener { TokenSendClickHandler(this).invoke(it) }
        binding.btnBuy.setSafeOnClickListener(BuyClickListener(this))
        binding.btnSwap.setSafeOnClickListener(TokenDetailSwapClick(this))
    }
}
