/*
 * Settings screen with a single switch for hiding suspicious NFTs. The switch starts from
 * ParticleWalletSetting.isHideSuspiciousNFT. Clicks are handled by NftHideSuspiciousClickHandler,
 * which receives this activity, and the icon closes the screen.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle

import androidx.activity.viewModels

import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftHideSuspiciousClickHandler
import com.zendetor.gui.R
import com.zendetor.gui.SwitchRowBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting

class WalletNftManageActivity : BaseActivity<SwitchRowBinding>(R.layout.pn_activity_wallet_nft_manage) {
    private val viewModel by viewModels<NftDetailViewModel>()
    companion object{
        const val defaultFlag = 0
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read on every creation, so the switch shows the stored setting each time the
        // screen is opened.
        binding.toggleSwitch.setSwitchState(ParticleWalletSetting.isHideSuspiciousNFT)
    }

    override fun setListeners() {
        binding.toggleSwitch.setSafeOnClickListener(NftHideSuspiciousClickHandler(this))
        binding.iconView.setOnClickListener { finish() }
    }

}
