/*
 * Starts the send flow. It stores the WalletSendParams from the intent in the activity-scoped
 * SendViewModel, then fills the container with the EVM send fragment or the other send fragment,
 * depending on ParticleNetwork.isEvmChain().
 */
package com.zendetor.gui.ui.send

import androidx.activity.viewModels
import androidx.fragment.app.commit

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

class WalletSendActivity : BaseActivity<ContainerBinding>(R.layout.pn_activity_wallet_send) {
    private val viewModel by viewModels<SendViewModel>()

    override fun initView() {
        // This is set before the fragment commit because the fragment's initView reads sendParams
        // from this same view model instance; a missing extra leaves it null.
        viewModel.sendParams = intent.getParcelableExtra(RouterPath.TokenSend.toString())
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager.commit {
                replace(R.id.container, WalletEvmSendFragment())
            }
        } else {
            supportFragmentManager.commit {
                replace(R.id.container, WalletSolSendFragment())
            }
        }
    }
}
