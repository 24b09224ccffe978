/*
 * Lists one page of wallet adapters other than WalletConnect and connects to the tapped one.
 * initView reads the page index from the Key argument and keeps the BaseWalletConnectAdapter
 * instances that are not WalletConnectAdapter. It then slices out at most maxCount of them for
 * that page. A tap starts a connection behind a loading dialog if the wallet's app is installed,
 * and otherwise opens its store page. onResume launches HideLoadingJob every time the fragment
 * resumes.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.connect.common.ConnectManager
import com.connect.common.utils.AppUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.HideLoadingJob
import com.zendetor.gui.RecyclerBindingBase
import com.zendetor.gui.SecondaryWalletAdapter
import com.zendetor.gui.WalletAaModeChecker
import com.zendetor.gui.WalletConnectConnectCallback
import com.zendetor.gui.view.LoadingDialog
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
class WalletConnectSecondAdapterFragment :
    BaseBindingFragment2<RecyclerBindingBase>(com.zendetor.gui.R.layout.pn_fragment_connect_second_adapter) {
    companion object {
        internal const val Key = "Key"
    }

    val viewModel: WalletAaModeChecker by activityViewModels()

    val maxCount = 8
    var callback: WallectConnectTabCallback? = null

    override fun initView() {
        // Null arguments or a missing Key both fall back to page 0.
        val page = arguments?.getInt(Key) ?: 0
        val remove =
            ParticleConnect.getAdapters().filterIsInstance<BaseWalletConnectAdapter>()
                .filter {
                    it !is WalletConnectAdapter
                }
        // The page ends at the list size or at (page + 1) * maxCount, whichever is smaller. With
        // 11 adapters and maxCount 8, page 0 covers indexes 0 until 8 and page 1 covers 8 until
        // 11. A page past the end gives an empty range and so an empty list.
        val id = if (remove.size <= (page + 1) * maxCount) {
            remove.size
        } else {
            (page + 1) * maxCount
        }
        // Only the adapters that belong to this page are shown
        val pageAdapters = remove.slice(page * maxCount until id)
        val adapter = SecondaryWalletAdapter()
        (binding as RecyclerBindingBase).recyclerView.adapter = adapter
        adapter.setList(pageAdapters)
        adapter.setOnItemClickListener { v, view, position ->
            val chainType = ParticleNetwork.chainInfo

            // On a non-EVM chain, Ethereum is set before connecting.
            if (!ParticleNetwork.isEvmChain()) {
                ParticleConnect.setChain(ChainInfo.ethereum)
            }

            // position indexes pageAdapters, the same list given to the list adapter, so it
            // matches the tapped row.
            val walletConnectAdapter = pageAdapters[position]
            if (AppUtils.isAppInstalled(
                    ConnectManager.getContext(),
                    walletConnectAdapter.mobileWallet.packageName
                )
            ) {
                LoadingDialog.show(requireActivity())
                // Limits the chains offered over WalletConnect to the current one, which after the
                // switch above is an EVM chain.
                ParticleConnect.setWalletConnectV2SupportChainInfos(
                    listOf(ParticleNetwork.chainInfo)
                )
                walletConnectAdapter.connect(
                    null,
                    WalletConnectConnectCallback(
                        this,
                        walletConnectAdapter, chainType
                    )
                )
            } else {
                // The market: URI asks a store app to open the wallet's page.
                // FLAG_ACTIVITY_NEW_TASK starts it as its own task.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data =
                        Uri.parse("market://details?id=" + walletConnectAdapter.mobileWallet.packageName)
                }
                // If no app can handle the intent, the exception is printed rather than crashing
                // the tap handler.
                try {
                    requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch { HideLoadingJob()() }
    }

    fun setConnectCallback(callback: WallectConnectTabCallback?) {
        this.callback = callback
    }
}
