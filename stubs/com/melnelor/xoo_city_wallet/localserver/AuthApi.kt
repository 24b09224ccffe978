// Part of the local stand-in server (see LocalServer): the sign-in service of the web-auth SDK,
// which can't be reached here. It keeps the accounts that the web-auth page stand-in
// (WebAuthPages) signs in, with their session tokens, wallet keys and security settings, and
// answers the SDK's API calls about them: user-simple-info, fast logout, auth sessions (long page
// params) and the analytics events.
package com.melnelor.xoo_city_wallet.localserver

import com.solana.adapter.SolanaWalletKey
import com.wallet.connect.adapter.EvmWalletKey
import java.util.Base64
import java.util.Collections
import java.util.UUID

/** The sign-in state: accounts by name and by live session token, and the stored page params. */
class AuthAccounts {
    /** One signed-in account: its wallet keys are made when a page first needs them. */
    class Account internal constructor(val name: String) {
        internal var evm: EvmWalletKey? = null
        internal var solana: SolanaWalletKey? = null
        var hasSetPaymentPassword = false
        var hasSetMasterPassword = false
        var paymentPasswordUpdatedAt: String? = null

        val evmAddress: String? get() = evm?.address
        val solanaAddress: String? get() = solana?.address

        /** The user's wallets as the pages and the SDK name them. */
        fun wallets(): List<Map<String, String>> = listOfNotNull(
            evm?.let { linkedMapOf("chain_name" to "evm_chain", "public_address" to it.address) },
            solana?.let { linkedMapOf("chain_name" to "solana", "public_address" to it.address) },
        )

        fun securityAccount(): Map<String, Any?> = linkedMapOf(
            "has_set_payment_password" to hasSetPaymentPassword,
            "has_set_master_password" to hasSetMasterPassword,
            "payment_password_updated_at" to paymentPasswordUpdatedAt,
        )
    }

    private val accounts = LinkedHashMap<String, Account>()
    private val sessions = LinkedHashMap<String, Account>()
    private val pageParams = LinkedHashMap<String, String>()

    /** Analytics events received, as "<kind> <JSON body>". */
    val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Synchronized
    fun account(name: String): Account = accounts.getOrPut(name) { Account(name) }

    /** The account of a live session token, or null (unknown or ended). */
    @Synchronized
    fun byToken(token: String?): Account? = token?.let { sessions[it] }

    /** Starts a new session of [account]; returns its token. */
    @Synchronized
    fun startSession(account: Account): String =
        UUID.randomUUID().toString().also { sessions[it] = account }

    /** Ends the session; false when the token was not live. */
    @Synchronized
    fun endSession(token: String): Boolean = sessions.remove(token) != null

    @Synchronized
    fun storeParams(data: String): String = UUID.randomUUID().toString().replace("-", "").also { pageParams[it] = data }

    @Synchronized
    fun storedParams(key: String): String? = pageParams[key]

    companion object {
        @JvmStatic
        fun of(state: ChainState): AuthAccounts = state.extension("auth") { AuthAccounts() }
    }
}

internal object AuthApi {

    fun register(server: LocalServer) {
        val auth = AuthAccounts.of(server.state)

        // GET /apps/<project app uuid>/user-simple-info, header token: {security_account}; 401
        // with code 10005 when the token has no live session.
        server.route("GET", "/apps") { request ->
            if (!request.path.endsWith("/user-simple-info")) return@route HttpReply.error(404, "no route for ${request.path}")
            basicAuthError(request)?.let { return@route it }
            val account = auth.byToken(request.headers["token"])
                ?: return@route HttpReply.json(linkedMapOf("error_code" to 10005, "message" to "token expired"), 401)
            HttpReply.json(linkedMapOf("security_account" to account.securityAccount()))
        }

        // POST /fast_logout {token}: ends the session at once; success false for no live session.
        server.route("POST", "/fast_logout") { request ->
            basicAuthError(request)?.let { return@route it }
            val token = runCatching { request.json().asJsonObject.str("token") }.getOrNull()
                ?: return@route HttpReply.error(400, "missing token")
            HttpReply.json(linkedMapOf("success" to auth.endSession(token)))
        }

        // POST /auth-sessions {data}: keeps page params too long for a URL; {key} names them.
        server.route("POST", "/auth-sessions") { request ->
            basicAuthError(request)?.let { return@route it }
            val data = runCatching { request.json().asJsonObject.str("data") }.getOrNull()
                ?: return@route HttpReply.error(400, "missing data")
            HttpReply.json(linkedMapOf("key" to auth.storeParams(data)))
        }

        // POST /analytics/<kind>: usage events, kept in order.
        server.route("POST", "/analytics") { request ->
            auth.events.add(request.path.substringAfterLast('/') + " " + request.body)
            HttpReply.json(linkedMapOf("success" to true))
        }
    }

    /** 401 unless the request has Basic credentials with a user (the project id). */
    private fun basicAuthError(request: HttpRequest): HttpReply? {
        val header = request.headers["authorization"] ?: ""
        val user = runCatching {
            String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim()), Charsets.UTF_8).substringBefore(':')
        }.getOrDefault("")
        return if (header.startsWith("Basic ") && user.isNotEmpty()) null else HttpReply.error(401, "missing project credentials")
    }
}
