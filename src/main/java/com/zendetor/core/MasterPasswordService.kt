package com.zendetor.core

import com.zendetor.auth.data.UserData

/** Checking and setting the master password that seals the wallet keys. */
object MasterPasswordService {
    /** True when [password] opens the account's sealed keys (they are then open on this device). */
    suspend fun verifyMasterPassword(userData: UserData, password: String): Boolean {
        val current = runCatching { AuthCoreServices.api.getUserInfo(userData.uuid) }.getOrNull() ?: userData
        return WalletKeyStore.unsealWithPassword(current, password)
    }

    /** Seals the keys with [password] and stores them; true when the server took them. */
    suspend fun updateMasterPassword(userData: UserData, password: String): Boolean {
        val sealed = WalletKeyStore.sealWithPassword(userData, password)
        val updated = AuthCoreServices.api.updateWallets(sealed, true)
        userData.wallets = updated.wallets
        userData.securityAccount = updated.securityAccount
        userData.update(updated)
        UserDataManager.saveUserData(userData)
        return updated.securityAccount.hasSetMasterPassword
    }
}
