/*
 * Robolectric tests that start the app against the local TestServer chain, import a wallet from a
 * fixed key, mint NFTs into the server's state, load them into the app with getTokensAndNFTs, and
 * then open a detail or send activity carrying an NftDetailParams extra. Each test takes the same
 * path: walletOn, then collection or addSolanaNft, then the token load, then open, then assertions
 * on views found by id name and on balances read back from the server state. The server state is
 * shared through TestServer.server.state, so collection reuses a contract that an earlier call
 * already created. The @After hook closes the screens and puts the connect chain back to Ethereum.
 */
package com.zendetor.gui

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melnelor.xoo_city_wallet.TestServer
import com.solana.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendActivity
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.math.BigInteger

/** Jobs 46 (NFT detail, EVM and Solana) and 47 (send an NFT: ERC-721, ERC-1155, Solana). */
@RunWith(RobolectricTestRunner::class)
class NftScreensTest {
    /**
     * Fixed private keys, so each run imports the same wallets and therefore works with the same
     * addresses.
     */
    private val evmKey = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    private val solKey = "0x9d61b19deffd5a60ba844af492ec2cc44449c5697b326919703bac031cae7f60"
    /**
     * A getter rather than a stored value, so every use reads the state of whatever server
     * TestServer holds at that moment.
     */
    private val state get() = TestServer.server.state
    /**
     * Receiver of the EVM sends; later checks compare it with equals(other, true), ignoring the
     * case of hex letters.
     */
    private val other = "0x2222222222222222222222222222222222222222"

    /**
     * Runs after every test, failed ones included, so a Solana test cannot leave the next test on
     * another chain.
     */
    @After
    fun backToTheLaunchersChain() {
        TestServer.closeScreens()
        ParticleConnect.setChain(ChainInfo.ethereum)
    }

    /** Starts the app on [chain] with a local wallet of [key] in use; returns its address. */
    private fun walletOn(chain: ChainInfo, key: String): String {
        TestServer.startApp()
        // The chain is set before the import, so ParticleNetwork.chainId in collection and in the
        // tests refers to this chain.
        ParticleNetwork.setChainInfo(chain)
        val address = if (chain.isEvmChain()) {
            val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
            // The imported address is matched case-insensitively against the adapter's accounts,
            // and that account's own spelling of the address is returned.
            adapter.importWalletFromPrivateKey(key).publicAddress.let { adapter.getAccounts().first { a -> a.publicAddress.equals(it, true) }.publicAddress }
        } else {
            ParticleConnect.getAdapters().filterIsInstance<SolanaConnectAdapter>().single().importWalletFromPrivateKey(key).publicAddress
        }
        // The adapter is picked by asking each one whether the address is connected; setWallet is
        // a suspend call, so it runs inside runBlocking.
        val adapter = ParticleConnect.getAdapters().first { it.connected(address) }
        runBlocking<Unit> { ParticleWallet.setWallet(address, adapter) }
        return address
    }

