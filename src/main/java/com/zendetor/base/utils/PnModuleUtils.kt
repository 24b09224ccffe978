package com.zendetor.base.utils

import androidx.annotation.Keep

/**
 * Which optional modules the app was built with, found by looking for each module's entry class:
 * the local-key EVM and Solana adapters, the Phantom and WalletConnect adapters, and the wallet's
 * own WalletConnect (DApps connecting to this wallet).
 */
@Keep
object PnModuleUtils {

    private const val EVM_ADAPTER = "com.solvetra.adapter.EVMConnectAdapter"
    private const val SOLANA_ADAPTER = "com.solana.adapter.SolanaConnectAdapter"
    private const val PHANTOM_ADAPTER = "com.phantom.adapter.PhantomConnectAdapter"
    private const val WALLET_CONNECT_ADAPTER = "com.wallet.connect.adapter.WalletConnectAdapter"
    private const val PARTICLE_WALLET_CONNECT = "com.zendetor.walletconnect.ParticleWalletConnect"

    private val present = HashMap<String, Boolean>()

    private fun isPresent(className: String): Boolean = synchronized(present) {
        present.getOrPut(className) {
            try {
                Class.forName(className, false, PnModuleUtils::class.java.classLoader)
                true
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: LinkageError) {
                false
            }
        }
    }

    @JvmStatic
    fun isEvmAdapterImplementation(): Boolean = isPresent(EVM_ADAPTER)

    @JvmStatic
    fun isSolanaAdapterImplementation(): Boolean = isPresent(SOLANA_ADAPTER)

    @JvmStatic
    fun isWalletConnectAdapterImplementation(): Boolean = isPresent(WALLET_CONNECT_ADAPTER)

    @JvmStatic
    fun isParticleWalletConnectImplementation(): Boolean = isPresent(PARTICLE_WALLET_CONNECT)

    @JvmStatic
    val isPhantomAdapterImplementation: Boolean
        get() = isPresent(PHANTOM_ADAPTER)
}
