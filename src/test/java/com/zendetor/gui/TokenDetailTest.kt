/*
 * Robolectric tests that drive the token detail screens against the local chain server kept by
 * TestServer. Each scenario starts the app, imports a fixed key into the single connect adapter of
 * the chain and makes it the active wallet, funds accounts in the server's chain state and sends
 * signed transfers to it. It then opens the native coin's detail through TokenStateCallback,
 * building the started activity from the recorded intent. Its filter tabs are paged lists that
 * fill asynchronously, so every check polls with TestServer.waitFor. Tabs 0, 1 and 2 are read as
 * all, outgoing and incoming records, and closeScreens runs after every test.
 */
package com.zendetor.gui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melnelor.xoo_city_wallet.TestServer
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.solana
import com.solana.adapter.SolanaConnectAdapter
import com.solana.adapter.SolanaWalletKey
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment
import java.util.Base64
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.time.Duration

/**
 * Jobs 38 and 39: a token's detail with its records in filter tabs, a record's detail with its
 * explorer link, and speed-up / cancel of a pending EVM transaction.
 */
@RunWith(RobolectricTestRunner::class)
class TokenDetailTest {
    /**
     * JUnit runs this after every test, so screens one scenario opened do not linger into the
     * next.
     */
    @After
    fun closeScreens() = TestServer.closeScreens()

    /**
     * Key of the wallet under test: walletOn imports it into the EVM adapter, and send signs the
     * wallet's own outgoing transfers with it.
     */
    private val walletKey = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    /**
     * Key of a second account, funded and used only to send to the wallet so that it has an
     * incoming record.
     */
    private val otherKey = "0x8f2a55949038a9610f50fb23b5883af3b4ecb3c3bb792cbcefbd1542c692be63"
    /**
     * The Ethereum chain info, set as the network's chain and used for signing, so the server
     * state under chain.id is the one tests fund and inspect.
     */
    private val chain = ChainInfo.ethereum
    /**
     * One gwei in wei, 10^9; send uses 2 gwei as the tip and 30 gwei as the fee cap.
     */
    private val gwei = BigInteger.TEN.pow(9)
    /**
     * One ether in wei, 10^18; ether / 10 is the 0.1 ETH the record detail is expected to show.
     */
    private val ether = BigInteger.TEN.pow(18)

    /**
     * Starts the app, points the network at chain, imports walletKey into the one EVM adapter
     * (single throws on zero or several) and makes that address the active wallet; setWallet
     * suspends, so runBlocking waits for it before returning the address.
     */
    private fun walletOn(): String {
        TestServer.startApp()
        ParticleNetwork.setChainInfo(chain)
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        val address = adapter.importWalletFromPrivateKey(walletKey).publicAddress
        runBlocking { ParticleWallet.setWallet(address, adapter) }
        return address
    }

    /** A transfer signed here and handed to the local chain, as another wallet app would send it. */
    private fun send(key: String, to: String, value: BigInteger, nonce: Long = 0): String {
        // The overload taking a chain id builds a fee-market transfer: nonce, 21,000 gas for a
        // plain transfer, recipient, value, a 2 gwei tip and a 30 gwei cap; the speed-up test
        // later expects a cap of at least 33 gwei, a tenth above this one.
        val tx = RawTransaction.createEtherTransaction(
            chain.id, BigInteger.valueOf(nonce), BigInteger.valueOf(21_000), to, value, gwei.multiply(BigInteger.TWO), gwei.multiply(BigInteger.valueOf(30))
        )
        // The signed bytes become a 0x-prefixed hex string, the form the server's
        // sendRawTransaction takes.
        val raw = Numeric.toHexString(TransactionEncoder.signMessage(tx, Credentials.create(key)))
        // The hash returned here is what the tests later look for among the screen's records.
        return TestServer.server.state.evm(chain.id).sendRawTransaction(raw)
    }

