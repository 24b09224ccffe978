// Stand-in for the connect SDK's IConnectAdapter (not served): what every wallet adapter offers.
// Addresses are the wallet's own (0x-hex on EVM, Base58 on Solana); chainId, when given, names the
// EVM chain the call is for.
package com.connect.common

import com.connect.common.eip4361.Eip4361Message
import com.connect.common.model.Account
import com.connect.common.model.WalletReadyState
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import org.p2p.solanaj.core.ITransactionData

interface IConnectAdapter {
    val name: String
    val icon: String
    val url: String
    val supportChains: List<ChainType>
    val readyState: WalletReadyState

    fun connected(publicAddress: String): Boolean

    fun <T : ConnectConfig> connect(config: T?, callback: ConnectCallback)

    fun disconnect(publicAddress: String, callback: DisconnectCallback)

    fun getAccounts(): List<Account>

    /** Signs an EIP-4361 sign-in message. */
    fun login(publicAddress: String, message: Eip4361Message, callback: SignCallback)

    /** Passes a JSON-RPC call to the chain. */
    fun request(publicAddress: String, method: String, params: List<Any>?, callback: RequestCallback)

    fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long? = null)

    fun signTypedData(publicAddress: String, data: String, callback: SignCallback, chainId: Long? = null)

    fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback, chainId: Long? = null)

    fun signTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: SignCallback,
        chainId: Long? = null,
    )

    fun signAllTransactions(
        publicAddress: String,
        transactions: List<ITransactionData>,
        callback: SignAllCallback,
        chainId: Long? = null,
    )

    fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback,
        chainId: Long? = null,
    )

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long? = null,
    )

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback,
        chainId: Long? = null,
    )

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback,
        chainId: Long? = null,
    )

    /** Checks a signature made by signMessage. */
    fun verify(publicAddress: String, signedMessage: String, originalMessage: String): Boolean
}
