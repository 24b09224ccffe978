/*
 * Hosts the Solana NFT send screen. initView reads NftDetailParams from the intent into the
 * activity-scoped view model before adding SolWalletNftDetailSendFragment, so the fragment gets a
 * view model that already has its parameters. The activity closes when a FinishNftDetail event
 * arrives on the main thread.
 */
package com.zendetor.gui.ui.nft_detail.sol

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftDetailBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SolWalletNftDetailSendActivity : BaseActivity<WalletNftDetailBinding>(R.layout.pn_activity_wallet_nft_detail) {

    private val viewModel: NftDetailViewModel by viewModels()

    override fun initView() {
        // Throws if the intent has no extra under the RouterPath.NftDetails key.
        viewModel.nftDetailParams = intent.getParcelableExtra<NftDetailParams>(RouterPath.NftDetails.toString())!!
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, SolWalletNftDetailSendFragment())
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }

    /**
     * EventBus delivers this on the main thread and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }
}
