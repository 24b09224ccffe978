/*
 * Hosts PnWalletMainFragment and copies launch extras into its own WalletMainViewModel. It
 * forwards the data URI of both the launching intent and later intents to the fragment's
 * parseConnectData. onNewIntent relies on initView having already set mainFragment.
 */
package com.zendetor.gui.ui.wallet

import android.content.Intent
import androidx.activity.viewModels
import com.zendetor.gui.FragmentContainerBinding2
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel

class WalletMainActivity :
    BaseActivity<FragmentContainerBinding2>(R.layout.pn_activity_wallet_main) {

    private val viewModel by viewModels<WalletMainViewModel>()
    lateinit var mainFragment: PnWalletMainFragment

    override fun initView() {
        // The fragment is read from the FragmentContainerView. Until this line runs, onNewIntent
        // would throw on the lateinit field.
        mainFragment = binding.fragmentContainer.getFragment()

        val isNoWalletReturnToLogin =
            intent.getBooleanExtra("isNoWalletReturnToLogin", false)
        viewModel.noWalletReturnToLogin = isNoWalletReturnToLogin

        // The extra is keyed by RouterPath.Wallet's string form and defaults to 0 when absent.
        val display = intent.getIntExtra(RouterPath.Wallet.toString(), 0)
        viewModel.display = display
        mainFragment.parseConnectData(intent?.data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // super.onNewIntent does not replace getIntent, so only this call sees the new data.
        mainFragment.parseConnectData(intent.data)
    }
}