    /**
     * Opens [type] for [params]. The 3D-model view re-posts its frame callback every frame, and
     * Robolectric's vsync comes at once, so the main looper would never be idle: frames are tied
     * to the looper's clock instead (one per 16 ms of [TestServer.waitFor]'s bounded idling).
     */
    private fun <T : FragmentActivity> open(type: Class<T>, params: NftDetailParams): T {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // setup() drives the activity through create, start and resume before returning, so the
        // screen is already showing when the caller starts waiting on it.
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra(RouterPath.NftDetails.toString(), params)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The id is looked up by its resource name at run time, so a renamed id fails here on the null
     * assertion and not at compile time.
     */
    private fun FragmentActivity.view(name: String): TextView =
        findViewById<TextView>(resources.getIdentifier(name, "id", packageName))!!

    private fun collection(owner: String, standard: String, tokenId: Long, name: String, copies: Long = 1): String {
        // The contract depends only on the standard: "ERC1155" gives "0x" plus "55" twenty times,
        // and any other standard gives "72" twenty times. Tokens 7 and 8 of ERC721 therefore both
        // land in 0x7272…72.
        val contract = "0x" + (if (standard == "ERC1155") "55" else "72").repeat(20)
        val chainId = ParticleNetwork.chainId
        // Added only when missing, so repeated calls, in one test or across tests sharing the
        // state, mint into the existing collection.
        if (state.evm(chainId).collection(contract) == null) state.addNftCollection(chainId, contract, "Xoo $standard", "XOO", standard)
        // copies becomes the minted amount: 1 by default for ERC-721, 3 for the ERC-1155 tokens
        // below.
        state.mintNft(chainId, contract, BigInteger.valueOf(tokenId), owner, name, "http://127.0.0.1:18545/none.png", "$name, minted for the test", BigInteger.valueOf(copies))
        return contract
    }

    @Test
    fun twoNftsOpenOnTheirDetailScreen() {
        val owner = walletOn(ChainInfo.ethereum, evmKey)
        val first = collection(owner, "ERC721", 7, "Xoo Seven")
        val second = collection(owner, "ERC1155", 9, "Xoo Nine", copies = 3)
        // The NFTs are loaded into the app before any screen opens, as the wallet would have them.
        runBlocking<Unit> { ParticleNetwork.evm.getTokensAndNFTs(owner) }
        for ((contract, id, name) in listOf(Triple(first, "7", "Xoo Seven"), Triple(second, "9", "Xoo Nine"))) {
            val screen = open(WalletNftDetailActivity::class.java, NftDetailParams(contract, id))
            // The name arrives asynchronously, so the test waits for it before reading the
            // description.
            TestServer.waitFor { screen.view("tvNftName").text.toString() == name }
            assertEquals("$name, minted for the test", screen.view("tvDescription").text.toString())
        }
    }

    @Test
    fun explorerLinkOpensTheNftsPage() {
        val owner = walletOn(ChainInfo.ethereum, evmKey)
        val contract = collection(owner, "ERC721", 8, "Xoo Eight")
        runBlocking<Unit> { ParticleNetwork.evm.getTokensAndNFTs(owner) }
        val screen = open(WalletNftDetailActivity::class.java, NftDetailParams(contract, "8"))
        // Moves the clock 1.1 s forward before the click, the same step SwapScreenTest's click
        // helper takes before each tap.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        screen.findViewById<android.view.View>(R.id.btQuery)!!.performClick()
        // The click starts an activity whose data is the explorer URL; only its tail,
        // /contract/tokenId, is checked.
        val page = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.dataString!!
        assertTrue(page, page.endsWith("/$contract/8"))
    }

    @Test
    fun anErc721IsSentAndLeavesTheNftList() {
        val owner = walletOn(ChainInfo.ethereum, evmKey)
        val chainId = ParticleNetwork.chainId
        // 10^18 wei, that is 1 ETH, to pay the gas of the transfer.
        state.fund(chainId, owner, BigInteger.TEN.pow(18))
        val contract = collection(owner, "ERC721", 11, "Xoo Eleven")
        runBlocking<Unit> { ParticleNetwork.evm.getTokensAndNFTs(owner) }
        val screen = open(EvmWalletNftDetailSendActivity::class.java, NftDetailParams(contract, "11"))
        // Either signal counts as the screen having loaded: the send button enabled or the amount
        // field filled in.
        TestServer.waitFor { screen.view("btSend").isEnabled || screen.findViewById<EditText>(R.id.etAmount)!!.text.isNotEmpty() }
        screen.findViewById<EditText>(R.id.etAddress)!!.setText(other)
        screen.view("btSend").performClick()
        // The screen finishes itself once the send has gone through.
        TestServer.waitFor { screen.isFinishing }
        assertEquals(BigInteger.ONE, state.nftBalance(chainId, contract, BigInteger.valueOf(11), other))
        val listed = runBlocking { DBService.nftInfoDao.getAll(ParticleNetwork.getChainName(), chainId) }
        // The sent token must be gone from the app's local NFT table for this chain, matched by
        // contract ignoring case and by token id.
        assertTrue(listed.none { it.mint.equals(contract, true) && it.tokenId == "11" })
        // the receiver is offered as the recent address on the next send screen; a tap fills it in
        collection(owner, "ERC721", 13, "Xoo Thirteen")
        runBlocking<Unit> { ParticleNetwork.evm.getTokensAndNFTs(owner) }
        val next = open(EvmWalletNftDetailSendActivity::class.java, NftDetailParams(contract, "13"))
        assertTrue(next.view("tv_recent").text.toString().equals(other, true))
        next.view("tv_recent").performClick()
        assertTrue(next.findViewById<EditText>(R.id.etAddress)!!.text.toString().equals(other, true))
    }

    @Test
    fun anErc1155AmountAboveTheBalanceIsRefused() {
        val owner = walletOn(ChainInfo.ethereum, evmKey)
        state.fund(ParticleNetwork.chainId, owner, BigInteger.TEN.pow(18))
        val contract = collection(owner, "ERC1155", 12, "Xoo Twelve", copies = 3)
        runBlocking<Unit> { ParticleNetwork.evm.getTokensAndNFTs(owner) }
        val screen = open(EvmWalletNftDetailSendActivity::class.java, NftDetailParams(contract, "12"))
        val amount = screen.findViewById<EditText>(R.id.etAmount)!!
        // The amount field starts at "1" once the NFT has loaded.
        TestServer.waitFor { amount.text.toString() == "1" }
        // the amount field keeps to the balance ...
        amount.setText("5")
        // Typing 5 against a balance of 3 leaves 3 in the field.
        assertEquals("3", amount.text.toString())
        amount.setText("123456789012")
        // A value far beyond the Int range is clamped to 3 as well.
        assertEquals("3", amount.text.toString())
        // ... and a transfer above it is refused with the screen's error before anything is signed
        val nft = runBlocking { NftDetailLoader.findNft(contract, "12") }!!
        // sendEvm is called directly, bypassing the field's limit, with 5 copies against a balance
        // of 3.
        val refused = runCatching { runBlocking { NftTransfer.sendEvm(nft, other, BigInteger.valueOf(5)) } }.exceptionOrNull()
        assertEquals(screen.getString(R.string.pn_not_enough_balance), refused?.message)
        // The owner still holds all 3 copies, so nothing was transferred.
        assertEquals(BigInteger.valueOf(3), state.nftBalance(ParticleNetwork.chainId, contract, BigInteger.valueOf(12), owner))
    }

    @Test
    fun aSolanaNftIsSent() {
        val owner = walletOn(ChainInfo.solana, solKey)
        val chainId = ParticleNetwork.chainId
        // The receiver is the address the Solana adapter derives from a second fixed key.
        val to = ParticleConnect.getAdapters().filterIsInstance<SolanaConnectAdapter>().single().addressOf("0x4ccd089b28ff96da9db6c346ec114e0f5b8a319f35aba624da8cf6ed4fb8a6fb")
        // A fixed 32-byte mint whose byte i is 7i+3 (3, 10, 17, …), Base58-encoded, so the mint
        // address is the same on every run.
        val mint = org.p2p.solanaj.utils.crypto.Base58Utils.encode(ByteArray(32) { (it * 7 + 3).toByte() })
        // 1_000_000_000 lamports, that is 1 SOL, for the transaction fee.
        state.fundSol(chainId, owner, 1_000_000_000)
        state.addSolanaNft(chainId, mint, owner, "Sol Xoo", "SXOO", "http://127.0.0.1:18545/none.png", "a Solana NFT")
        runBlocking<Unit> { ParticleNetwork.solana.getTokensAndNFTs(owner) }
        val screen = open(SolWalletNftDetailSendActivity::class.java, NftDetailParams(mint))
        screen.findViewById<EditText>(R.id.etAddress)!!.setText(to)
        // Send is tapped only after the screen has attached a fragment.
        TestServer.waitFor { screen.supportFragmentManager.fragments.isNotEmpty() }
        screen.view("btnSend").performClick()
        TestServer.waitFor { screen.isFinishing }
        // The receiver's SPL balance of the mint is 1 after the send.
        assertEquals(1L, state.splBalance(chainId, mint, to))
    }
}
