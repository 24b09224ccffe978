/*
 * Checks the EVM swap and bridge calls, plus one Solana swap, against the local server. The server
 * prices quotes from the usd prices set in its state and builds the transactions to sign. Each EVM
 * test funds a fresh key, asks for a quote or swap, and signs the returned tx with web3j through
 * the send helper. It then reads balances straight from server state, so the expected amounts are
 * exact integers derived from price ratios. Token swaps need an approval first, and a bridge
 * transfer stays pending until particleBridgeStatus is called with its hash.
 */
package com.zendetor.api

import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.api.infrastructure.net.data.resp.EvmTxData
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.core.SerializeConfig
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Base64

/**
 * The swap and bridge methods the swap (job 49) and bridge (job 50) screens call, answered by the
 * local server: quotes from its prices, the transactions it builds, applied once signed and sent.
 */
@RunWith(RobolectricTestRunner::class)
class SwapBridgeServiceTest {

    /**
     * These are getters because the server and service exist only after startApp runs inside each
     * test.
     */
    private val state get() = TestServer.server.state
    private val evm get() = ParticleNetwork.evm
    private val eth = BigInteger.TEN.pow(18)

    @After
    fun backToTheLaunchersChain() {
        TestServer.closeScreens()
        ParticleConnect.setChain(ChainInfo.ethereum)
    }

    /** Signs [tx] as [from] with web3j and sends it; the hash and the fee it paid. */
    private fun send(from: Credentials, tx: EvmTxData, chainId: Long = ParticleNetwork.chainId): Pair<String, BigInteger> = runBlocking {
        val nonce = Numeric.toBigInt(evm.rpc("eth_getTransactionCount", listOf(from.address, "pending")).asJsonObject["result"].asString)
        val gasPrice = Numeric.toBigInt(evm.rpc("eth_gasPrice").asJsonObject["result"].asString)
        // A fixed 200,000 gas limit for swap, approve and bridge calls. The fee comes from
        // gasUsed, not from this limit.
        val gas = BigInteger.valueOf(200_000)
        // to, value and data are taken from the service-built tx; only the nonce, price and limit
        // are chosen here.
        val raw = RawTransaction.createTransaction(nonce, gasPrice, gas, tx.to, Numeric.toBigInt(tx.value), tx.data)
        val hash = evm.rpc("eth_sendRawTransaction", listOf(Numeric.toHexString(TransactionEncoder.signMessage(raw, chainId, from))))
            .asJsonObject["result"].asString
        // gasUsed is read from server state, so the fee returned is what was actually charged,
        // reverted or not. The !! fails if the server kept no record of the hash.
        val used = state.evm(chainId).transaction(hash)!!.gasUsed
        hash to used.multiply(gasPrice)
    }

    /**
     * Registers a fresh ERC-20 with a usd price and returns its address. That price is what quote
     * amounts are derived from.
     */
    private fun token(symbol: String, decimals: Int, usd: Double, chainId: Long = ParticleNetwork.chainId): String {
        val address = Credentials.create(Keys.createEcKeyPair()).address
        state.addErc20(chainId, address, symbol, symbol, decimals)
        state.setPrice(chainId, address, "usd", usd)
        return address
    }

    @Test
    fun nativeForTokenAtTheQuotedRate() = runBlocking {
        TestServer.startApp()
        val chain = ParticleNetwork.chainId
        val a = Credentials.create(Keys.createEcKeyPair())
        state.fund(chain, a.address, eth)
        state.setPrice(chain, "native", "usd", 2000.0)
        val usdc = token("USDX", 6, 1.0)
        // 0.1 ether.
        val amount = eth.divide(BigInteger.TEN)

        val quote = evm.particleSwapGetQuote(a.address, NATIVE, usdc, amount)
        // 0.1 ETH × 2000 usd is 200 usd. At 1 usd per token with 6 decimals that is 200 × 10^6 =
        // 200,000,000 base units.
        assertEquals(BigInteger.valueOf(200_000_000), BigInteger(quote.toTokenAmount))
        // A native input needs no allowance, so the check already reports approved.
        assertTrue(evm.swapCheckApprove(a.address, NATIVE, amount, quote.provider).approved)
        val swap = evm.particleSwapGetSwap(a.address, NATIVE, usdc, amount, 1f, quote.provider)
        val (hash, fee) = send(a, swap.tx)

        assertTrue(evm.checkTransactionConfirmed(hash))
        // The token balance must equal exactly what the swap response promised.
        assertEquals(BigInteger(swap.toTokenAmount), state.erc20Balance(chain, usdc, a.address))
        // a paid the swapped amount plus the gas fee and nothing else.
        assertEquals(eth - amount - fee, state.balance(chain, a.address))
    }

