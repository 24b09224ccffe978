/*
 * Checks signing through the web pages: personal messages, EIP-712 typed data, Solana
 * transactions, sign-and-send with and without an account-abstraction service, and JSON-RPC
 * through AuthProvider. Each test logs in through the helper, which also starts the app. It then
 * starts a call with a Result and answers the page TestServer opens. Finally it verifies the
 * returned signature on its own, with web3j or TweetNaclFast, against the logged-in address.
 * Global state a test changes, such as the chain or the AA service, is restored in finally blocks
 * so later tests see Ethereum and no AA service.
 */
package com.zendetor.network

import com.connect.common.eip4361.Web3jSignatureVerifier
import com.melnelor.xoo_city_wallet.TestServer
import com.melnelor.xoo_city_wallet.TestServer.Result
import com.melnelor.xoo_city_wallet.localserver.HttpRequest
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.UserInfo
import com.zendetor.base.utils.str2HexStr
import com.zendetor.connect.ParticleConnect
import com.google.gson.JsonParser
import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import network.particle.chains.ChainInfo
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger

/** Jobs 9, 10, 11 and 14: signing through the web page, sign and send, and the EIP-1193 shim. */
@RunWith(RobolectricTestRunner::class)
class WebAuthSignTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    /**
     * Starts the app, logs in and returns getAddress. Tests compare this value directly with
     * checksummed addresses recovered from signatures, so it is expected in checksummed form.
     */
    private fun login(account: String): String {
        TestServer.startApp()
        val result = Result<UserInfo>()
        ParticleNetwork.login(LoginType.EMAIL, account, loginCallback = result)
        TestServer.nextPage().answer()
        result.get()
        return ParticleNetwork.getAddress()
    }

    /**
     * Runs one signing call. start receives the Result to pass on as the callback, the next page
     * is answered, and the signature field is returned. A null signature fails here with a
     * NullPointerException.
     */
    private fun sign(start: (Result<SignOutput>) -> Unit): String {
        val result = Result<SignOutput>()
        start(result)
        TestServer.nextPage().answer()
        return result.get().signature!!
    }

    /**
     * TestServer.nextPage, taking for the page only the browser intent (it carries the page URI). Robolectric keeps one queue of
     * started activities for the whole app, and a long page sends its intent only after a round trip to the auth-session
     * endpoint (IO thread, then main): a screen that other work opens in that window must not be taken for the page.
     */
    private fun nextBrowserPage(): TestServer.WebPage {
        var started: Intent? = null
        TestServer.waitFor {
            // nextStartedActivity removes each intent from the app-wide queue. Intents for other
            // screens are therefore consumed and skipped until the WebActivity one appears.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == "com.zendetor.network.controller.WebActivity" }?.also { started = it } != null
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup()
        var page: Intent? = null
        TestServer.waitFor { shadowOf(controller.get()).nextStartedActivity?.takeIf { it.data != null }?.also { page = it } != null }
        return TestServer.WebPage(controller, page!!)
    }

    /**
     * Splits a 65-byte hex signature into r (bytes 0 to 31), s (bytes 32 to 63) and v (byte 64).
     * It recovers the public key from the EIP-712 hash of typedData and returns that key's
     * checksummed address. For example, a signature made with the user's key gives back the login
     * address.
     */
    private fun typedDataSigner(typedData: String, signature: String): String {
        val sig = Numeric.hexStringToByteArray(signature)
        val data = Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        return Keys.toChecksumAddress(Keys.getAddress(Sign.signedMessageHashToKey(StructuredDataEncoder(typedData).hashStructuredData(), data)))
    }

    @Test
    fun messagesAndTypedDataAreSignedWithTheUsersWallet() {
        val address = login("sig@example.com")
        // Two different messages must give different signatures, and each must verify only against
        // its own text. This shows the page signs the message it was given.
        val hello = sign { ParticleNetwork.signMessage("hello", it) }
        val world = sign { ParticleNetwork.signMessage("world", it) }
        assertNotEquals(hello, world)
        assertTrue(Web3jSignatureVerifier.verifySignature(address, hello, "hello"))
        assertTrue(Web3jSignatureVerifier.verifySignature(address, world, "world"))
        assertFalse(Web3jSignatureVerifier.verifySignature(address, world, "hello"))

        // signMessageUnique is checked like a plain message signature. Typed data is checked
        // instead by key recovery in typedDataSigner.
        val unique = sign { ParticleNetwork.signMessageUnique("once", it) }
        assertTrue(Web3jSignatureVerifier.verifySignature(address, unique, "once"))
        val typed = sign { ParticleNetwork.signTypedData(MAIL, SignTypedDataVersion.V4, it) }
        assertEquals(address, typedDataSigner(MAIL, typed))
    }

    @Test
    fun longPageParamsGoThroughAnAuthSession() {
        val address = login("long@example.com")
        // A 9000-character message makes the page parameters travel as a session key rather than
        // inline. This is why nextBrowserPage is used instead of TestServer.nextPage.
        val message = "x".repeat(9000)
        val result = Result<SignOutput>()
        ParticleNetwork.signMessage(message, result)
        val web = nextBrowserPage()
        // The params query parameter must start with session_key_, yet the signature must still
        // verify over the full 9000-character message.
        assertTrue(web.browser.data!!.getQueryParameter("params")!!.startsWith("session_key_"))
        web.answer()
        assertTrue(Web3jSignatureVerifier.verifySignature(address, result.get().signature!!, message))
    }

    @Test
    fun solanaTransactionsAreSignedOneOrAll() {
        // Switching to Solana changes global SDK state, so the finally block switches back to
        // Ethereum even when an assertion fails. The check after the block therefore runs on
        // Ethereum.
        ParticleConnect.setChain(ChainInfo.solana)
        try {
            val address = login("sol@example.com")
            // Only verification is needed, so the key is built from the decoded address as public
            // key and an empty secret key.
            val key = TweetNaclFast.Signature(Base58Utils.decode(address), ByteArray(0))
            // Decodes a serialized transaction and skips byte 0. Bytes 1 to 64 are checked as a
            // detached signature over everything from byte 65 onward.
            fun signedBy(tx: String): Boolean = Base58Utils.decode(tx).let { key.detached_verify(it.copyOfRange(65, it.size), it.copyOfRange(1, 65)) }
            val first = solTransfer(address, 1000)
            assertTrue(signedBy(sign { ParticleNetwork.signTransaction(first, it) }))
            // signAllTransactions returns a JSON array string. With two transfers it must hold two
            // entries, each signed by the user.
            val all = JSONArray(sign { ParticleNetwork.signAllTransactions(listOf(first, solTransfer(address, 2000)), it) })
            assertEquals(2, all.length())
            assertTrue(signedBy(all.getString(0)) && signedBy(all.getString(1)))
        } finally {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
        // Back on Ethereum, signTransaction must throw UnsupportedOperationException at once,
        // without any page being answered.
        assertThrows(UnsupportedOperationException::class.java) { ParticleNetwork.signTransaction("tx", Result()) }
    }

    @Test
    fun signAndSendGoesThroughThePageOrTheAaServiceWhenAaIsOn() {
        val address = login("send@example.com")
        // The sender is funded with 10^18 on chain 1 so the transfer can go through. The
        // transaction is passed as the hex string of its JSON, as str2HexStr produces it.
        TestServer.server.state.fund(1, address, BigInteger.TEN.pow(18))
        val tx = """{"from":"$address","to":"$RECEIVER","value":"0x2386f26fc10000"}""".str2HexStr()
        // The null as Long? cast picks the overload taking a chain id, with none given. The result
        // must be 0x plus 64 lowercase hex digits, and the receiver's balance must equal the sent
        // value.
        val hash = sign { ParticleNetwork.signAndSendTransaction(tx, it, null as Long?) }
        assertTrue(hash.matches(Regex("0x[0-9a-f]{64}")))
        assertEquals(BigInteger("10000000000000000"), TestServer.server.state.balance(1, RECEIVER))

        // With this AA service set, the page opened is a personal_sign rather than a plain send.
        // Its signature goes to the service's quickSendTransaction.
        val aa = OwnerSignedAaService()
        ParticleNetwork.setAAService(aa)
        try {
            val quick = Result<SignOutput>()
            ParticleNetwork.signAndSendTransaction(tx, quick, FeeModeNative())
            val web = TestServer.nextPage()
            assertEquals("personal_sign", web.page.param("method"))
            web.answer()
            // The returned value is the sha3 of tx, which OwnerSignedAaService passes back as the
            // output. The owner's page signature must verify over that hash text.
            assertEquals(Hash.sha3String(tx), quick.get().signature)
            assertTrue(Web3jSignatureVerifier.verifySignature(address, aa.ownerSignature!!, Hash.sha3String(tx)))
        } finally {
            // disableAAMode plus clearing the iAAService field through TestServer.setSdkField undo
            // setAAService for the tests that follow.
            aa.disableAAMode()
            TestServer.setSdkField("iAAService", null)
        }
    }

    @Test
    fun authProviderAnswersJsonRpcThroughThePages() {
        val address = login("rpc@example.com")
        // Wraps AuthProvider.request in a Result. Chain id and accounts are answered without a
        // page, while signing and sending each open a page that is answered below.
        fun request(method: String, params: String): Result<String> = Result<String>().also { AuthProvider.request(method, params, it) }
        assertEquals("0x1", request("eth_chainId", "[]").get())
        assertEquals("[\"$address\"]", request("eth_accounts", "[]").get())

        val personal = request("personal_sign", """["hello dapp","$address"]""")
        TestServer.nextPage().answer()
        assertTrue(Web3jSignatureVerifier.verifySignature(address, personal.get(), "hello dapp"))

        // eth_signTypedData_v4 takes the address first and the typed-data JSON second, the reverse
        // of personal_sign's message-then-address order.
        val typed = request("eth_signTypedData_v4", """["$address",$MAIL]""")
        TestServer.nextPage().answer()
        assertEquals(address, typedDataSigner(MAIL, typed.get()))

        TestServer.server.state.fund(1, address, BigInteger.TEN.pow(18))
        // The value 0x3e8 must arrive as a balance of 1000 at DAPP once the page has sent the
        // transaction.
        val sent = request("eth_sendTransaction", """[{"from":"$address","to":"$DAPP","value":"0x3e8"}]""")
        TestServer.nextPage().answer()
        assertTrue(sent.get().matches(Regex("0x[0-9a-f]{64}")))
        assertEquals(BigInteger.valueOf(1000), TestServer.server.state.balance(1, DAPP))
    }

    /** An AA service whose user operation is the transaction's hash, signed by the owner through the pages. */
    private class OwnerSignedAaService : IAAService {
        /**
         * isAAModeEnable reports this flag; only disableAAMode clears it.
         */
        private var enabled = true
        /**
         * Set to the owner's page signature when quickSendTransaction succeeds, so the test can
         * verify it afterwards.
         */
        var ownerSignature: String? = null

        /**
         * A minimal provider with no supported chains; its values only fill what the interface
         * requires.
         */
        override fun getIAAProvider() = object : IAAProvider {
            override val apiName = "TEST"
            override var version = "1.0.0"
            override val uiDisplayName = "Test"
            override val batchTx = false
            override val supportedChainIds = emptyList<Long>()
            override fun getSupportedChainInfos() = emptyList<ChainInfo>()
        }

        override fun isAAModeEnable() = enabled

        override fun disableAAMode() {
            enabled = false
        }

        override suspend fun quickSendTransaction(
            transaction: String, feeMode: FeeMode, messageSigner: MessageSigner,
            callback: WebServiceCallback<SignOutput>, chainId: Long?,
        ) {
            // The user operation hash is the sha3 of the transaction text, and the owner signs it
            // through messageSigner. On success the callback gets that hash itself as the
            // SignOutput. Failures are forwarded unchanged.
            val userOpHash = Hash.sha3String(transaction)
            messageSigner.signMessage(userOpHash, object : WebServiceCallback<SignOutput> {
                override fun success(output: SignOutput) {
                    ownerSignature = output.signature
                    callback.success(SignOutput(userOpHash))
                }

                override fun failure(errMsg: com.zendetor.base.data.ErrorInfo) = callback.failure(errMsg)
            }, chainId)
        }
    }

    private companion object {
        /**
         * Receiver addresses for the send tests, which read their balances after sending.
         */
        const val RECEIVER = "0x000000000000000000000000000000000000b0b0"
        const val DAPP = "0x000000000000000000000000000000000000da99"
        /**
         * A minimal EIP-712 document with a one-field Mail type on chain 1, shared by
         * signTypedData and eth_signTypedData_v4.
         */
        const val MAIL = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],""" +
            """"Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail","domain":{"name":"Xoo","chainId":1},"message":{"contents":"hi"}}"""

        /** An unsigned SOL transfer from [from], made by the local chain (enhancedSerializeTransaction). */
        fun solTransfer(from: String, lamports: Long): String {
            // Sends a JSON-RPC request straight to the local server's dispatcher on the
            // /solana/101 route and reads result.transaction.serialized from the reply. The
            // receiver is a fixed base58 address.
            val body = """{"jsonrpc":"2.0","id":1,"method":"enhancedSerializeTransaction","params":["transfer-sol",""" +
                """{"sender":"$from","receiver":"9xQeWvG816bUx9EPjHmaT23yvVM2ZWbrrpZb9PusVFin","lamports":$lamports}]}"""
            val reply = TestServer.server.dispatch(HttpRequest("POST", "/solana/101", emptyMap(), emptyMap(), body))
            return JsonParser.parseString(String(reply.body)).asJsonObject["result"].asJsonObject["transaction"].asJsonObject["serialized"].asString
        }
    }
}
