/*
 * Serves as a host with no layout of its own. The intent's connect type chooses one of two flows,
 * and any other value closes it at once. Both flows end in the shared view model's walletHelper:
 * when it gets a wallet, the observer closes the host. The chooser flow also closes the host when
 * its fragment is destroyed. The Particle flow stores the wallet's chain before it publishes the
 * wallet, and a failed AA check or a connect error closes the host after a toast.
 */
package com.zendetor.gui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.connect.common.ConnectCallback
import com.connect.common.IParticleConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

/**
 * Screen-less host for adding a wallet from outside a wallet screen: WALLET_CONNECT shows the
 * wallet-app chooser (AddWalletChooseFragment), PARTICLE_AUTH signs in through the registered
 * Particle adapter. The new wallet is stored as the wallet in use, then the host closes.
 */
class ConnectActivity : AppCompatActivity() {

    /**
     * The view model is scoped to this activity. Its walletHelper is the signal that a wallet was
     * added, whether by this activity or by the chooser fragment.
     */
    private val viewModel: WalletAaModeChecker by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the saved-state check, so a recreated host still
        // closes once a wallet arrives.
        viewModel.walletHelper.observe(this) { if (it != null) finish() }
        // After recreation the flow has already started, and the chooser fragment is restored by
        // the fragment manager, so neither flow is started again.
        if (savedInstanceState != null) return
        when (intent.getStringExtra(KEY_TYPE)) {
            WALLET_CONNECT -> showChooser()
            PARTICLE_AUTH -> connectParticle()
            else -> finish()
        }
    }

    private fun showChooser() {
        // When the chooser goes away without a wallet, this callback closes the host. The
        // isFinishing check skips the call when the host is already closing, and false watches
        // only this manager's direct fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is AddWalletChooseFragment && !isFinishing) finish()
            }
        }, false)
        AddWalletChooseFragment().show(supportFragmentManager, "javaClass")
    }

    private fun connectParticle() {
        // The first registered adapter that implements IParticleConnectAdapter is used. Without
        // one, the host simply closes.
        val adapter = ParticleConnect.getAdapters().firstOrNull { it is IParticleConnectAdapter }
        if (adapter == null) {
            finish()
            return
        }
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) {
                lifecycleScope.launch {
                    val walletInfo = WalletUtils.createSelectedWallet(account.publicAddress, adapter)
                    // When the AA check rejects the wallet, it is neither given a chain nor
                    // published, and the host closes after the error.
                    if (!viewModel.checkAAMode(walletInfo)) {
                        ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
                        finish()
                        return@launch
                    }
                    // The chain is set first, because publishing to walletHelper fires the
                    // observer that closes the host.
                    WalletUtils.setWalletChain(walletInfo)
                    viewModel.walletHelper.value = walletInfo
                }
            }

            override fun onError(error: ConnectError) {
                ToastyUtil.showError(error.message)
                finish()
            }
        })
    }

    companion object {
        const val PARTICLE_AUTH = "particle_auth"
        const val WALLET_CONNECT = "wallet_connect"
        private const val KEY_TYPE = "connect_type"

        /** Opens the host for [type] (PARTICLE_AUTH or WALLET_CONNECT) from the SDK's context. */
        fun launch(type: String) {
            // The SDK's context may not be an activity, which is why the new-task flag is added;
            // Android requires it when starting an activity from such a context.
            val context = ParticleNetwork.getContext()
            context.startActivity(
                Intent(context, ConnectActivity::class.java)
                    .putExtra(KEY_TYPE, type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
