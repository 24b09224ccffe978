// Stand-in for the solanaj fork's RpcSendTransactionConfig (not served): the config of Solana's
// sendTransaction; transactions are sent Base64-encoded.
package org.p2p.solanaj.model.types

class RpcSendTransactionConfig {
    val encoding: String = "base64"
}
