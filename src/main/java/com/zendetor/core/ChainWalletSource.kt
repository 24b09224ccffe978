package com.zendetor.core

import com.zendetor.auth.data.UserData

/** Where the wallets of the logged-in account are kept for the chain calls (see [UserDataManager]). */
object ChainWalletSource {
    fun saveUserData(userData: UserData) = UserDataManager.saveUserData(userData)
}
