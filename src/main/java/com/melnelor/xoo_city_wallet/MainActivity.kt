package com.melnelor.xoo_city_wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.phantom.adapter.PhantomConnectAdapter
import com.solana.adapter.SolanaConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import com.zendetor.base.Env
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.utils.MetaTool
import com.zendetor.connect.ParticleConnect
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
        val env = Env.valueOf(MetaTool.getMetaData("xoo.env"))
        val chain = ChainInfo.getChain(MetaTool.getMetaData("xoo.chain_id").toLong(), MetaTool.getMetaData("xoo.chain_name"))
        val evmRpc = AuthEndpoints.rpcUrl("evm-chain")
        val solanaRpc = AuthEndpoints.rpcUrl("solana")
        ParticleConnect.init(this, env, chain ?: ChainInfo.ethereum) {
            listOf(
                ParticleConnectAdapter(),
                WalletConnectAdapter(MobileWCWallet.WalletConnect, rpcUrl = evmRpc),
                SolanaConnectAdapter(solanaRpc),
                PhantomConnectAdapter(solanaRpc),
            )
        }
        setContentView(R.layout.activity_main)
    }
}
