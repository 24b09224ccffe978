/*
 * Completion handler that builds the token detail screen when invoked, ignoring the throwable it
 * receives. It starts loading token rates in the view model's scope, then fills a pager adapter
 * with four history tabs (all, outgoing, incoming, failed). It wires up the view pager, tab
 * indicator and page listener, and sets up the toolbar, menu and header. Native EVM tokens also
 * get the option icon hidden.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlinx.coroutines.launch

class TokenDetailTabsInitializer(
    val fragment: WalletTokenDetailEvmFragment,
) :
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        fragment.viewModel.value
            .let { vm ->
                val tokenAddress = fragment.tokenAddress
                // Runs apart from the UI setup below, so rates may arrive after the tabs are
                // built.
                vm.viewModelScope.launch {
                    TokenRatesLoader(tokenAddress, vm).load()
                }
            }

        fragment.binding
            .let { it as TokenDetailBinding }
            .let { binding ->
                fragment.viewModel.value.let { value ->
                    fragment.pagerAdapter =
                        TokenDetailPagerAdapter(fragment.childFragmentManager).apply {
                            // Tab order must match tabTitles: indexes 0 to 3 pair with ALL, OUT,
                            // IN and FAILED, so tabTitles needs at least four entries or the
                            // indexing throws.
                            addTab(
                                TokenTabArgs.create(fragment.tokenAddress, TransStatus.ALL),
                                fragment.tabTitles.value[0]
                            )
                            addTab(
                                TokenTabArgs.create(fragment.tokenAddress, TransStatus.OUT),
                                fragment.tabTitles.value[1]
                            )
                            addTab(
                                TokenTabArgs.create(fragment.tokenAddress, TransStatus.IN),
                                fragment.tabTitles.value[2]
                            )
                            addTab(
                                TokenTabArgs.create(fragment.tokenAddress, TransStatus.FAILED),
                                fragment.tabTitles.value[3]
                            )
                        }
                    binding.viewPager.adapter = fragment.pagerAdapter
                    // The fragment itself is registered, so it has to act as the pager's
                    // page-change listener.
                    binding.viewPager.addOnPageChangeListener(fragment)
                    binding.indicator.navigator = CommonNavigator(fragment.requireContext())
                        .apply {
                            scrollPivotX = 0.25f
                            adapter = TabTitleAdapter(fragment.tabTitles.value, binding.viewPager)
                        }
                    // Forwards the pager's scrolling and page selection to the indicator.
                    ViewPagerHelper.bind(
                        binding.indicator
                        , binding.viewPager
                    )
                    WalletTokenDetailEvmFragment.setupToolbar(fragment)
                    WalletTokenDetailEvmFragment.setupMenu(fragment)
                    WalletTokenDetailEvmFragment.setupHeader(fragment)
                    //NativeToken 隐藏代币名标签
                    if (isEvmNativeAddress(fragment.tokenAddress)) {
                        binding.ivOpt.visibility = View.INVISIBLE
                    }
                }
            }
    }
}
