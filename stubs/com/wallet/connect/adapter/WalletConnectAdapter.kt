// Stand-in for the connect SDK's WalletConnectAdapter (not served): the generic WalletConnect v2
// wallet, paired by showing the pairing URI as a QR code. Connecting and signing work as in
// BaseWalletConnectAdapter.
package com.wallet.connect.adapter

import com.zendetor.base.model.MobileWCWallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class WalletConnectAdapter(
    mobileWallet: MobileWCWallet,
    icon: String = "",
    url: String = "",
    rpcUrl: String = DEFAULT_RPC_URL,
) : BaseWalletConnectAdapter(mobileWallet, icon, url, rpcUrl) {

    override val name: String
        get() = "WalletConnect"

    /** Each pairing URI connect makes, for the QR code. */
    val qrUriModel: Flow<String> = pairingUri.filterNotNull()

    /** The URI of the latest connect, null before any. */
    fun qrCodeUri(): String? = pairingUri.value

    private companion object {
        const val DEFAULT_RPC_URL = "https://rpc.chainkit.example/evm-chain/"
    }
}
