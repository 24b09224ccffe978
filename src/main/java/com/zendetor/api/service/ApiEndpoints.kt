package com.zendetor.api.service

import com.zendetor.base.utils.MetaTool

/**
 * The server addresses the network services use. Each comes from a manifest meta-data setting so
 * that a build or a test can point it at another server (such as one on this machine); without
 * the setting the public default is used. They are read when first needed.
 */
object ApiEndpoints {

    /** Base address of the chain RPC server (Solana at "/solana", EVM at "/evm-chain"). */
    const val RPC_URL_KEY = "xoo.rpc_url"

    /** Base address of the wallet API (Binance Pay paths). */
    const val API_URL_KEY = "xoo.api_url"

    /** Address the token lists live under; a chain's list is `<base><chain name>.json`. */
    const val TOKEN_LIST_URL_KEY = "xoo.token_list_url"

    private const val DEFAULT_RPC_URL = "https://rpc.particle.network"
    private const val DEFAULT_API_URL = "https://api.particle.network"
    private const val DEFAULT_TOKEN_LIST_URL = "https://static.tokenlists.example/token-list/"

    val rpcUrl: String
        get() = setting(RPC_URL_KEY, DEFAULT_RPC_URL)

    val apiUrl: String
        get() = setting(API_URL_KEY, DEFAULT_API_URL)

    /** The token list of the chain [chainName] (lower case, as ParticleNetwork.chainName). */
    fun tokenListUrl(chainName: String): String {
        val base = setting(TOKEN_LIST_URL_KEY, DEFAULT_TOKEN_LIST_URL)
        return (if (base.endsWith("/")) base else "$base/") + chainName + ".json"
    }

    private fun setting(key: String, default: String): String =
        MetaTool.getMetaData(key).trim().ifEmpty { default }
}
