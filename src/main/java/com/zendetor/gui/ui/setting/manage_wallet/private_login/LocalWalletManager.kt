package com.zendetor.gui.ui.setting.manage_wallet.private_login

import com.connect.common.IConnectAdapter
import com.solana.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.R
import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

/**
 * Wallets made from a private key the user types: the EVM key goes to the registered
 * EVMConnectAdapter, the Solana key to the SolanaConnectAdapter; each becomes a stored wallet
 * (table wallet_info) under the adapter's name and the wallet in use.
 */
object LocalWalletManager {

    /** The addresses a key stands for, before anything is stored. */
    data class LocalWalletModel(
        val name: String,
        val eoaAddress: String,
        val smartAccountAddress: String?,
    )

    /** The EVM wallet of [privateKey], with its smart account in AA mode; null for a malformed key. */
    suspend fun createEthWalletModel(privateKey: String, walletName: String): LocalWalletModel? {
        val address = try {
            EVMConnectAdapter.addressOf(privateKey)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return LocalWalletModel(walletName, address, smartAccountOf(address))
    }

    /** The Solana wallet of [privateKey]; null for a malformed key. */
    suspend fun createSolanaWalletModel(privateKey: String, walletName: String): LocalWalletModel? {
        val address = try {
            adapter<SolanaConnectAdapter>().addressOf(privateKey)
        } catch (e: Exception) {
            return null
        }
        return LocalWalletModel(walletName, address, null)
    }

    /**
     * Imports [privateKey] into the EVM adapter and stores it as the wallet in use, named
     * [walletName], on the current chain (Ethereum when the current chain is not EVM). Throws
     * IllegalArgumentException (with the screen's error text) for a malformed key.
     */
    suspend fun createEthWallet(privateKey: String, walletName: String): WalletInfo {
        val adapter = adapter<EVMConnectAdapter>()
        val account = importKey { adapter.importWalletFromPrivateKey(privateKey) }
        if (!ParticleNetwork.isEvmChain()) {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
        return store(account.publicAddress, adapter, walletName)
    }

    /**
     * Imports [privateKey] into the Solana adapter and stores it as the wallet in use, named
     * [walletName], on Solana. [isMoreWallet] tells an added wallet from the first one; both
     * become the wallet in use. Throws IllegalArgumentException for a malformed key.
     */
    suspend fun createSolanaWallet(privateKey: String, walletName: String, isMoreWallet: Boolean = false): WalletInfo {
        val adapter = adapter<SolanaConnectAdapter>()
        val account = importKey { adapter.importWalletFromPrivateKey(privateKey) }
        if (ParticleNetwork.isEvmChain()) {
            ParticleConnect.setChain(ChainInfo.solana)
        }
        return store(account.publicAddress, adapter, walletName)
    }

    /** A malformed key fails with the import screen's error text. */
    private inline fun <T> importKey(block: () -> T): T = try {
        block()
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException(ParticleNetwork.getContext().getString(R.string.pn_import_wallet_error_tips), e)
    }

    private suspend fun store(address: String, adapter: IConnectAdapter, walletName: String): WalletInfo {
        val walletInfo = WalletUtils.createSelectedWallet(address, adapter)
        walletInfo.name = walletName
        WalletUtils.setWalletChain(walletInfo)
        return walletInfo
    }

    private suspend fun smartAccountOf(address: String): String? {
        if (!ParticleNetwork.isAAModeEnable()) return null
        return try {
            ParticleNetwork.getAAService().getSmartAccount(address)?.smartAccountAddress
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private inline fun <reified T : IConnectAdapter> adapter(): T =
        ParticleConnect.getAdapters().first { it is T } as T
}
