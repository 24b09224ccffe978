package com.zendetor.gui.ui.login

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.connect.common.ConnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.LoginType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.SupportChainType
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import particle.auth.adapter.ParticleConnectConfig

/**
 * Carries out a choice of the login option sheet: an email/phone/social login signs in through the
 * Particle adapter, "EVMConnect" opens the private-key import, a wallet-app name connects the
 * adapter of that name. The account becomes the stored wallet in use and goes to [onLogin] (the key
 * import stores its wallet itself).
 */
class LoginOptConnector(
    private val activity: FragmentActivity,
    private val onLogin: (WalletInfo) -> Unit,
) : LoginTypeCallBack {

    override fun onLoginType(loginType: LoginType) {
        val adapter = ParticleConnect.getAdapters().firstOrNull { it is IParticleConnectAdapter } ?: return
        adapter.connect(ParticleConnectConfig(loginType), Connected(adapter))
    }

    override fun onLoginConnect(walletName: String) {
        if (walletName == "EVMConnect") {
            activity.startActivity(PrivateKeyLoginActivity.newIntent(activity, SupportChainType.EVM))
            return
        }
        val adapter = ParticleConnect.getAdapters().firstOrNull { it.name == walletName } ?: return
        adapter.connect(null, Connected(adapter))
    }

    private inner class Connected(private val adapter: IConnectAdapter) : ConnectCallback {
        override fun onConnected(account: Account) {
            activity.lifecycleScope.launch {
                // A wallet of one chain family is stored on a chain of that family.
                if (ChainType.EVM !in adapter.supportChains && ParticleNetwork.isEvmChain()) {
                    ParticleConnect.setChain(ChainInfo.solana)
                } else if (ChainType.EVM in adapter.supportChains && ChainType.Solana !in adapter.supportChains && !ParticleNetwork.isEvmChain()) {
                    ParticleConnect.setChain(ChainInfo.ethereum)
                }
                val walletInfo = WalletUtils.createSelectedWallet(account.publicAddress, adapter)
                WalletUtils.setWalletChain(walletInfo)
                onLogin(walletInfo)
            }
        }

        override fun onError(error: ConnectError) {
            ToastyUtil.showError(error.message)
        }
    }
}
