/*
 * Drives the EVM service against the local server's chain state. It covers balances and prices
 * from getTokensAndNFTs and from its stored copy, a raw transfer signed with web3j and sent
 * through the service's own rpc method, a hide racing a balance refresh, and a refused transaction
 * reaching the caller as ServerException. The send helper reads the nonce and gas price through
 * rpc before signing, so it only works after TestServer.startApp. Setup writes through
 * TestServer.server.state, and every check reads back through ParticleNetwork.evm or the DAOs.
 */
package com.zendetor.api

import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.api.service.DBService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger

/** Job 65 (EVM RPC service, ParticleNetwork.evm) and the error path its calls rest on. */
@RunWith(RobolectricTestRunner::class)
class EvmServiceTest {
    @After
    fun closeScreens() = TestServer.closeScreens()


    /**
     * These are getters, not stored values, because the server and the service exist only after
     * startApp, which each test calls after the instance is built.
     */
    private val state get() = TestServer.server.state
    private val evm get() = ParticleNetwork.evm
    /**
     * One ether in wei, 10^18.
     */
    private val eth = BigInteger.TEN.pow(18)

    /** A transfer of [wei] signed by [from] with web3j, sent through the service's own rpc path. */
    private fun send(from: Credentials, to: String, wei: BigInteger): String = runBlocking {
        // The pending nonce counts transactions not yet mined, so back-to-back sends from one
        // sender get distinct nonces.
        val nonce = evm.rpc("eth_getTransactionCount", listOf(from.address, "pending")).asJsonObject["result"].asString
        val gasPrice = evm.rpc("eth_gasPrice").asJsonObject["result"].asString
        // 21000 gas is the fixed cost of a plain ether transfer. The fee check in the first test
        // multiplies by this same limit.
        val tx = RawTransaction.createEtherTransaction(
            Numeric.toBigInt(nonce), Numeric.toBigInt(gasPrice), BigInteger.valueOf(21_000), to, wei
        )
        // Signing with the chain id binds the transaction to the current network (EIP-155 replay
        // protection).
        val raw = Numeric.toHexString(TransactionEncoder.signMessage(tx, ParticleNetwork.chainId, from))
        // The result is the transaction hash. An error reply surfaces from rpc as ServerException
        // instead, which the last test relies on.
        evm.rpc("eth_sendRawTransaction", listOf(raw)).asJsonObject["result"].asString
    }

    @Test
    fun tokensOfTwoAddressesAndATransferBetweenThem() = runBlocking {
        TestServer.startApp()
        val a = Credentials.create(Keys.createEcKeyPair())
        val b = Credentials.create(Keys.createEcKeyPair())
        // Only the address of a fresh key is used, as a token contract address no other test
        // shares.
        val token = Credentials.create(Keys.createEcKeyPair()).address
        state.fund(ParticleNetwork.chainId, a.address, eth)
        state.addErc20(ParticleNetwork.chainId, token, "TKA", "Token A", 6)
        // 2,500,000 base units at 6 decimals is 2.5 tokens, minted to b only, so a holds native
        // coin alone.
        state.mintErc20(ParticleNetwork.chainId, token, b.address, BigInteger.valueOf(2_500_000))
        state.setPrice(ParticleNetwork.chainId, token, "usd", 2.5)

        fun amounts(address: String) = runBlocking {
            // Keys are lowercased so the token lookups below do not depend on the casing the
            // service returns.
            evm.getTokensAndNFTs(address).tokens.associate { it.tokenInfo.address.lowercase() to it.tokenInfo.amount }
        }
        assertEquals(eth, amounts(a.address)[TokenInfo.NATIVE_ADDRESS])
        // a was never minted the token, so its entry must be absent rather than zero.
        assertNull(amounts(a.address)[token.lowercase()])
        assertEquals(BigInteger.valueOf(2_500_000), amounts(b.address)[token.lowercase()])
        // Reads the copy stored by the earlier getTokensAndNFTs calls, so the price set above must
        // have been stored along with the balance.
        val priced = evm.getTokensAndNFTsFromDB(b.address).tokens.single { it.tokenInfo.address.equals(token, true) }
        assertEquals(2.5, priced.rate!!, 0.0)

        // Read before sending so the expected fee uses the price the helper signs with. This only
        // holds while the server's price stays the same between the two calls.
        val gasPrice = Numeric.toBigInt(evm.rpc("eth_gasPrice").asJsonObject["result"].asString)
        val hash = send(a, b.address, eth.divide(BigInteger.TEN))
        assertTrue(evm.checkTransactionConfirmed(hash))
        assertEquals(eth.divide(BigInteger.TEN), evm.getBalance(b.address))
        // Worked through: a pays 10^17 wei plus 21000 × gasPrice, so a must end with exactly 10^18
        // − 10^17 − fee.
        val fee = gasPrice.multiply(BigInteger.valueOf(21_000))
        assertEquals(eth - eth.divide(BigInteger.TEN) - fee, evm.getBalance(a.address))
        // The refreshed token list must also show b's new native balance, not the earlier stored
        // one.
        assertEquals(eth.divide(BigInteger.TEN), amounts(b.address)[TokenInfo.NATIVE_ADDRESS])
    }

