package com.zendetor.core

import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.LoginReq

/** Logs in with the auth API and makes the account's wallets ready on this device. */
object LoginService {
    suspend fun login(loginReq: LoginReq): UserData {
        val userData = AuthCoreServices.api.login(loginReq)
        // Stored at once: the wallet calls that follow are made with its session token.
        UserDataManager.saveUserData(userData)
        return WalletKeyStore.prepare(userData)
    }
}
