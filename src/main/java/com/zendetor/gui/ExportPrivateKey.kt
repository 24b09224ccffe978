/*
 * Reads the private key of the fragment's wallet from a connect adapter and shows it in the
 * fragment. Wallets named SolanaConnect or Phantom use the first Solana adapter and every other
 * wallet the first EVM adapter; first throws if no such adapter is registered.
 */
package com.zendetor.gui

import com.connect.common.ILocalAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.connect.ParticleConnect
import com.solana.adapter.SolanaConnectAdapter

suspend fun exportPrivateKey(
    fragment: ExportPrivateKeyFragment,
) {
    val adapter = if (fragment.getWalletInfo().walletName == "SolanaConnect" ||
        fragment.getWalletInfo().walletName == "Phantom"
    ) {
        ParticleConnect.getAdapters().first { it is SolanaConnectAdapter } as ILocalAdapter
    } else {
        ParticleConnect.getAdapters().first { it is EVMConnectAdapter } as ILocalAdapter
    }
    val privateKey = adapter
        .exportWalletPrivateKey(fragment.getWalletInfo().address)

    fragment.binding.privateKeyText.text = privateKey
}