    /** A token hidden (job 43) while a balance refresh stores the wallet's tokens stays hidden. */
    @Test
    fun aTokenHiddenWhileTheBalancesAreStoredStaysHidden() = runBlocking {
        TestServer.startApp()
        val owner = Credentials.create(Keys.createEcKeyPair()).address
        val token = Credentials.create(Keys.createEcKeyPair()).address
        state.addErc20(ParticleNetwork.chainId, token, "TKH", "Token H", 6)
        state.mintErc20(ParticleNetwork.chainId, token, owner, BigInteger.ONE)
        // The first refresh stores the token row, so it can be read back below and then hidden.
        evm.getTokensAndNFTs(owner)
        // The token DAO is keyed by the lowercased chain name together with the chain id.
        val chainName = ParticleNetwork.getChainInfo().name.lowercase()
        val stored = DBService.tokenInfoDao.getAllTokenInfo(owner, chainName, ParticleNetwork.chainId).single { it.tokenInfo.address.equals(token, true) }.tokenInfo
        // the hide is written on a thread of its own, in a transaction kept open until the refresh waits for the database
        val database = com.zendetor.api.infrastructure.db.DBMananger.database.openHelper.writableDatabase
        // A single dedicated thread is needed because an Android SQLite transaction belongs to the
        // thread that began it, so begin, write and end all run here.
        val hider = java.util.concurrent.Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        withContext(hider) { database.beginTransaction() }
        // The refresh runs on IO so it can block on the connection held by the open transaction
        // while this coroutine carries on.
        val refresh = async(Dispatchers.IO) { evm.getTokensAndNFTs(owner) }
        try {
            // Proceeds once some thread is parked in waitForConnection, which the test takes as
            // the refresh stalled behind the open transaction.
            TestServer.waitFor { Thread.getAllStackTraces().values.any { trace -> trace.any { it.methodName == "waitForConnection" } } }
            // Hides and commits while the refresh is stalled, so any write the refresh makes
            // afterwards comes after the hide.
            withContext(hider) { DBService.tokenInfoDao.hidden(stored.address); database.setTransactionSuccessful() }
        } finally {
            // Ending the transaction on its own thread releases the connection even if the wait
            // failed, which lets the refresh finish.
            withContext(hider) { database.endTransaction() }
            hider.close()
        }
        refresh.await()
        // The stored displayState must still be -2 after the refresh, so the refresh's write must
        // not replace the hidden state.
        assertEquals(-2, DBService.tokenInfoDao.getWalletTokenByAddress(owner, chainName, ParticleNetwork.chainId, stored.address)!!.displayState)
    }

    @Test
    fun aTransactionTheServerRefusesReachesTheCallerAsServerException() = runBlocking {
        TestServer.startApp()
        // This account is never funded, so a one-ether transfer cannot be paid.
        val poor = Credentials.create(Keys.createEcKeyPair())
        val other = Credentials.create(Keys.createEcKeyPair()).address
        try {
            send(poor, other, eth)
            fail("an unfunded sender's transfer was accepted")
        } catch (e: ServerException) {
            // The error code and message come from the server's reply. Only the message prefix is
            // compared.
            assertEquals(-32000, e.error.code)
            assertTrue(e.error.message, e.error.message.startsWith("insufficient funds"))
        }
        // The refused transfer moved nothing to the receiver.
        assertEquals(BigInteger.ZERO, evm.getBalance(other))
        // An unknown hash reports false instead of throwing.
        assertEquals(false, evm.checkTransactionConfirmed("0x" + "ab".repeat(32)))
    }
}
