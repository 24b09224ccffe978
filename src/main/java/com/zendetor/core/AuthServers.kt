package com.zendetor.core

import com.zendetor.base.utils.MetaTool

/**
 * The servers of the account SDK. Each base address comes from the manifest meta-data named by
 * its key, so a build or a test can point it at another server; without the entry the public
 * default is used.
 */
object AuthServers {
    /** The auth API (login, user, payment password, wallets). */
    const val AUTH_URL_KEY = "xoo.auth_url"

    /** The MPC signing API. */
    const val MPC_URL_KEY = "xoo.mpc_url"

    /** The chain JSON-RPC relay (`/evm-chain`, `/solana`). */
    const val RPC_URL_KEY = "xoo.rpc_url"

    /** The hosted account pages (Cloudflare check, account and security, OAuth wrapper). */
    const val AUTH_WEB_URL_KEY = "xoo.auth_web_url"

    /** The hosted OAuth page that wraps the Twitter sign-in. */
    const val OAUTH_URL_KEY = "xoo.oauth_url"

    val authUrl: String
        get() = setting(AUTH_URL_KEY, "https://api.auth.example")

    val mpcUrl: String
        get() = setting(MPC_URL_KEY, "https://api.mpc-wallet.example")

    val rpcUrl: String
        get() = setting(RPC_URL_KEY, "https://rpc.wallet.example")

    val authWebUrl: String
        get() = setting(AUTH_WEB_URL_KEY, "https://core.auth.example")

    val oauthUrl: String
        get() = setting(OAUTH_URL_KEY, "https://core.wallet.example")

    private fun setting(key: String, default: String): String =
        try {
            MetaTool.getMetaData(key).ifEmpty { default }.trimEnd('/')
        } catch (e: Exception) {
            default
        }
}
