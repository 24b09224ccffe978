/*
 * Hosts the send screen for an EVM NFT. It reads NftDetailParams from the intent into its own
 * NftDetailViewModel, shows EvmWalletNftDetailSendFragment in the container, and closes itself
 * when a FinishNftDetail event is delivered.
 */
package com.zendetor.gui.ui.nft_detail.evm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.zendetor.gui.WalletNftDetailBinding
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EvmWalletNftDetailSendActivity : BaseActivity<WalletNftDetailBinding>(R.layout.pn_activity_wallet_nft_detail) {

    private val nftDetailViewModel: NftDetailViewModel by viewModels()
    override fun initView() {
        // Throws if the extra is missing. It is stored before the fragment is committed, so the
        // fragment can read it.
        nftDetailViewModel.nftDetailParams =
            intent.getParcelableExtra<NftDetailParams>(RouterPath.NftDetails.toString())!!
        supportFragmentManager.commit {
            replace(R.id.container, EvmWalletNftDetailSendFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }

    /**
     * Delivered on the main thread; any FinishNftDetail event closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }
}
