package com.melnelor.xoo_city_wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.MetaTool
import network.particle.chains.ChainInfo

/**
 * The app's start. The shipped host was a Flutter app; this launcher makes the host's calls into
 * the SDK: it starts ParticleNetwork with the env and chain of the manifest's settings.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val env = Env.valueOf(MetaTool.getMetaData("xoo.env"))
        val chain = ChainInfo.getChain(MetaTool.getMetaData("xoo.chain_id").toLong(), MetaTool.getMetaData("xoo.chain_name"))
        ParticleNetwork.init(this, env, chain ?: ChainInfo.ethereum)
        setContentView(R.layout.activity_main)
    }
}
