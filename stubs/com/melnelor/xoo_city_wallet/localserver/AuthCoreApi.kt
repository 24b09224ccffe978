// Part of the local stand-in server (see LocalServer): the sign-in service of the account (auth
// core) SDK and its MPC signing service, which can't be reached here. A plain stand-in that lets
// the app's own flow run: a verification code that it prints and then accepts, users with
// sessions, the wallets the app uploads (their keys sealed on the device; the service keeps the
// sealed keys), a payment password and the one-time payment tokens it gives, and the MPC
// service's approval of each signature (the signature itself is made by the app's signer with the
// wallet's key; what it signs goes to the local chains like any other transaction).
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

/** The auth-core service's state: users by account and by session, codes and payment tokens. */
class AuthCoreUsers {
    /** One user of the service. */
    class User internal constructor(val uuid: String, val email: String?, val phone: String?) {
        /** The wallets as the app uploaded them (uuid, chain_name, public_address, sealed key). */
        var wallets: JsonArray = JsonArray()
            internal set
        var hasSetMasterPassword = false
        internal var paymentPasswordHash: String? = null

        val hasSetPaymentPassword: Boolean get() = paymentPasswordHash != null

        fun address(chainName: String): String? = wallets
            .map { it.asJsonObject }
            .firstOrNull { it.str("chain_name") == chainName }
            ?.str("public_address")

        /**
         * Sets the payment password as the account page does: kept as the app sends it, the
         * SHA-256 hex of the user's uuid followed by the password.
         */
        fun setPaymentPassword(password: String) {
            paymentPasswordHash = sha256(uuid + password)
        }
    }

    private val users = LinkedHashMap<String, User>()
    private val sessions = LinkedHashMap<String, User>()
    private val codes = LinkedHashMap<String, String>()
    private val socialCodes = LinkedHashMap<String, String>()
    private val paymentTokens = LinkedHashMap<String, User>()
    private val random = SecureRandom()

    /** Signatures the MPC service approved, as "<algorithm> <public address>". */
    val approvals: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The user of [account] (an email, a phone number or a JWT subject), made on first use. */
    @Synchronized
    fun user(account: String): User = users.getOrPut(account.lowercase()) {
        User(UUID.randomUUID().toString(), account.takeIf { '@' in it }, account.takeIf { it.startsWith("+") })
    }

    @Synchronized
    fun byUuid(uuid: String): User? = users.values.firstOrNull { it.uuid == uuid }

    @Synchronized
    fun byToken(token: String?): User? = token?.let { sessions[it] }

    @Synchronized
    internal fun startSession(user: User): String = UUID.randomUUID().toString().also { sessions[it] = user }

    @Synchronized
    internal fun endSession(token: String): Boolean = sessions.remove(token) != null

    /** Makes a six-digit code for [account] and prints it, as the service mails or texts it. */
    @Synchronized
    fun sendCode(account: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[account.lowercase()] = code
        println("[local server] verification code for $account: $code")
        return code
    }

    /** The last code sent to [account] (what the user read in the mail), or null. */
    @Synchronized
    fun lastCode(account: String): String? = codes[account.lowercase()]

    /** Takes the code of [account]: true once when it is the one sent. */
    @Synchronized
    internal fun takeCode(account: String, code: String?): Boolean {
        val sent = codes[account.lowercase()] ?: return false
        if (sent != code) return false
        codes.remove(account.lowercase())
        return true
    }

    /** A provider's one-time code that signs in [account] (what the provider's page hands back). */
    @Synchronized
    fun socialCode(account: String): String = UUID.randomUUID().toString().also { socialCodes[it] = account }

    @Synchronized
    internal fun takeSocialCode(code: String?): String? = code?.let { socialCodes.remove(it) }

    @Synchronized
    internal fun issuePaymentToken(user: User): String = UUID.randomUUID().toString().also { paymentTokens[it] = user }

    /** Takes a payment token of [user]: true once. */
    @Synchronized
    internal fun takePaymentToken(user: User, token: String?): Boolean {
        if (token == null || paymentTokens[token] !== user) return false
        paymentTokens.remove(token)
        return true
    }

    companion object {
        @JvmStatic
        fun of(state: ChainState): AuthCoreUsers = state.extension("auth-core") { AuthCoreUsers() }

        internal fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}

internal object AuthCoreApi {

    /** Errors as the service answers them: {error_code, message}. */
    private fun fail(code: Int, message: String, status: Int = 400) =
        HttpReply.json(linkedMapOf("error_code" to code, "message" to message), status)

