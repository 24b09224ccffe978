package com.zendetor.network

import com.zendetor.base.utils.MetaTool

/**
 * Where the web-auth flows go. Each base address comes from a manifest meta-data entry, so a build
 * or a test can point it at another server (this machine); without the entry the public default
 * is used. Values are read on every use.
 */
object AuthEndpoints {
    /** The web auth pages (login, logout, sign, wallet, account/security). */
    const val AUTH_PAGE_URL_KEY = "xoo.auth_page_url"

    /** The web wallet page opened by openWebWallet. */
    const val WALLET_PAGE_URL_KEY = "xoo.wallet_page_url"

    /** The auth API that answers `/apps/{projectAppUuid}/user-simple-info`. */
    const val AUTH_API_URL_KEY = "xoo.auth_api_url"

    /** The API that stores long page params (`/auth-sessions`). */
    const val AUTH_SESSION_URL_KEY = "xoo.auth_session_url"

    /** The SDK API that ends a session at once (`/fast_logout`). */
    const val SDK_API_URL_KEY = "xoo.sdk_api_url"

    /** The JSON-RPC server of the account adapter (`/evm-chain/` and `/solana/` below it). */
    const val RPC_URL_KEY = "xoo.rpc_url"

    private const val DEFAULT_AUTH_PAGE_URL = "https://auth.sdk.example"
    private const val DEFAULT_WALLET_PAGE_URL = "https://wallet.sdk.example"
    private const val DEFAULT_AUTH_API_URL = "https://api.auth-sdk.example"
    private const val DEFAULT_AUTH_SESSION_URL = "https://api.auth-provider.example"
    private const val DEFAULT_SDK_API_URL = "https://api.sdk.example"
    private const val DEFAULT_RPC_URL = "https://rpc.particle.network"

    @JvmStatic
    fun authPageUrl(): String = read(AUTH_PAGE_URL_KEY, DEFAULT_AUTH_PAGE_URL)

    @JvmStatic
    fun walletPageUrl(): String = read(WALLET_PAGE_URL_KEY, DEFAULT_WALLET_PAGE_URL)

    /** The auth API base for Retrofit, ending in "/". */
    @JvmStatic
    fun authApiUrl(): String = read(AUTH_API_URL_KEY, DEFAULT_AUTH_API_URL) + "/"

    /** The full address of the auth-sessions endpoint. */
    @JvmStatic
    fun authSessionsUrl(): String = read(AUTH_SESSION_URL_KEY, DEFAULT_AUTH_SESSION_URL) + "/auth-sessions"

    /** The full address of the fast-logout endpoint. */
    @JvmStatic
    fun fastLogoutUrl(): String = read(SDK_API_URL_KEY, DEFAULT_SDK_API_URL) + "/fast_logout"

    /** The RPC address for [path] ("solana" or "evm-chain"), ending in "/". */
    @JvmStatic
    fun rpcUrl(path: String): String = read(RPC_URL_KEY, DEFAULT_RPC_URL) + "/" + path + "/"

    /** The entry without a trailing "/", or [default] when it is missing or empty. */
    private fun read(key: String, default: String): String =
        MetaTool.getMetaData(key).trimEnd('/').ifEmpty { default }
}
