package com.zendetor.connect

import android.content.Context
import androidx.annotation.Keep
import com.connect.common.ConnectManager
import com.connect.common.IConnectAdapter
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import network.particle.chains.ChainInfo

/**
 * The connect SDK's entry: the host starts it with the adapters it offers, and the wallet UI asks
 * it which adapters are registered and changes the chain through it.
 */
@Keep
object ParticleConnect {
    /** The registered adapters, in the order the host gave them. */
    @get:JvmName("adaptersValue")
    var adapters: List<IConnectAdapter> = emptyList()
        private set

    /** The chains a WalletConnect session is proposed for. */
    var walletConnectV2SupportChainInfos: List<ChainInfo> = emptyList()
        private set

    @JvmStatic
    fun init(context: Context, env: Env, chainInfo: ChainInfo, adapters: () -> List<IConnectAdapter>) {
        ParticleNetwork.init(context, env, chainInfo)
        // Adapters read the chain family when they are built (e.g. for their RPC endpoint).
        ConnectManager.chainType = chainTypeOf(ParticleNetwork.chainInfo)
        this.adapters = adapters()
        ConnectManager.init(context, chainTypeOf(ParticleNetwork.chainInfo), this.adapters)
    }

    @JvmStatic
    fun getAdapters(): List<IConnectAdapter> = adapters

    @JvmStatic
    fun getAdapters(chainType: ChainType): List<IConnectAdapter> = adapters.filter { chainType in it.supportChains }

    @JvmStatic
    fun isAdapterRegister(name: MobileWCWalletName): Boolean = adapters.any { it.name == name.name }

    /** Changes the SDK's chain, and the chain family the adapters work on. */
    @JvmStatic
    fun setChain(chainInfo: ChainInfo) {
        ParticleNetwork.setChainInfo(chainInfo)
        ConnectManager.chainType = chainTypeOf(chainInfo)
    }

    @JvmStatic
    fun setWalletConnectV2SupportChainInfos(chainInfos: List<ChainInfo>) {
        walletConnectV2SupportChainInfos = chainInfos
    }

    private fun chainTypeOf(chainInfo: ChainInfo) = if (chainInfo.isSolanaChain()) ChainType.Solana else ChainType.EVM
}
