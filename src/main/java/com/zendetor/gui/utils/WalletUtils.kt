package com.zendetor.gui.utils

import com.connect.common.DisconnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ChainInfoUtils
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.WalletAddressUtils
import kotlinx.coroutines.runBlocking

/**
 * The wallet in use: which stored wallet (table wallet_info) is selected, the chain it is on, the
 * connect adapter that holds it, and its smart account in AA mode.
 */
object WalletUtils {

    /** True when a wallet is selected (in memory, or stored as selected in the database). */
    fun isWalletLogin(): Boolean {
        if (ParticleWallet.wallet == null) {
            initWalletChain()
        }
        return ParticleWallet.wallet != null
    }

    /**
     * Puts the SDK on the chain of the wallet in use. With no wallet in memory yet, the wallet
     * stored as selected is taken first; with none stored nothing changes.
     */
    fun initWalletChain() {
        var wallet = ParticleWallet.wallet
        if (wallet == null) {
            wallet = try {
                runBlocking { DBService.walletInfoDao.getSelectedWallet() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return
            ParticleWallet.setWalletInfo(wallet)
        }
        ParticleConnect.setChain(ChainInfoUtils.findChain(wallet.chainName, wallet.chainId))
    }

    /** Makes [walletInfo] the wallet in use, stored as selected, and moves the SDK to its chain. */
    suspend fun setWalletChain(walletInfo: WalletInfo) {
        selectedWallet(walletInfo)
        ParticleWallet.setWalletInfo(walletInfo)
        ParticleConnect.setChain(ChainInfoUtils.findChain(walletInfo.chainName, walletInfo.chainId))
    }

    /** Stores [walletInfo] as the only selected wallet. */
    suspend fun selectedWallet(walletInfo: WalletInfo) {
        val dao = DBService.walletInfoDao
        dao.updateSelectedStatus()
        walletInfo.isSelected = 1
        walletInfo.updateTime = System.currentTimeMillis()
        dao.addWallet(walletInfo)
    }

    /**
     * A wallet row for [address] held by the adapter named [walletName], on the current chain. A
     * stored wallet keeps its label; a new one is named by [getWalletName].
     */
    suspend fun createSelectedWallet(address: String, walletName: String): WalletInfo {
        val chainInfo = ParticleNetwork.getChainInfo()
        val dao = DBService.walletInfoDao
        if (dao.isAddressExist(address, walletName)) {
            val stored = dao.getWallet(address, walletName)
            stored.chainName = chainInfo.name
            stored.chainId = chainInfo.id
            stored.isSelected = 1
            return stored
        }
        val name = getWalletName(walletName)
        return WalletInfo.create(address, walletName, chainInfo.name, chainInfo.id, name)
    }

    suspend fun createSelectedWallet(address: String, adapter: IConnectAdapter): WalletInfo =
        createSelectedWallet(address, adapter.name)

    /** The default label of the next wallet of the adapter named [walletName], e.g. "Wallet 2". */
    suspend fun getWalletName(walletName: String): String {
        val count = DBService.walletInfoDao.getAllWalletsByType(walletName).size
        return ParticleNetwork.getContext().getString(R.string.pn_wallet) + " " + (count + 1)
    }

    /** The registered connect adapter that holds [walletInfo] (matched by adapter name). */
    fun getConnectAdapter(walletInfo: WalletInfo): IConnectAdapter? =
        ParticleConnect.getAdapters().firstOrNull { it.name == walletInfo.walletName }

    fun isParticleAdapter(walletInfo: WalletInfo): Boolean =
        getConnectAdapter(walletInfo) is IParticleConnectAdapter

    /**
     * In AA mode, makes sure the smart account of [walletInfo] is known on the current chain.
     * False when the chain has no AA support or no smart account is found; true outside AA mode.
     */
    suspend fun startOrSyncAAMode(walletInfo: WalletInfo): Boolean {
        if (!ParticleNetwork.isAAModeEnable()) {
            return true
        }
        val service = ParticleNetwork.getAAService()
        if (!service.isSupportChainInfo(ParticleNetwork.getChainInfo())) {
            return false
        }
        return try {
            service.getSmartAccount(WalletAddressUtils.getWalletAddress(walletInfo)) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Disconnects [walletInfo] from its adapter (when [disconnect]) and removes it. When it was the
     * wallet in use, the next stored wallet becomes the wallet in use, or none is left.
     */
    suspend fun logout(walletInfo: WalletInfo, disconnect: Boolean = true) {
        if (disconnect) {
            try {
                getConnectAdapter(walletInfo)?.disconnect(walletInfo.address, IgnoreDisconnect)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val dao = DBService.walletInfoDao
        dao.deleteWallet(walletInfo.address, walletInfo.walletName)
        val current = ParticleWallet.wallet
        if (current == null || (current.address == walletInfo.address && current.walletName == walletInfo.walletName)) {
            val rest = dao.getAllWallets()
            if (rest.isNotEmpty()) {
                setWalletChain(rest[0])
            } else {
                ParticleWallet.wallet = null
            }
        }
    }

    /** Logs out every stored wallet matching [address] and/or the adapter named [walletName]. */
    suspend fun logout(address: String?, walletName: String?, disconnect: Boolean = true) {
        val wallets = DBService.walletInfoDao.getAllWallets().filter {
            (address == null || it.address.equals(address, true)) &&
                (walletName == null || it.walletName == walletName)
        }
        for (wallet in wallets) {
            logout(wallet, disconnect)
        }
    }

    private object IgnoreDisconnect : DisconnectCallback {
        override fun onDisconnected() {}

        override fun onError(error: ConnectError) {}
    }
}
