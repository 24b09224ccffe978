/*
 * Maps each Kotlin constant to the JSON-RPC method string put into ReqBody.method. The eth_
 * entries are standard Ethereum calls and the others are the service's own methods.
 */
package com.zendetor.api.infrastructure.net

/** The JSON-RPC method names the EVM service sends; [value] is the name on the wire. */
enum class EvmRpcMethod(val value: String) {
    /**
     * Standard Ethereum call whose result is a hex quantity string, so rpcRespString can decode
     * it.
     */
    getBalance("eth_getBalance"),
    getTransactionReceipt("eth_getTransactionReceipt"),
    suggestedGasFees("particle_suggestedGasFees"),
    getPrice("particle_getPrice"),
    getTokensAndNFTs("particle_getTokensAndNFTs"),
    getTokensByTokenAddresses("particle_getTokensByTokenAddresses"),
    getTransactionsByAddress("particle_getTransactionsByAddress"),
    didGetAddress("particle_did_getAddress"),
    swapGetQuote("particle_swap_getQuote"),
    swapGetSwap("particle_swap_getSwap"),
    swapCheckApprove("particle_swap_checkApprove"),
    bridgeGetTokens("particle_bridge_getTokens"),
    bridgeCheckApprove("particle_bridge_checkApprove"),
    bridgeGetQuote("particle_bridge_getQuote"),
    bridgeStatus("particle_bridge_status"),
    bridgeGetHistory("particle_bridge_getHistory"),
}
