/*
 * Presents a two-tab wallet connection screen: the first tab shows a WalletConnect QR code, and
 * the second holds a pager with a page of other wallets. initView starts a connection on the EVM
 * adapter named "WalletConnect". It also collects that adapter's qrUriModel flow in the lifecycle
 * scope through WalletConnectQrCodeCoroutine. setListeners builds the pager with one
 * WalletConnectSecondAdapterFragment for page 0, passes it the current callback, and wires the tab
 * cards. Each tab switch changes which view is visible and which card gets the highlight color.
 * generateQrCode shows the loading view and hands the string to TabQrCodeGenerateCoroutine.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.DismissFragmentClick
import com.zendetor.gui.R
import com.zendetor.gui.TabQrCodeGenerateCoroutine
import com.zendetor.gui.WalletAaModeChecker
import com.zendetor.gui.WalletConnectCallbackAdapter
import com.zendetor.gui.WalletConnectPageChangeListener
import com.zendetor.gui.WalletConnectQrCodeCoroutine
import com.zendetor.gui.WalletConnectTabBinding
import com.zendetor.gui.WalletPagerAdapter
import androidx.transition.ChangeBounds
import com.zendetor.core.NumberConverter
import androidx.transition.TransitionManager
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Keep
class WalletConnectTabFragment : BaseBindingFragment<WalletConnectTabBinding>(com.zendetor.gui.R.layout.pn_fragment_wallet_connect_tab) {
    var callback: WallectConnectTabCallback? = null
    val viewModel: WalletAaModeChecker by activityViewModels()
    private var pagerAdapter: WalletPagerAdapter? = null

    fun generateQrCode(str: String) {
        // Changes made next to views inside qrContainer are animated as bounds changes instead of
        // jumping. The card stroke is set to zero width and the loading view is shown.
        TransitionManager.beginDelayedTransition((binding as WalletConnectTabBinding).qrContainer, ChangeBounds())
        (binding as WalletConnectTabBinding).qrCard.setStrokeWidth(NumberConverter.toPx(0.0f))
        (binding as WalletConnectTabBinding).loadingView.isVisible = true

        lifecycleScope.launch { TabQrCodeGenerateCoroutine(str, this@WalletConnectTabFragment)() }
    }

    /**
     * isInvisible hides the pager but keeps its layout space, so the container size stays the same
     * when tabs swap.
     */
    private fun showFirstTab(view: View) {
        (binding as WalletConnectTabBinding).qrContainer.isVisible = true
        (binding as WalletConnectTabBinding).pager.isInvisible = true
        // Resolves pnBtnSecondary from the current theme. getColor falls back to 0, a transparent
        // color, if the attribute is unresolved. The TypedArray must be recycled after use.
        val typedArray =
            requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnBtnSecondary))
        val secondBtnColor = typedArray.getColor(0, 0)
        typedArray.recycle()
        (binding as WalletConnectTabBinding).firstTabCard.setCardBackgroundColor(
            resources.getColor(R.color.pnQRTabItem)
        )
        (binding as WalletConnectTabBinding).secondTabCard.setCardBackgroundColor(secondBtnColor)
        (binding as WalletConnectTabBinding).pagerIndicator.isInvisible = true
    }

    /**
     * This mirrors showFirstTab: the second card takes the pnQRTabItem color, the first takes the
     * theme color, and the pager indicator is shown.
     */
    private fun showSecondTab(view: View) {
        (binding as WalletConnectTabBinding).qrContainer.isInvisible = true
        (binding as WalletConnectTabBinding).pager.isVisible = true
        val typedArray =
            requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnBtnSecondary))
        val firstBtnColor = typedArray.getColor(0, 0)
        typedArray.recycle()
        (binding as WalletConnectTabBinding).firstTabCard.setCardBackgroundColor(
            firstBtnColor
        )
        (binding as WalletConnectTabBinding).secondTabCard.setCardBackgroundColor(
            resources.getColor(
                R.color.pnQRTabItem
            )
        )
        (binding as WalletConnectTabBinding).pagerIndicator.isVisible = true
    }

    fun hide() {
        dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()
        // Dark mode uses the loading_light animation, and any other mode uses loading_dark.
        if (ParticleNetwork.isDarkMode()) {
            (binding as WalletConnectTabBinding).loadingView.setAnimation(com.zendetor.base.R.raw.loading_light)
        } else {
            (binding as WalletConnectTabBinding).loadingView.setAnimation(com.zendetor.base.R.raw.loading_dark)
        }
        // first throws NoSuchElementException if no EVM adapter has this name. The cast below
        // throws if that adapter is not a WalletConnectAdapter.
        ParticleConnect.getAdapters(ChainType.EVM).first { it.name == "WalletConnect" }
            .let { walletConnectAdapter ->
                (walletConnectAdapter as WalletConnectAdapter).apply {
                    connect(
                        null,
                        WalletConnectCallbackAdapter(
                            this@WalletConnectTabFragment
                        )
                    )
                }
                (binding as WalletConnectTabBinding).firstTabCard.setCardBackgroundColor(
                    resources.getColor(
                        R.color.pnQRTabItem
                    )
                )
                val typedArray =
                    requireContext().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnBtnSecondary))
                val firstBtnColor = typedArray.getColor(0, 0)
                typedArray.recycle()
                (binding as WalletConnectTabBinding).secondTabCard.setCardBackgroundColor(
                    firstBtnColor
                )

                // launchIn ties collection of the QR URI flow to lifecycleScope, so each emitted
                // value runs the coroutine handler until the scope is cancelled.
                walletConnectAdapter.qrUriModel.onEach(
                    WalletConnectQrCodeCoroutine(
                        this@WalletConnectTabFragment
                    )
                )
                    .launchIn(lifecycleScope)
            }
    }

    /**
     * Call this before setListeners runs. The callback is copied into the second-tab fragment
     * there, and a later change does not reach that fragment.
     */
    fun setConnectCallback(callback: WallectConnectTabCallback) {
        this.callback = callback
    }

    override fun setListeners() {
        (binding as WalletConnectTabBinding).close.setSafeOnClickListener(
            DismissFragmentClick(this@WalletConnectTabFragment)::invoke)
        // childFragmentManager hosts the pager's pages as fragments nested in this one.
        val adapter = WalletPagerAdapter(childFragmentManager)
        pagerAdapter = adapter
        val fragment = WalletConnectSecondAdapterFragment()
        fragment.setConnectCallback(callback)
        val bundle = Bundle()
        // Only page 0 is added, so the second tab shows at most the first maxCount wallets.
        bundle.putInt(WalletConnectSecondAdapterFragment.Key, 0)
        fragment.arguments = bundle
        adapter.addPage(fragment, null)
        (binding as WalletConnectTabBinding).pager.adapter = pagerAdapter
        (binding as WalletConnectTabBinding).firstTabCard.setOnClickListener {
            showFirstTab(
                it
            )
        }
        (binding as WalletConnectTabBinding).secondTabCard.setOnClickListener {
            showSecondTab(
                it
            )
        }
        (binding as WalletConnectTabBinding).pager.addOnPageChangeListener(
            WalletConnectPageChangeListener(
                this@WalletConnectTabFragment
            )
        )
        (binding as WalletConnectTabBinding).firstTabIndicator.isInvisible = true
        (binding as WalletConnectTabBinding).secondTabIndicator.isInvisible = true
    }

    companion object {
    }
}