    fun register(server: LocalServer) {
        val users = AuthCoreUsers.of(server.state)

        fun session(request: HttpRequest): AuthCoreUsers.User? =
            users.byToken(request.headers["authorization"]?.removePrefix("Bearer ")?.trim())

        fun body(request: HttpRequest): JsonObject =
            runCatching { request.json().asJsonObject }.getOrNull() ?: JsonObject()

        // POST /code {email | phone, cf_turnstile_response}: sends (prints) a code.
        server.route("POST", "/code") { request ->
            val req = body(request)
            val account = req.str("email")?.takeIf { it.isNotBlank() } ?: req.str("phone")?.takeIf { it.isNotBlank() }
                ?: return@route fail(10002, "email or phone is required")
            users.sendCode(account)
            HttpReply.json(linkedMapOf("success" to true))
        }

        // POST /login {username | phone, captcha_code} or {jwt}: a new session of the user.
        server.route("POST", "/login") { request ->
            if (request.path != "/login") return@route HttpReply.error(404, "no route for ${request.path}")
            val req = body(request)
            val jwt = req.str("jwt")
            val account = if (!jwt.isNullOrEmpty()) {
                jwtSubject(jwt) ?: return@route fail(40301, "invalid jwt")
            } else {
                val account = req.str("username")?.takeIf { it.isNotBlank() } ?: req.str("phone")
                    ?: return@route fail(10002, "username or phone is required")
                if (!users.takeCode(account, req.str("captcha_code"))) {
                    return@route fail(4004, "Invalid verification code")
                }
                account
            }
            HttpReply.json(userData(users.user(account), users))
        }

        // POST /login/thirdparty/auth-url {auth_type, redirect_url, state}: the provider's page.
        server.route("POST", "/login/thirdparty/auth-url") { request ->
            val req = body(request)
            val type = req.str("auth_type") ?: return@route fail(10002, "auth_type is required")
            val state = req.str("state") ?: UUID.randomUUID().toString()
            val url = "${server.baseUrl}/social-page/$type?redirect_url=${req.str("redirect_url") ?: ""}&state=$state"
            HttpReply.json(linkedMapOf("auth_url" to url, "state" to state))
        }

        // POST /login/thirdparty {provider, code, state}: signs in the account the provider's code names.
        server.route("POST", "/login/thirdparty") { request ->
            val req = body(request)
            val account = users.takeSocialCode(req.str("code")) ?: return@route fail(40005, "invalid authorization code")
            HttpReply.json(userData(users.user(account), users))
        }

        // GET /user/<uuid>: the user of the session.
        server.route("GET", "/user") { request ->
            val user = session(request) ?: return@route fail(10005, "token expired", 401)
            if (request.path.removePrefix("/user/") != user.uuid) return@route fail(10003, "not the user of the session", 403)
            HttpReply.json(userData(user, users, request.headers["authorization"]!!.removePrefix("Bearer ").trim()))
        }

        // POST /user/wallets {wallets, has_set_master_password}: keeps the sealed wallets.
        server.route("POST", "/user/wallets") { request ->
            val user = session(request) ?: return@route fail(10005, "token expired", 401)
            val req = body(request)
            val wallets = req.getAsJsonArray("wallets") ?: return@route fail(10002, "wallets are required")
            user.wallets = wallets.deepCopy()
            if (req.bool("has_set_master_password") == true) user.hasSetMasterPassword = true
            HttpReply.json(userData(user, users, request.headers["authorization"]!!.removePrefix("Bearer ").trim()))
        }

        // POST /payment-password/verify {password}: a payment token for one signature.
        server.route("POST", "/payment-password/verify") { request ->
            val user = session(request) ?: return@route fail(10005, "token expired", 401)
            val hash = user.paymentPasswordHash ?: return@route fail(50001, "payment password is not set")
            if (body(request).str("password") != hash) return@route fail(50009, "Payment password is incorrect")
            HttpReply.json(linkedMapOf("payment_token" to users.issuePaymentToken(user)))
        }

        // POST /logout: ends the session.
        server.route("POST", "/logout") { request ->
            val token = request.headers["authorization"]?.removePrefix("Bearer ")?.trim()
                ?: return@route fail(10005, "token expired", 401)
            HttpReply.json(linkedMapOf("success" to users.endSession(token)))
        }

        // POST /sign {user_uuid, wallet_uuid, public_address, payment_token, algorithm, message}:
        // the MPC service approves a signature of the session's user with one of its wallets,
        // with a valid payment token when the user has a payment password.
        server.route("POST", "/sign") { request ->
            val user = session(request) ?: return@route fail(10005, "token expired", 401)
            val req = body(request)
            if (req.str("user_uuid") != user.uuid) return@route fail(10003, "not the user of the session", 403)
            val wallet = user.wallets.map { it.asJsonObject }.firstOrNull { it.str("uuid") == req.str("wallet_uuid") }
                ?: return@route fail(50102, "unknown wallet")
            if (!wallet.str("public_address").equals(req.str("public_address"), ignoreCase = true)) {
                return@route fail(50102, "unknown wallet")
            }
            if (user.hasSetPaymentPassword && !users.takePaymentToken(user, req.str("payment_token"))) {
                return@route fail(50103, "invalid payment token")
            }
            users.approvals.add("${req.str("algorithm")} ${wallet.str("public_address")}")
            HttpReply.json(linkedMapOf("approved" to true))
        }
    }

    /** The user as the service answers it, with a new session unless [token] is given. */
    private fun userData(user: AuthCoreUsers.User, users: AuthCoreUsers, token: String = users.startSession(user)) =
        linkedMapOf(
            "uuid" to user.uuid,
            "token" to token,
            "email" to user.email,
            "phone" to user.phone,
            "wallets" to user.wallets,
            "security_account" to linkedMapOf(
                "has_set_payment_password" to user.hasSetPaymentPassword,
                "has_set_master_password" to user.hasSetMasterPassword,
            ),
        )

    /** The subject (sub, else email) of a JWT; its signature is the app backend's business. */
    private fun jwtSubject(jwt: String): String? = runCatching {
        val parts = jwt.split('.')
        if (parts.size != 3) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)).asJsonObject
        payload.str("sub", "email")
    }.getOrNull()
}
