/*
 * Starts a quick send through the wallet's biconomy service, passing a signer built from the
 * wallet and wrapping the caller's auth callback in an adapter.
 */
package com.zendetor.core

import com.zendetor.auth.EVMWallet
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeMode

internal suspend fun quickSendTransaction(
    wallet: EVMWallet,
    toAddress: String,
    feeMode: FeeMode,
    callback: AuthCoreSignCallback<SignOutput>
) {
    wallet.biconomyService.quickSendTransaction(
        toAddress,
        feeMode,
        WalletSignerCallback(wallet),
        AuthSignCallbackAdapter(callback)
    )
}
