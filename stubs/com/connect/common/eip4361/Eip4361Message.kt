// Stand-in for the connect SDK's Eip4361Message (not served): a Sign-In with Ethereum (EIP-4361)
// message. toString gives the text the standard defines; the wallet signs its bytes, as hex on
// EVM and as Base58 on Solana.
package com.connect.common.eip4361

import org.p2p.solanaj.utils.crypto.Base58Utils
import org.web3j.utils.Numeric

class Eip4361Message(
    val domain: String,
    val address: String,
    val statement: String?,
    val uri: String,
    val version: String,
    val chainId: Long,
    val nonce: String,
    val issuedAt: String,
    val expirationTime: String? = null,
    val notBefore: String? = null,
    val requestId: String? = null,
    val resources: List<String> = emptyList(),
) {

    fun toHex(): String = Numeric.toHexString(toString().toByteArray(Charsets.UTF_8))

    fun toBase58(): String = Base58Utils.encode(toString().toByteArray(Charsets.UTF_8))

    override fun toString(): String = buildString {
        append(domain).append(" wants you to sign in with your Ethereum account:\n")
        append(address).append('\n')
        append('\n')
        if (statement != null) append(statement).append('\n')
        append('\n')
        append("URI: ").append(uri).append('\n')
        append("Version: ").append(version).append('\n')
        append("Chain ID: ").append(chainId).append('\n')
        append("Nonce: ").append(nonce).append('\n')
        append("Issued At: ").append(issuedAt)
        expirationTime?.let { append("\nExpiration Time: ").append(it) }
        notBefore?.let { append("\nNot Before: ").append(it) }
        requestId?.let { append("\nRequest ID: ").append(it) }
        if (resources.isNotEmpty()) {
            append("\nResources:")
            resources.forEach { append("\n- ").append(it) }
        }
    }
}
