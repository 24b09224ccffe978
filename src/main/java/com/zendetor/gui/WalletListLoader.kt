/*
 * Fills the address book fragment's wallet adapter with connected wallets chosen for the current
 * chain. Non-EVM chains query a fixed list of four wallet names; EVM chains query by sort keys
 * built from every MobileWCWalletName except SolanaConnect and Phantom. On Tron the result is
 * further cut to Particle and AuthCore before it reaches the adapter.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment

internal class WalletListLoader(private val fragment: AddressBookWalletFragment) {

    suspend fun load() {
        val names = MobileWCWalletName.values().toList()
        val wallets = if (!ParticleNetwork.isEvmChain()) {
            DBService.getWalletInfoDao().getConnectWallet(
                listOf("Particle", "AuthCore", "SolanaConnect", "Phantom")
            )
        } else {
            val walletInfoDao = DBService.getWalletInfoDao()
            val filteredKeys = ArrayList<MobileWCWalletName>()
            for (name in names) {
                // The check uses the enum constant's name, so constants named SolanaConnect or
                // Phantom are left out and the rest keep enum order as sort keys.
                if (name.name != "SolanaConnect" && name.name != "Phantom") {
                    filteredKeys.add(name)
                }
            }
            val sortKeys = ArrayList<String>(filteredKeys.size)
            for (name in filteredKeys) {
                sortKeys.add(name.name)
            }
            walletInfoDao.getConnectWalletBySortKey(sortKeys)
        }
        if (ParticleNetwork.getChainInfo().isTron()) {
            val adapter = this.fragment.walletAdapter
            // On Tron, only Particle and AuthCore wallets are listed
            val tronWallets = ArrayList<WalletInfo>()
            for (wallet in wallets) {
                val walletName = wallet.walletName
                // Matching ignores case, so a stored name like particle also passes.
                if (walletName.equals("Particle", ignoreCase = true) ||
                    walletName.equals("AuthCore", ignoreCase = true)
                ) {
                    tronWallets.add(wallet)
                }
            }
            adapter.wallets = tronWallets
            adapter.notifyDataSetChanged()
        } else {
            val adapter = this.fragment.walletAdapter
            adapter.wallets = wallets
            adapter.notifyDataSetChanged()
        }
        this.fragment.walletAdapter.notifyDataSetChanged()
    }
}
