/*
 * Adds a wallet for an account. It stops with an error toast if the address is already stored for
 * that wallet type, or if the presenter reports smart accounts unavailable. Otherwise it sets the
 * wallet's chain and publishes the wallet through the presenter's walletHelper.
 */
package com.zendetor.gui

import com.connect.common.model.Account
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

suspend fun AddWalletChooseFragment.createWallet(accountInfo: Account, walletType: String) {
    val address = accountInfo.publicAddress
    val exists = DBService.walletInfoDao.isAddressExist(
        address, walletType
    )
    if (exists) {
        ToastyUtil.showError(ParticleNetwork.getContext().getString(R.string.pn_address_exist))
        return
    }

    // A non-EVM chain is switched to Ethereum before the wallet is built, and the switch stays
    // even if a later check rejects the wallet.
    if (!ParticleNetwork.isEvmChain()) {
        ParticleConnect.setChain(ChainInfo.ethereum)
    }

    val walletInfo = WalletUtils.createSelectedWallet(address, walletType)
    val enable = presenter.value.checkAAMode(walletInfo)
    // Only an explicit false blocks the wallet; a null result goes on
    if (enable == false) {
        ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
        return
    }
    WalletUtils.setWalletChain(walletInfo)
    presenter.value.walletHelper.value = walletInfo
}
