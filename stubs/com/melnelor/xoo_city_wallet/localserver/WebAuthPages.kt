// Stand-in for the web-auth pages (login, logout, sign, wallet, account/security, the web wallet),
// a sign-in service that is not rebuilt. It plays the browser's part: it takes the Intent the app
// started through BrowserUtils, reads the page URL and its params (Base64 of the JSON encrypted
// with the app's per-request secret, the WebAuthCipher AES scheme, secret appended; or a session key of the
// auth-sessions API), does what the page is asked with the account's own wallet keys (web3j
// secp256k1 for EVM, Bouncy Castle Ed25519 for Solana; transactions are sent to the local
// server's chains), and returns the redirect Intent (pn<app id>://auth#<encrypted result>) that
// WebActivity decodes. Accounts, sessions and keys live in the local server's AuthAccounts.
package com.melnelor.xoo_city_wallet.localserver

import android.content.Intent
import android.net.Uri
import com.connect.common.repo.RpcRepository
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solana.adapter.SolanaWalletKey
import com.wallet.connect.adapter.EvmWalletKey
import com.zendetor.core.WebAuthCipher
import kotlinx.coroutines.runBlocking
import java.util.Base64

class WebAuthPages(private val server: LocalServer) {

    val accounts: AuthAccounts get() = AuthAccounts.of(server.state)

    /** One opened page: its path ("login", "evm-chain/sign", ...), its params and their secret. */
    class Page(val path: String, val params: JsonObject, internal val secret: String, val appId: String) {
        fun param(name: String): String? = params.str(name)
    }

    /** A page's refusal, answered to the app as {code, message}. */
    class PageError(val code: Int, override val message: String) : Exception(message)

    /** Reads the page [intent] opens: the auth pages' path is the URL fragment, the web wallet's is "wallet-page". */
    fun open(intent: Intent): Page {
        val uri = intent.data ?: throw IllegalArgumentException("the intent opens no page")
        var text = uri.getQueryParameter("params") ?: throw IllegalArgumentException("the page has no params")
        if (text.startsWith("session_key_")) {
            text = accounts.storedParams(text.removePrefix("session_key_"))
                ?: throw IllegalArgumentException("unknown auth session")
        }
        val secret = text.takeLast(32)
        val plain = WebAuthCipher.crypt(Base64.getDecoder().decode(text.dropLast(32)), secret.toByteArray(), false)
            ?: throw IllegalArgumentException("the params do not decrypt")
        val params = JsonParser.parseString(String(plain, Charsets.UTF_8)).asJsonObject
        val path = uri.fragment?.trim('/') ?: "wallet-page"
        return Page(path, params, secret, params.str("project_app_uuid", "appId") ?: "")
    }

    /** The account signed in on [page] (by its token), or null. */
    fun accountOf(page: Page): AuthAccounts.Account? = accounts.byToken(page.param("token"))

    /**
     * Answers the page as the user approving it. Login signs in [account] (or the account the app
     * passed to the page) and makes a wallet of the page's chain family if it has none. The
     * account & security page and the web wallet do not redirect: the user closes them.
     */
    fun answer(intent: Intent, account: String? = null): Intent {
        val page = open(intent)
        val result = try {
            when {
                page.path == "login" -> login(page, account)
                page.path == "logout" -> logout(page)
                page.path == "wallet" -> wallet(page)
                page.path.endsWith("/sign") -> sign(page)
                else -> throw PageError(10002, "page ${page.path} does not answer")
            }
        } catch (e: PageError) {
            error(e.code, e.message)
        }
        return redirect(page, result)
    }

    /** Answers the page with an error, as a page the user refused or that failed. */
    fun reject(intent: Intent, code: Int, message: String): Intent {
        val page = open(intent)
        return redirect(page, error(code, message))
    }

    private fun error(code: Int, message: String) = linkedMapOf("error" to linkedMapOf("code" to code, "message" to message))

    private fun redirect(page: Page, result: Map<String, Any?>): Intent {
        val cipher = WebAuthCipher.crypt(gson.toJson(result).toByteArray(Charsets.UTF_8), page.secret.toByteArray(), true)
        val fragment = Base64.getEncoder().encodeToString(cipher)
        return Intent(Intent.ACTION_VIEW, Uri.parse("pn${page.appId}://auth#$fragment"))
    }

