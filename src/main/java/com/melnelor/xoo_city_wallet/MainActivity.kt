package com.melnelor.xoo_city_wallet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import auth.core.adapter.AuthCoreAdapter
import com.phantom.adapter.PhantomConnectAdapter
import com.solana.adapter.SolanaConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.UserInfo
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.utils.MetaTool
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ConnectKitConfig
import com.zendetor.connectkit.ConnectOption
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.ui.login.view.CkEmailPhoneLoginFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.login.LoginOptConnector
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.utils.CrashHandler
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.network.AuthEndpoints
import network.particle.chains.ChainInfo
import particle.auth.adapter.ParticleConnectAdapter

/**
 * The app's start. The shipped host was a Flutter app; this launcher makes the host's calls into
 * the SDK: it starts ParticleNetwork and the connect SDK with the env and chain of the manifest's
 * settings and registers the wallet adapters the program uses (their RPC endpoints from the
 * settings too).
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uncaught crashes are written to filesDir/exception (installed once per process).
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) CrashHandler.getInstance()?.init(applicationContext)
        val env = Env.valueOf(MetaTool.getMetaData("xoo.env"))
        val chain = ChainInfo.getChain(MetaTool.getMetaData("xoo.chain_id").toLong(), MetaTool.getMetaData("xoo.chain_name"))
        val evmRpc = AuthEndpoints.rpcUrl("evm-chain")
        val solanaRpc = AuthEndpoints.rpcUrl("solana")
        ParticleConnect.init(this, env, chain ?: ChainInfo.ethereum) {
            listOf(
                ParticleConnectAdapter(),
                WalletConnectAdapter(MobileWCWallet.WalletConnect, rpcUrl = evmRpc),
                SolanaConnectAdapter(solanaRpc),
                EVMConnectAdapter(evmRpc),
                PhantomConnectAdapter(solanaRpc),
                AuthCoreAdapter(evmRpc, solanaRpc),
            )
        }
        AuthCore.preInit()
        ParticleNetwork.initAAMode()
        // The wallet UI: with a wallet stored, the app opens on the wallet home.
        ParticleWallet.init(this)
        if (ParticleWallet.isWalletLogin) {
            PNRouter.navigatorWallet()
        } else LoginOptFragment.show(supportFragmentManager).setCallBack(LoginOptConnector(this) { PNRouter.navigatorWallet() })
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.login_email)!!.setOnClickListener { loginWithEmail() }
        findViewById<View>(R.id.login_connect_kit)!!.setOnClickListener { loginWithConnectKit() }
    }

    /** The connect kit's login for an email or a phone number and its code, shown over the launcher. */
    fun loginWithConnectKit() {
        ParticleConnectKit.config = ConnectKitConfig(connectOptions = listOf(ConnectOption.EMAIL, ConnectOption.PHONE))
        supportFragmentManager.beginTransaction().add(R.id.start_container, CkEmailPhoneLoginFragment()).commit()
    }

    /** The email-login choice: AuthCore's login page for an email and its code. */
    fun loginWithEmail() = AuthCore.connect(LoginType.EMAIL, loginCallback = object : AuthCoreServiceCallback<UserInfo> {
        override fun success(output: UserInfo) {
            Toast.makeText(this@MainActivity, output.wallets.joinToString { it.publicAddress }, Toast.LENGTH_LONG).show()
        }

        override fun failure(errMsg: ErrorInfo) {
            Toast.makeText(this@MainActivity, errMsg.message, Toast.LENGTH_LONG).show()
        }
    })
}
