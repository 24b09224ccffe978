package com.zendetor.network.service.model.jsonrpc

/**
 * The transaction object of an eth_sendTransaction request, as a dApp sends it: every number is a
 * 0x-hex string and absent fields stay null (Gson then leaves them out when it is written again).
 * [chainId] is filled in by the caller when the dApp gave none.
 */
data class WCEthereumTransaction(
    val from: String?,
    val to: String?,
    val nonce: String? = null,
    val gasPrice: String? = null,
    val maxFeePerGas: String? = null,
    val maxPriorityFeePerGas: String? = null,
    val gas: String? = null,
    val gasLimit: String? = null,
    val value: String? = null,
    val data: String? = null,
    val type: String? = null,
    var chainId: String? = null
)
