/*
 * Checks two rules the wallet-management screens rely on without opening them. One is the
 * EVMConnectAdapter, which keeps imported private keys and signs transaction batches against the
 * local server's EVM endpoint. The other is the CrashHandler the app installs at start, which
 * writes a log file and passes the crash on to the previous handler. Adapter tests start the app
 * first because the adapter's endpoint is built from the server's baseUrl. The crash test changes
 * the process-wide default handler and restores it in a finally block.
 */
package com.zendetor.gui

import com.melnelor.xoo_city_wallet.TestServer
import com.solvetra.adapter.EVMConnectAdapter
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.utils.CrashHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.TransactionDecoder
import java.io.File
import java.math.BigInteger

/** Rules the wallet-management jobs rest on: the local EVM key adapter (job 55) and the crash log (job 68). */
@RunWith(RobolectricTestRunner::class)
class ManageWalletRulesTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    /**
     * One key for both adapter tests, imported once without its 0x prefix and once with it.
     */
    private val evmKey = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    private fun adapter(): EVMConnectAdapter {
        // Must run before server.baseUrl is read.
        TestServer.startApp()
        return EVMConnectAdapter(TestServer.server.baseUrl + "/evm-chain/")
    }

    @Test
    fun theEvmAdapterKeepsImportedKeysAndRefusesMalformedOnes() {
        val adapter = adapter()
        val account = adapter.importWalletFromPrivateKey(evmKey.removePrefix("0x"))
        // The expected address is derived separately with web3j and checksummed.
        assertEquals(Keys.toChecksumAddress(Credentials.create(evmKey).address), account.publicAddress)
        // Looks up with the lowercased address, yet the key comes back with its 0x prefix.
        assertEquals(evmKey, adapter.exportWalletPrivateKey(account.publicAddress.lowercase()))
        assertTrue(adapter.connected(account.publicAddress))
        // Each of these three malformed keys must make the import throw.
        for (bad in listOf("0x1234", "0x" + "0".repeat(64), "zz".repeat(32))) {
            assertTrue(runCatching { adapter.importWalletFromPrivateKey(bad) }.isFailure)
        }
    }

    @Test
    fun theLauncherInstallsTheCrashHandlerThatWritesTheLog() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        // the handler in place before the app starts (the platform's)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        try {
            TestServer.startApp()
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            assertTrue(handler is CrashHandler)
            val dir = File(RuntimeEnvironment.getApplication().filesDir, "exception")
            // Cleared so the count below sees only this crash's log.
            dir.deleteRecursively()
            val crash = IllegalStateException("boom in test")
            // Called directly instead of throwing, so the test thread keeps running.
            handler!!.uncaughtException(Thread.currentThread(), crash)
            val logs = dir.walkTopDown().filter { it.isFile }.toList()
            assertEquals(1, logs.size)
            assertTrue(logs[0].name.startsWith("Ex-"))
            assertTrue(logs[0].readText().contains("boom in test"))
            // the handler that was installed before still gets the crash
            assertTrue(handedOn === crash)
        } finally {
            // Restores the default handler for the rest of the test run.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun theEvmAdapterGivesEachTransactionOfABatchItsOwnNonce() {
        val adapter = adapter()
        val address = adapter.importWalletFromPrivateKey(evmKey).publicAddress
        // The same transaction twice in identical JSON, so only the adapter can make the two
        // nonces differ.
        val tx = """{"chainId":"0x1","from":"$address","to":"0x00000000000000000000000000000000000000b0","value":"0x1","gas":"0x5208","gasPrice":"0x4a817c800"}"""
        var signed: List<String>? = null
        var error: ConnectError? = null
        adapter.signAllTransactions(address, arrayOf(tx, tx), object : SignAllCallback {
            override fun onSigned(signatures: List<String>) { signed = signatures }
            override fun onError(e: ConnectError) { error = e }
        }, 1L)
        TestServer.waitFor { signed != null || error != null }
        // Decodes each signed transaction back to read the nonce it was signed with.
        val nonces = signed!!.map { TransactionDecoder.decode(it).nonce }
        // The second nonce is the first plus one.
        assertEquals(listOf(nonces[0], nonces[0] + BigInteger.ONE), nonces)
    }
}