    private fun login(page: Page, name: String?): Map<String, Any?> {
        val accountName = name ?: page.param("account")?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("login needs an account: the page got none")
        val account = accounts.account(accountName)
        synchronized(account) { makeWallet(account, isSolana(page.param("chain_name"))) }
        val token = accounts.startSession(account)
        return linkedMapOf(
            "redirectType" to "login",
            "token" to token,
            "wallets" to account.wallets(),
            "security_account" to account.securityAccount(),
        )
    }

    private fun logout(page: Page): Map<String, Any?> {
        user(page)
        accounts.endSession(page.param("token")!!)
        return linkedMapOf("redirectType" to "logout")
    }

    private fun wallet(page: Page): Map<String, Any?> {
        val account = user(page)
        synchronized(account) { makeWallet(account, isSolana(page.param("chain_name"))) }
        return linkedMapOf("redirectType" to "wallet", "wallets" to account.wallets())
    }

    private fun makeWallet(account: AuthAccounts.Account, solana: Boolean) {
        if (solana) {
            if (account.solana == null) account.solana = SolanaWalletKey.generate()
        } else if (account.evm == null) {
            account.evm = EvmWalletKey.generate()
        }
    }

    private fun isSolana(chainName: String?) = chainName.equals("solana", ignoreCase = true)

    private fun user(page: Page): AuthAccounts.Account =
        accountOf(page) ?: throw PageError(10005, "token expired")

    private fun sign(page: Page): Map<String, Any?> {
        val account = user(page)
        val method = page.param("method") ?: throw PageError(10002, "no method")
        val message = page.param("message") ?: throw PageError(10002, "no message")
        val chainId = page.params.get("chain_id")?.asLong
        val signature = if (page.path == "evm-chain/sign") {
            val key = account.evm ?: throw PageError(8005, "no EVM wallet")
            page.param("from")?.let { if (!it.equals(key.address, ignoreCase = true)) throw PageError(10002, "from is not the user's address") }
            when (method) {
                "personal_sign", "personal_sign_uniq" -> key.signMessage(message)
                "eth_signTypedData_v3", "eth_signTypedData_v4", "eth_signTypedData_v4_uniq" -> key.signTypedData(message)
                "eth_sendTransaction" -> sendEvm(key, message, chainId ?: server.state.defaultEvmChainId)
                else -> throw PageError(10002, "$method is not supported")
            }
        } else {
            val key = account.solana ?: throw PageError(8005, "no Solana wallet")
            val chain = chainId ?: server.state.defaultSolanaChainId
            when (method) {
                "signMessage" -> key.signMessage(message)
                "signTransaction" -> signSolana(key, message)
                "signAllTransactions" -> gson.toJson(JsonParser.parseString(message).asJsonArray.map { signSolana(key, it.asString) })
                "signAndSendTransaction" -> rpc("solana/$chain", "sendTransaction", listOf(signSolana(key, message)))
                else -> throw PageError(10002, "$method is not supported")
            }
        }
        return linkedMapOf("redirectType" to "sign", "signature" to signature)
    }

    /** Signs the transaction (Base58 or Base64) in the key's signer slot; Base58 as Solana sends it. */
    private fun signSolana(key: SolanaWalletKey, transaction: String): String =
        try {
            Base58.encode(Base64.getDecoder().decode(key.signTransaction(transaction)))
        } catch (e: RuntimeException) {
            throw PageError(10002, e.message ?: "not a transaction of this wallet")
        }

    private fun sendEvm(key: EvmWalletKey, transaction: String, chainId: Long): String {
        val endpoint = "evm-chain/$chainId"
        val raw = try {
            runBlocking { key.signTransaction(transaction, chainId, RpcRepository("${server.baseUrl}/$endpoint/")) }
        } catch (e: RuntimeException) {
            throw PageError(10002, e.message ?: "the transaction could not be signed")
        }
        return rpc(endpoint, "eth_sendRawTransaction", listOf(raw))
    }

    private fun rpc(endpoint: String, method: String, params: List<Any>): String {
        val res = runBlocking { RpcRepository("${server.baseUrl}/$endpoint/").rpc(method, params) }
        res.error?.let { throw PageError(it.code.toInt(), it.message) }
        return res.result ?: throw PageError(10002, "$method returned nothing")
    }

    private companion object {
        val gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()
    }
}
