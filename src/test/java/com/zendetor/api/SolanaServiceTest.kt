/*
 * Runs the Solana service against the local server after switching the app's chain to Solana. The
 * tests cover native and SPL balances, a SOL transfer that the service serializes and the test
 * signs, the token list of a chain other than the current one, and per-mint token history.
 * Unsigned transactions arrive base58-encoded. They are signed over the compiled message with a
 * local Ed25519 key and sent back base64-encoded. The @After hook sets the chain back to Ethereum
 * so a later test does not start on Solana.
 */
package com.zendetor.api

import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.core.SerializeConfig
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Base64

/** Job 64 (Solana RPC service, ParticleNetwork.solana): balances, tokens and a transfer. */
@RunWith(RobolectricTestRunner::class)
class SolanaServiceTest {

    /**
     * A throwaway keypair. The address is the base58 of the raw Ed25519 public key, and sign
     * returns the 64-byte Ed25519 signature of the bytes given.
     */
    private class Key {
        val private = Ed25519PrivateKeyParameters(SecureRandom())
        val address: String = Base58Utils.encode(private.generatePublicKey().encoded)
        fun sign(message: ByteArray): ByteArray =
            Ed25519Signer().run { init(true, private); update(message, 0, message.size); generateSignature() }
    }

    @After
    fun backToTheLaunchersChain() {
        TestServer.closeScreens()
        // Tests switch chains through ParticleConnect; without this reset the next test would
        // inherit Solana.
        ParticleConnect.setChain(ChainInfo.ethereum)
    }

    @Test
    fun tokensOfTwoAddressesAndATransferBetweenThem() = runBlocking {
        TestServer.startApp()
        ParticleConnect.setChain(ChainInfo.solana)
        val solana = ParticleNetwork.solana
        val state = TestServer.server.state
        val a = Key()
        val b = Key()
        // Only the public address of a fresh key is used, as a mint address no other test shares.
        val mint = Key().address
        // 2,000,000,000 lamports, that is 2 SOL.
        state.fundSol(ParticleNetwork.chainId, a.address, 2_000_000_000)
        state.addSplMint(ParticleNetwork.chainId, mint, "SPA", "Spl A", 6)
        state.mintSpl(ParticleNetwork.chainId, mint, b.address, 750_000)

        fun amounts(address: String) = runBlocking {
            solana.getTokensAndNFTs(address).tokens.associate { it.tokenInfo.address to it.tokenInfo.amount }
        }
        // a holds only SOL, so its mint entry must be missing, while b holds 750,000 base units of
        // the mint.
        assertEquals(BigInteger.valueOf(2_000_000_000), amounts(a.address)[TokenInfo.NATIVE_ADDRESS])
        assertEquals(null, amounts(a.address)[mint])
        assertEquals(BigInteger.valueOf(750_000), amounts(b.address)[mint])

        val unsigned = solana.serializeTransaction(SerializeSOLTransReq(a.address, b.address, 300_000_000)).result
        // Signing the compiled message means the signature covers exactly the bytes the server
        // checks.
        val tx = Transaction.from(Base58Utils.decode(unsigned.transaction.serialized))
        tx.addSignature(PublicKey(a.address), a.sign(tx.compileMessage().serialize()))
        // The signed transaction is serialized with its signature attached and re-encoded as
        // base64 for sendTransaction.
        val signature = solana.sendTransaction(Base64.getEncoder().encodeToString(tx.serialize(SerializeConfig(true, true))))
        assertEquals(true, solana.checkTransactionConfirmed(signature))
        // The fee per signature is read from server state. With a as the only signer, a pays it
        // once.
        val fee = state.solana(ParticleNetwork.chainId).lamportsPerSignature
        assertEquals(BigInteger.valueOf(300_000_000), solana.getBalance(b.address).value)
        // 2,000,000,000 minus the 300,000,000 sent leaves 1,700,000,000 lamports, less one
        // signature's fee.
        assertEquals(BigInteger.valueOf(1_700_000_000 - fee), solana.getBalance(a.address).value)
    }

    @Test
    fun theTokenListOfAChainNotInUseIsThatChains() = runBlocking {
        TestServer.startApp()
        // With Ethereum current, the list must come from the ChainInfo passed in rather than from
        // the current chain.
        ParticleConnect.setChain(ChainInfo.ethereum)
        val mint = Key().address
        TestServer.server.state.addSplMint(ChainInfo.solana.id, mint, "SPC", "Spl C", 6)
        // Filtered to this mint so that mints already in the shared state do not matter. Exactly
        // one entry is expected.
        assertEquals(listOf(mint), ParticleNetwork.solana.getTokenList(ChainInfo.solana).map { it.address }.filter { it == mint })
    }

    @Test
    fun tokenHistoryWithoutAFilterBodyHoldsOnlyThatMint() = runBlocking {
        TestServer.startApp()
        ParticleConnect.setChain(ChainInfo.solana)
        val solana = ParticleNetwork.solana
        val state = TestServer.server.state
        val a = Key()
        val b = Key()
        val mintA = Key().address
        val mintB = Key().address
        state.fundSol(ParticleNetwork.chainId, a.address, 2_000_000_000)
        state.addSplMint(ParticleNetwork.chainId, mintA, "SPA", "Spl A", 6)
        state.addSplMint(ParticleNetwork.chainId, mintB, "SPB", "Spl B", 6)
        state.mintSpl(ParticleNetwork.chainId, mintA, a.address, 750_000)
        state.mintSpl(ParticleNetwork.chainId, mintB, a.address, 750_000)

        // Sends 1,000 base units of the given mint from a to b, signed by a in the same way as the
        // SOL transfer.
        fun send(mint: String): String {
            val unsigned = runBlocking { solana.serializeTransaction(SerializeTokenTransReq(a.address, b.address, mint, 1_000)).result }
            val tx = Transaction.from(Base58Utils.decode(unsigned.transaction.serialized))
            tx.addSignature(PublicKey(a.address), a.sign(tx.compileMessage().serialize()))
            return runBlocking { solana.sendTransaction(Base64.getEncoder().encodeToString(tx.serialize(SerializeConfig(true, true)))) }
        }
        send(mintA)
        // Both mints move, so a history that ignored the mint would hold two signatures.
        val sentB = send(mintB)

        // With a null filter argument the history must still hold only the mintB transfer.
        assertEquals(listOf(sentB), solana.getTokenTransactionsByAddress(a.address, mintB, null).map { it.signature })
    }
}