    /** The token tab's row of the native coin is tapped: its detail screen opens. */
    private fun openNativeTokenDetail(wallet: String): FragmentActivity {
        // getTokensAndNFTs stores the wallet's tokens in the local database first, so the lookup
        // of the "native" row has something to find.
        val row = runBlocking {
            ParticleNetwork.evm.getTokensAndNFTs(wallet)
            DBService.tokenInfoDao.getTokenInfoJoinByAddress(wallet, ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), "native")
        }
        // The callback only starts an activity; Robolectric records the start on the application's
        // shadow, so the next lines fetch that intent and build the screen from it.
        TokenStateCallback.invoke(row)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WalletTokenDetailActivity::class.java.name, intent.component!!.className)
        // setup runs the activity through create, start and resume so its views and tabs get
        // built.
        return Robolectric.buildActivity(WalletTokenDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the filter fragment of page index, cast to the EVM kind; the Solana test keeps its
     * own variant for the non-EVM fragment.
     */
    private fun FragmentActivity.tab(index: Int): WalletTokenTransFilterEvmFragment {
        val pager = findViewById<ViewPager>(R.id.viewPager)!!
        // the tabs are built once the token's detail has been read from the database
        TestServer.waitFor { pager.adapter != null }
        // The page is selected as a user would before its fragment is taken from the pager
        // adapter.
        pager.currentItem = index
        return (pager.adapter as TokenDetailPagerAdapter).getItem(index) as WalletTokenTransFilterEvmFragment
    }

    /**
     * The paging adapter's snapshot is untyped here; items drops the placeholders, so only loaded
     * records are returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun WalletTokenTransFilterEvmFragment.records(): List<TransInfoEvm> =
        getAdapter().snapshot().items as List<TransInfoEvm>

    /**
     * Runs main-looper tasks due within the next 50 ms, letting a click's posted work finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * The wallet sends 0.1 ETH away and the second account sends it 0.2 ETH; the all tab must list
     * both, the out tab only the wallet's own send, and the in tab only the received transfer.
     */
    @Test
    fun tokenDetailListsTheRecordsAndTheFilterNarrowsThem() {
        val wallet = walletOn()
        val other = Credentials.create(otherKey).address
        val state = TestServer.server.state
        state.fund(chain.id, wallet, ether)
        state.fund(chain.id, other, ether)
        // The nonce is read from the server, so the transfer carries the account's next one
        // whatever was sent before.
        val nonce = state.evm(chain.id).nonce(wallet).toLong()
        val outHash = send(walletKey, "0x2222222222222222222222222222222222222222", ether.divide(BigInteger.TEN), nonce)
        // ether / 5 is 0.2 ETH; the second account signs with its own next nonce.
        val inHash = send(otherKey, wallet, ether.divide(BigInteger.valueOf(5)), state.evm(chain.id).nonce(other).toLong())

        val detail = openNativeTokenDetail(wallet)
        val all = detail.tab(0)
        // The paged list fills asynchronously, so the test polls until both hashes have loaded.
        TestServer.waitFor { all.records().map { it.hash }.containsAll(listOf(outHash, inHash)) }
        val out = detail.tab(1)
        TestServer.waitFor { out.records().any { it.hash == outHash } }
        assertTrue(out.records().none { it.hash == inHash })
        // Addresses are compared ignoring case, since the same address may come back in checksum
        // or lower case.
        assertTrue(out.records().all { it.from.equals(wallet, true) })
        val incoming = detail.tab(2)
        // The incoming tab is polled again because its own list loads separately from the other
        // tabs.
        TestServer.waitFor { incoming.records().any { it.hash == inHash } }
        assertTrue(incoming.records().none { it.hash == outHash })
    }

    /**
     * The Swap button must open the swap screen configured with the native coin as the token to
     * swap from.
     */
    @Test
    fun swapButtonOpensTheSwapForTheToken() {
        val detail = openNativeTokenDetail(walletOn())
        // The clock is moved on by more than a second before the click, as every button press in
        // these tests is.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        detail.findViewById<View>(R.id.btnSwap)!!.performClick()
        // The swap screen is started from the detail activity, so its intent is read from that
        // activity's shadow.
        val swap = shadowOf(detail).nextStartedActivity
        assertEquals(SwapActivity::class.java.name, swap.component!!.className)
        // The SwapConfig travels under KEY_TOKENADDRESS; for the native coin its fromTokenAddress
        // is the string "native".
        assertEquals("native", swap.getParcelableExtra<SwapConfig>("KEY_TOKENADDRESS")!!.fromTokenAddress)
    }

    /**
     * Taps the record of a 0.1 ETH transfer and checks the record screen's hash, amount, absent
     * speed-up and the explorer link it opens.
     */
    @Test
    fun recordDetailShowsHashAmountAndOpensTheExplorer() {
        val wallet = walletOn()
        TestServer.server.state.fund(chain.id, wallet, ether)
        val hash = send(walletKey, "0x3333333333333333333333333333333333333333", ether.divide(BigInteger.TEN),
            TestServer.server.state.evm(chain.id).nonce(wallet).toLong())
        val detail = openNativeTokenDetail(wallet)
        val all = detail.tab(0)
        TestServer.waitFor { all.records().any { it.hash == hash } }
        // No window draws this list, so view holders exist only after the manual measure and
        // layout below.
        val list = all.binding.recyclerView
        var position = -1
        // the adapter position (placeholders counted) is read anew each time: the list may still take in other records
        TestServer.waitFor {
            // snapshot() counts unloaded placeholders as nulls, hence the nullable cast; the index
            // is an adapter position, as findViewHolderForAdapterPosition expects.
            position = all.getAdapter().snapshot().indexOfFirst { (it as TransInfoEvm?)?.hash == hash }
            list.scrollToPosition(position)
            // Measuring and laying out at 1080 by 1920 binds the rows around the scrolled-to
            // position.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The click's handler posts its work, so the looper is run before the started activity is
        // read.
        idle()

        val opened = shadowOf(detail).nextStartedActivity
        val record = Robolectric.buildActivity(WalletTokenTransDetailEvmActivity::class.java, opened).setup().get()
        assertEquals(hash, record.hashText.text.toString())
        // The amount text is passed as the failure message, so a mismatch shows what the screen
        // did print.
        assertTrue(record.amountText.text.toString(), record.amountText.text.contains("0.1 ETH"))
        // The server mines on its own here, so the record is no longer pending and no speed-up is
        // offered.
        assertEquals(View.GONE, record.speedUpText.visibility)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        record.explorerText.performClick()
        val browser = shadowOf(record).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link is the chain's explorer URL, then "/tx/", then the lower-cased hash; startsWith
        // allows anything after it.
        assertTrue(browser.dataString, browser.dataString!!.startsWith(chain.blockExplorerUrl + "/tx/" + hash.lowercase()))
    }

    /**
     * A second Solana account sends the wallet 0.3 SOL; the record must show under in and all, and
     * not under out.
     */
    @Test
    fun aReceivedSolTransferIsListedUnderInAndNotOut() {
        TestServer.startApp()
        ParticleNetwork.setChainInfo(ChainInfo.solana)
        val sol = ParticleConnect.getAdapters().filterIsInstance<SolanaConnectAdapter>().single()
        val otherSol = "0x4ccd089b28ff96da9db6c346ec114e0f5b8a319f35aba624da8cf6ed4fb8a6fb"
        // The wallet is imported from a fixed 32-byte key into the one Solana adapter.
        val wallet = sol.importWalletFromPrivateKey("0x" + "5a".repeat(32)).publicAddress
        runBlocking { ParticleWallet.setWallet(wallet, sol) }
        val chain = TestServer.server.state.solana(ChainInfo.solana.id)
        val sender = sol.addressOf(otherSol)
        // Balances are counted in units of 10^-9 SOL, so this is 1 SOL and the 300_000_000 sent
        // below is 0.3 SOL.
        chain.fund(sender, 1_000_000_000)
        // The server builds the unsigned transfer; it goes to signTransaction as Base64 and comes
        // back signed in Base64, which is decoded to bytes for sendTransaction.
        val signed = SolanaWalletKey.fromPrivateKey(otherSol).signTransaction(Base64.getEncoder().encodeToString(chain.buildSolTransfer(sender, wallet, 300_000_000)))
        val signature = chain.sendTransaction(Base64.getDecoder().decode(signed))

        val row = runBlocking {
            ParticleNetwork.solana.getTokensAndNFTs(wallet)
            DBService.tokenInfoDao.getTokenInfoJoinByAddress(wallet, ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), "native")
        }
        TokenStateCallback.invoke(row)
        val detail = Robolectric.buildActivity(WalletTokenDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)!!
        // Like the EVM tab helper, but the Solana records are TransInfo keyed by signature, not
        // hash.
        fun tab(index: Int): List<TransInfo> {
            pager.currentItem = index
            @Suppress("UNCHECKED_CAST")
            return ((pager.adapter as TokenDetailPagerAdapter).getItem(index) as WalletTokenTransFilterFragment).getAdapter().snapshot().items as List<TransInfo>
        }
        // The in tab is awaited first, then the all tab, and the out tab must not hold the
        // signature.
        TestServer.waitFor { tab(2).any { it.signature == signature } }
        TestServer.waitFor { tab(0).any { it.signature == signature } }
        assertTrue(tab(1).none { it.signature == signature })
    }

    /** Opens the detail of the pending record [hash] and replaces it through the gas sheet. */
    private fun replaceThroughTheGasSheet(wallet: String, hash: String, button: (WalletTokenTransDetailEvmActivity) -> TextView): WalletTokenTransDetailEvmActivity {
        // The record comes from the API's transaction list; single throws unless the hash is
        // listed exactly once.
        val pending = runBlocking { ParticleNetwork.evm.getTransactionsByAddress(wallet) }.single { it.hash == hash }
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletTokenTransDetailEvmActivity::class.java).putExtra("key", pending)
        val record = Robolectric.buildActivity(WalletTokenTransDetailEvmActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, record.speedUpText.visibility)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        button(record).performClick()
        // The sheet opens asynchronously, so the test waits until the latest dialog is a
        // GasFeeCalculator and is showing.
        TestServer.waitFor { ShadowDialog.getLatestDialog() is GasFeeCalculator && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as GasFeeCalculator).binding.btSave.performClick()
        TestServer.waitFor { record.isFinishing }
        return record
    }

    /**
     * With mining off, the transfer stays pending; speeding it up must replace it under the same
     * nonce, and cancelling must replace that with a zero-value send to the wallet itself.
     */
    @Test
    fun pendingTransactionIsSpedUpThenCancelledByItsNonce() {
        val wallet = walletOn()
        val receiver = "0x4444444444444444444444444444444444444444"
        val evm = TestServer.server.state.evm(chain.id)
        evm.fund(wallet, ether)
        // Mining is turned off so both the first transfer and its replacements stay in the pending
        // pool.
        evm.autoMine = false
        try {
            val nonce = evm.nonce(wallet).toLong()
            val first = send(walletKey, receiver, ether.divide(BigInteger.TEN), nonce)

            replaceThroughTheGasSheet(wallet, first) { it.speedUpText }
            // single also checks that the replacement took the place of the first transfer rather
            // than joining it.
            val faster = evm.pending().single()
            assertNotEquals(first, faster.hash)
            assertEquals(BigInteger.valueOf(nonce), faster.nonce)
            assertEquals(ether.divide(BigInteger.TEN), faster.value)
            // The fee cap must rise by at least a tenth: 30 gwei × 1.1 = 33 gwei.
            assertTrue(faster.priceCap >= gwei.multiply(BigInteger.valueOf(33)))

            replaceThroughTheGasSheet(wallet, faster.hash) { it.cancelText }
            val cancel = evm.pending().single()
            assertEquals(BigInteger.valueOf(nonce), cancel.nonce)
            assertEquals(BigInteger.ZERO, cancel.value)
            assertTrue(cancel.to.equals(wallet, true))
            // Only the cancel gets mined: the receiver gets nothing and the nonce moves up by
            // exactly one.
            evm.mine()
            assertEquals(BigInteger.ZERO, evm.balance(receiver))
            assertEquals(BigInteger.valueOf(nonce + 1), evm.nonce(wallet))
        } finally {
            // Mining is restored and leftovers mined even on failure, so later tests meet a server
            // that mines on its own.
            evm.autoMine = true
            if (evm.pending().isNotEmpty()) evm.mine()
        }
    }

    @Test
    fun replacementFeesAndQuantities() {
        // a replacement pays at least a tenth more, rounded up
        assertEquals(gwei.multiply(BigInteger.valueOf(33)), WalletTokenTransDetailEvmActivity.bump("0x" + gwei.multiply(BigInteger.valueOf(30)).toString(16)))
        // 1 plus a tenth is 1.1, which rounds up to 2.
        assertEquals(BigInteger.valueOf(2), WalletTokenTransDetailEvmActivity.bump("1"))
        // A missing value gives zero rather than an error.
        assertEquals(BigInteger.ZERO, WalletTokenTransDetailEvmActivity.bump(null))
        // A 0x-prefixed quantity is read as hex: 0x1a is 26.
        assertEquals(BigInteger.valueOf(26), WalletTokenTransDetailEvmActivity.quantity("0x1a"))
        // A bare prefix with no digits counts as zero.
        assertEquals(BigInteger.ZERO, WalletTokenTransDetailEvmActivity.quantity("0x"))
        // Without the prefix the digits are read as decimal: 12, not the 18 that 0x12 would give.
        assertEquals(BigInteger.valueOf(12), WalletTokenTransDetailEvmActivity.quantity("12"))
    }
}
