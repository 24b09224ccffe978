package com.zendetor.mpc

import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.UserWallet
import com.zendetor.core.WalletKeyStore

/** Finds the signing wallet of the current chain with its key on this device. */
object WalletResolver {
    fun resolveWallet(userData: UserData, wallet: UserWallet?): MpcWallet {
        val target = wallet ?: throw IllegalArgumentException("the account has no wallet for the current chain")
        val key = WalletKeyStore.privateKey(target)
            ?: throw IllegalStateException("the wallet key is not on this device; restore it with the master password")
        return MpcWallet(target.uuid, target.chainName, target.publicAddress, key)
    }
}
