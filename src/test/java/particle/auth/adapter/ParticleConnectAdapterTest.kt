/*
 * Exercises the ParticleConnectAdapter registered with ParticleConnect: connecting through the
 * login page, sign-in with an EIP-4361 message, verifying, disconnecting, raw chain requests and
 * chain switching. One callback object implements all four connect callback interfaces and stores
 * whatever arrives in outcome. await polls until outcome is set, casts it and clears it, so each
 * call must be awaited before the next one starts. Chain changes are undone in finally blocks.
 */
package particle.auth.adapter

import com.connect.common.ConnectCallback
import com.connect.common.DisconnectCallback
import com.connect.common.RequestCallback
import com.connect.common.SignCallback
import com.connect.common.eip4361.Eip4361Message
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ResultCallback
import com.zendetor.connect.ParticleConnect
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15: the "Particle" connect adapter the launcher registers. */
@RunWith(RobolectricTestRunner::class)
class ParticleConnectAdapterTest {
    /**
     * Holds the last callback value: an Account, a signature or request string, true on
     * disconnect, or a ConnectError.
     */
    private var outcome: Any? = null

    private val callback = object : ConnectCallback, SignCallback, RequestCallback, DisconnectCallback {
        override fun onConnected(account: Account) { outcome = account }
        override fun onSigned(signature: String) { outcome = signature }
        override fun onRequestCallback(result: String) { outcome = result }
        override fun onDisconnected() { outcome = true }
        override fun onError(error: ConnectError) { outcome = error }
    }

    /**
     * The cast is unchecked, so a wrong T only fails where the value is used, as a
     * ClassCastException.
     */
    private fun <T> await(): T {
        TestServer.waitFor { outcome != null }
        @Suppress("UNCHECKED_CAST")
        return (outcome as T).also { outcome = null }
    }

    private fun connect(account: String): Pair<ParticleConnectAdapter, String> {
        TestServer.startApp()
        // single() throws unless exactly one ParticleConnectAdapter is registered.
        val adapter = ParticleConnect.getAdapters().filterIsInstance<ParticleConnectAdapter>().single()
        adapter.connect(ParticleConnectConfig(), callback)
        // The login page is answered with the account email, so the connected address must be that
        // account's EVM address on the server.
        TestServer.nextPage().answer(account)
        return adapter to await<Account>().publicAddress
    }

    @Test
    fun connectSignInWithEthereumAndDisconnect() {
        val (adapter, address) = connect("gus@example.com")
        assertEquals(TestServer.pages.accounts.account("gus@example.com").evmAddress, address)
        assertEquals(listOf(address), adapter.getAccounts().map { it.publicAddress })

        val siwe = Eip4361Message("xoo.example", address, "Sign in to Xoo", "https://xoo.example", "1", 1, "n0nce42", "2024-05-01T10:00:00Z")
        adapter.login(address, siwe, callback)
        TestServer.nextPage().answer()
        val signature = await<String>()
        // verify accepts the signature only for the exact text of the EIP-4361 message as rendered
        // by toString, and rejects any other text.
        assertTrue(adapter.verify(address, signature, siwe.toString()))
        assertFalse(adapter.verify(address, signature, "something else"))

        adapter.disconnect(address, callback)
        assertEquals(true, await<Boolean>())
        assertFalse(adapter.connected(address))
    }

    @Test
    fun requestsGoToTheChainAndWrongAddressesOrChainsAreHandled() {
        val (adapter, address) = connect("hal@example.com")
        // Funding the address with 5 on chain 1 makes eth_getBalance return 0x5.
        TestServer.server.state.fund(1, address, 5)
        adapter.request(address, "eth_getBalance", listOf(address, "latest"), callback)
        assertEquals("0x5", await<String>())

        // An address that is not one is refused through onError with code 4100, without any page
        // being answered.
        adapter.signMessage("not-an-address", "hi", callback)
        assertEquals(4100, await<ConnectError>().code)

        var switched = false
        // The success callback must have run by the time switchChain returns, because switched is
        // asserted right after the call with no waiting.
        adapter.switchChain(ChainInfo.getEvmChain(137)!!, object : ResultCallback {
            override fun success() { switched = true }
            override fun failure() {}
        })
        try {
            assertTrue(switched)
            assertEquals(137L, ParticleNetwork.chainId)
        } finally {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
    }

    @Test
    fun requestsFollowAChainTypeChangeMadeAfterTheAdapterWasBuilt() {
        TestServer.startApp()
        val adapter = ParticleConnect.getAdapters().filterIsInstance<ParticleConnectAdapter>().single()
        ParticleConnect.setChain(ChainInfo.solana)
        try {
            // The adapter was fetched before the switch to Solana, yet a Solana getHealth request
            // must return ok. The adapter therefore follows the chain set at request time.
            adapter.request("11111111111111111111111111111111", "getHealth", emptyList(), callback)
            assertEquals("ok", await<Any>())
        } finally {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
    }
}
