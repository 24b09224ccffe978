/*
 * Hosts the NFT detail screen. It reads NftDetailParams from the intent into the activity-scoped
 * NftDetailViewModel, then places one detail fragment in the container: the EVM fragment when
 * ParticleNetwork reports an EVM chain, otherwise the Sol fragment. A FinishNftDetail event closes
 * the screen.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle

import androidx.activity.viewModels

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftDetailBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletNftDetailActivity : BaseActivity<WalletNftDetailBinding>(R.layout.pn_activity_wallet_nft_detail) {

    private val viewModel by viewModels<NftDetailViewModel>()
    override fun initView() {
        // The !! throws if the extra is absent, so the screen cannot open without params stored
        // under the RouterPath.NftDetails key.
        viewModel.nftDetailParams =
            intent.getParcelableExtra<NftDetailParams>(RouterPath.NftDetails.toString())!!

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate; the params above are still reloaded first.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, EvmWalletNftDetailFragment())
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SolWalletNftDetailFragment())
                .commit()
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }

    /**
     * Delivered on the main thread, so finish() runs safely whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }

}