    @Test
    fun aTokenIsSwappedOnlyAfterTheRouterWasApproved() = runBlocking {
        TestServer.startApp()
        val chain = ParticleNetwork.chainId
        val a = Credentials.create(Keys.createEcKeyPair())
        state.fund(chain, a.address, eth)
        state.setPrice(chain, "native", "usd", 2000.0)
        val usdc = token("USDY", 6, 1.0)
        // 500 tokens at 6 decimals. The amount below is 400 of them.
        state.mintErc20(chain, usdc, a.address, BigInteger.valueOf(500_000_000))
        val amount = BigInteger.valueOf(400_000_000)

        // Without the allowance the swap transaction lands reverted and nothing moves.
        val early = evm.particleSwapGetSwap(a.address, usdc, NATIVE, amount, 1f, "local")
        val (failed, _) = send(a, early.tx)
        // Status 0 marks a reverted receipt. The helper still returns a fee because gas was
        // charged for the revert, and the token balance is unchanged.
        assertEquals(0, state.evm(chain).transaction(failed)!!.status)
        assertEquals(BigInteger.valueOf(500_000_000), state.erc20Balance(chain, usdc, a.address))

        val check = evm.swapCheckApprove(a.address, usdc, amount, "local")
        assertFalse(check.approved)
        // When the allowance is short, the check carries the approve transaction to send.
        send(a, check.tx!!)
        assertTrue(evm.swapCheckApprove(a.address, usdc, amount, "local").approved)

        val before = state.balance(chain, a.address)
        val swap = evm.particleSwapGetSwap(a.address, usdc, NATIVE, amount, 1f, "local")
        // 400 tokens × 1 usd is 400 usd; at 2000 usd per ETH that is 0.2 ETH, which is 10^18 / 5
        // wei.
        assertEquals(eth.divide(BigInteger.valueOf(5)), BigInteger(swap.toTokenAmount))
        val (_, fee) = send(a, swap.tx)
        // 500,000,000 − 400,000,000 leaves 100,000,000 base units.
        assertEquals(BigInteger.valueOf(100_000_000), state.erc20Balance(chain, usdc, a.address))
        // before is read after the reverted swap and the approve were paid, so only this swap's
        // output and fee remain to account for.
        assertEquals(before + BigInteger(swap.toTokenAmount) - fee, state.balance(chain, a.address))
    }

    @Test
    fun aBridgeTransferIsPendingUntilAskedForAndThenDone() = runBlocking {
        TestServer.startApp()
        val from = ParticleNetwork.chainId
        // A second chain id, priced differently from the source chain in the next lines.
        val to = 56L
        val a = Credentials.create(Keys.createEcKeyPair())
        state.fund(from, a.address, eth)
        state.setPrice(from, "native", "usd", 2000.0)
        state.setPrice(to, "native", "usd", 500.0)
        val amount = eth.divide(BigInteger.TEN)

        val quote = evm.particleBridgeGetQuote(a.address, from, NATIVE, to, NATIVE, amount, 1f).result
        // 0.1 ETH × 2000 usd is 200 usd; at 500 usd per destination native unit that is 0.4 units,
        // which is 4 × 10^18 / 10 wei.
        assertEquals(eth.multiply(BigInteger.valueOf(4)).divide(BigInteger.TEN), BigInteger(quote.toTokenAmount))
        val (hash, _) = send(a, quote.tx)
        // Right after sending, the history holds a single pending entry and nothing has arrived on
        // the destination chain.
        assertEquals("pending", evm.particleBridgeGetHistory(a.address).result.single().status)
        assertEquals(BigInteger.ZERO, state.balance(to, a.address))

        // In the local server, asking for the status is what completes the transfer. The history
        // and the destination balance change only after this call.
        evm.particleBridgeStatus(hash, from)
        val entry = evm.particleBridgeGetHistory(a.address).result.single()
        assertEquals("done", entry.status)
        assertEquals(hash, entry.txHash)
        assertEquals(BigInteger(quote.toTokenAmount), state.balance(to, a.address))
    }

    /**
     * Ed25519 keypair with the base58 public key as its address and 64-byte signatures.
     */
    private class SolKey {
        val private = Ed25519PrivateKeyParameters(SecureRandom())
        val address: String = Base58Utils.encode(private.generatePublicKey().encoded)
        fun sign(message: ByteArray): ByteArray =
            Ed25519Signer().run { init(true, private); update(message, 0, message.size); generateSignature() }
    }

    @Test
    fun solanaSwapOfSolForATokenAtTheQuotedRate() = runBlocking {
        TestServer.startApp()
        ParticleConnect.setChain(ChainInfo.solana)
        val solana = ParticleNetwork.solana
        val chain = ParticleNetwork.chainId
        val a = SolKey()
        val mint = SolKey().address
        state.fundSol(chain, a.address, 2_000_000_000)
        state.addSplMint(chain, mint, "SPX", "Spl X", 6)
        state.setPrice(chain, "native", "usd", 100.0)
        state.setPrice(chain, mint, "usd", 2.0)

        // 500,000,000 lamports is 0.5 SOL.
        val quote: QuoteInfoSOL = solana.getQuote(a.address, WRAPPED_SOL, mint, BigInteger.valueOf(500_000_000)).result.single()
        // 0.5 SOL × 100 usd is 50 usd; at 2 usd per token that is 25 tokens, or 25,000,000 base
        // units at 6 decimals.
        assertEquals("25000000", quote.outAmount)
        // Exactly one transaction is expected for this quote; it is signed and sent like a
        // transfer.
        val unsigned = solana.swapGetTransactions(a.address, quote).single()
        val tx = Transaction.from(Base58Utils.decode(unsigned.serializedTransaction))
        tx.addSignature(PublicKey(a.address), a.sign(tx.compileMessage().serialize()))
        val signature = solana.sendTransaction(Base64.getEncoder().encodeToString(tx.serialize(SerializeConfig(true, true))))
        assertTrue(solana.checkTransactionConfirmed(signature))

        assertEquals(25_000_000L, state.splBalance(chain, mint, a.address))
        val fee = state.solana(chain).lamportsPerSignature
        // 2 SOL minus the 0.5 SOL swapped leaves 1,500,000,000 lamports, less one signature's fee.
        assertEquals(1_500_000_000L - fee, state.solBalance(chain, a.address))
    }

    private companion object {
        /**
         * The address the EVM swap and bridge calls here take for the native coin.
         */
        const val NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
        /**
         * Passed as the input mint when swapping SOL on Solana.
         */
        const val WRAPPED_SOL = "So11111111111111111111111111111111111111112"
    }
}
