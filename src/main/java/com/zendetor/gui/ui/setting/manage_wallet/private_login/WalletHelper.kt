package com.zendetor.gui.ui.setting.manage_wallet.private_login

import com.zendetor.api.service.DBService

/** Checks on the stored wallets (table wallet_info) made before a new one is added. */
object WalletHelper {

    /** True when a stored wallet already has the address [eoaAddress] or [smartAccountAddress]. */
    suspend fun checkAccountExist(eoaAddress: String, smartAccountAddress: String?): Boolean =
        DBService.walletInfoDao.getAllWallets().any {
            it.address.equals(eoaAddress, ignoreCase = true) ||
                (smartAccountAddress != null && it.address.equals(smartAccountAddress, ignoreCase = true))
        }
}
