/*
 * Robolectric tests of the wallet's send, receive, custom-token and token-picker screens, run
 * against the local chain server in TestServer. walletOn starts the app on a chain, imports a key
 * into the matching adapter and makes that address the active wallet. sendScreen builds the send
 * activity with its parameters under the router key, and field and click find views by resource
 * name, with click moving the clock past the once-a-second button guard. Most tests fill fields,
 * press a button and poll with TestServer.waitFor until the screen finishes, then read balances or
 * transactions from the server state. The picker tests lay out the list by hand through pick and
 * read the result code and intent from the activity's shadow.
 */
package com.zendetor.gui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.melnelor.xoo_city_wallet.TestServer
import com.solana.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

/**
 * Jobs 40-42, 44, 45: send on Solana and on an EVM chain (with the gas sheet), the send screen's own
 * errors, receive QR, custom token, token picker.
 */
@RunWith(RobolectricTestRunner::class)
class TokensTest {
    /**
     * JUnit runs this after every test, so screens one scenario opened do not carry into the next.
     */
    @After
    fun closeScreens() = TestServer.closeScreens()

    /**
     * Key of the Solana wallet that the SOL send tests fund and send from.
     */
    private val solKey = "0x9d61b19deffd5a60ba844af492ec2cc44449c5697b326919703bac031cae7f60"
    /**
     * The same key as the wallet in TokenDetailTest, so both test classes act on one EVM address.
     */
    private val evmKey = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    /** Starts the app on [chain] with a local wallet of [key] in use; returns its address. */
    private fun walletOn(chain: ChainInfo, key: String): String {
        TestServer.startApp()
        ParticleNetwork.setChainInfo(chain)
        val address = if (chain.isEvmChain()) {
            val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
            adapter.importWalletFromPrivateKey(key).publicAddress
        } else {
            ParticleConnect.getAdapters().filterIsInstance<SolanaConnectAdapter>().single().importWalletFromPrivateKey(key).publicAddress
        }
        // Whichever adapter reports the new address as connected is used; first throws if none
        // does.
        val adapter = ParticleConnect.getAdapters().first { it.connected(address) }
        runBlocking { ParticleWallet.setWallet(address, adapter) }
        return address
    }

    /**
     * The send screen reads its WalletSendParams from the extra named by RouterPath.TokenSend; the
     * default leaves both parameters null.
     */
    private fun sendScreen(params: WalletSendParams = WalletSendParams(null, null)): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletSendActivity::class.java)
            .putExtra(RouterPath.TokenSend.toString(), params)
        return Robolectric.buildActivity(WalletSendActivity::class.java, intent).setup().get()
    }

    /**
     * Views are looked up by resource name in the app's package; an unknown name gives id 0, no
     * view, and the !! fails.
     */
    private fun FragmentActivity.field(name: String): EditText =
        findViewById<EditText>(resources.getIdentifier(name, "id", packageName))!!

    private fun FragmentActivity.click(name: String) {
        // the send button takes one click a second
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))
        findViewById<View>(resources.getIdentifier(name, "id", packageName))!!.performClick()
    }

    /**
     * From 2 SOL, 0.5 SOL is sent: the receiver gains exactly 500_000_000 units, while the sender
     * loses more than that because the fee comes on top.
     */
    @Test
    fun sendSolToASecondAddress() {
        val from = walletOn(ChainInfo.solana, solKey)
        val to = ParticleConnect.getAdapters().filterIsInstance<SolanaConnectAdapter>().single()
            .addressOf("0x4ccd089b28ff96da9db6c346ec114e0f5b8a319f35aba624da8cf6ed4fb8a6fb")
        val state = TestServer.server.state
        val chainId = ChainInfo.solana.id
        state.fundSol(chainId, from, 2_000_000_000)
        val before = state.solBalance(chainId, to)
        val fromBefore = state.solBalance(chainId, from)
        val screen = sendScreen()
        screen.field("etAddress").setText(to)
        screen.field("etSendAmount").setText("0.5")
        screen.click("mcvSend")
        // The screen finishing is the sign that the send went through.
        TestServer.waitFor { screen.isFinishing }
        assertEquals(before + 500_000_000L, state.solBalance(chainId, to))
        assertTrue(state.solBalance(chainId, from) < fromBefore - 500_000_000L)
    }

    @Test
    fun sendSolOfAnAmountWhoseDoubleProductFallsShortSendsItWhole() {
        // 1.001 * 1e9 is 1000999999.9999999 as a double
        val from = walletOn(ChainInfo.solana, solKey)
        val to = ParticleConnect.getAdapters().filterIsInstance<SolanaConnectAdapter>().single()
            .addressOf("0x4ccd089b28ff96da9db6c346ec114e0f5b8a319f35aba624da8cf6ed4fb8a6fb")
        val state = TestServer.server.state
        val chainId = ChainInfo.solana.id
        state.fundSol(chainId, from, 2_000_000_000)
        // Storing the tokens first gives the send fragment a balance to read.
        runBlocking { ParticleNetwork.solana.getTokensAndNFTs(from) }
        val before = state.solBalance(chainId, to)
        val screen = sendScreen()
        screen.field("etAddress").setText(to)
        // the screen checks the amount against the balance it has read, which must hold the funds
        val send = screen.supportFragmentManager.fragments.filterIsInstance<WalletSolSendFragment>().single()
        // Waits until the fragment's read balance covers 1.001 SOL, that is 1_001_000_000 units; a
        // balance not yet read counts as zero.
        TestServer.waitFor { (send.tokenInfo?.tokenInfo?.amount ?: BigInteger.ZERO) >= BigInteger.valueOf(1_001_000_000L) }
        screen.field("etSendAmount").setText("1.001")
        screen.click("mcvSend")
        TestServer.waitFor { screen.isFinishing }
        // Cutting off the double's fraction would give 1_000_999_999, one short, so the exact sum
        // shows the amount is rounded correctly.
        assertEquals(before + 1_001_000_000L, state.solBalance(chainId, to))
    }

    /**
     * Pressing Send with no address and then with a malformed one must set those errors on the
     * address field; only a valid address sends 0.1 of Polygon's coin.
     */
    @Test
    fun sendEthToASecondAddressAndTheScreensOwnErrors() {
        // on a chain other than Ethereum's: the send goes to the chain of the call
        val from = walletOn(ChainInfo.Polygon, evmKey)
        val to = "0x2222222222222222222222222222222222222222"
        val state = TestServer.server.state
        val chainId = ChainInfo.Polygon.id
        state.fund(chainId, from, BigInteger.TEN.pow(18))
        val before = state.balance(chainId, from)
        val toBefore = state.balance(chainId, to)
        val screen = sendScreen()
        val address = screen.field("etAddress")
        screen.field("etAmount").setText("0.1")
        // The amount is set but the address is still empty.
        screen.click("mcvSend")
        assertEquals(screen.getString(R.string.pn_address_is_empty), address.error)
        // Far too short to be an address, so the incorrect-address error is expected instead.
        address.setText("0x12")
        screen.click("mcvSend")
        assertEquals(screen.getString(R.string.pn_address_incorrect), address.error)
        address.setText(to)
        screen.click("mcvSend")
        TestServer.waitFor { screen.isFinishing }
        // 10^17 wei is 0.1 of the coin; the sender's loss exceeds it by the gas paid.
        assertEquals(toBefore + BigInteger.TEN.pow(17), state.balance(chainId, to))
        assertTrue(state.balance(chainId, from) < before - BigInteger.TEN.pow(17))
    }

    /**
     * An address book pick and a scanned code must each land in the EVM send screen's address
     * field.
     */
    @Test
    fun addressBookPickAndScannedCodeFillTheEvmSendAddress() {
        walletOn(ChainInfo.ethereum, evmKey)
        val screen = sendScreen()
        val address = screen.field("etAddress")
        screen.click("iv_address_book")
        // The address book is started for a result, so the request is read from the shadow rather
        // than run.
        val book = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AddressBookActivity::class.java.name, book.component!!.className)
        val entry = "0x5555555555555555555555555555555555555555"
        // The result is handed back with code 201 and the entry under ADDRESS_BOOK_ITEM_RESULT, as
        // the next assertion expects it.
        shadowOf(screen).receiveResult(book, 201, Intent().putExtra("ADDRESS_BOOK_ITEM_RESULT", entry))
        assertEquals(entry, address.text.toString())
        screen.click("iv_scan")
        val scan = shadowOf(screen).nextStartedActivityForResult.intent
        // The scanner is built from the intent the send screen started for its result.
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java, scan).setup().get()
        scanner.a("0x6666666666666666666666666666666666666666")
        // Whatever result code and intent the scanner set are handed back to the send screen
        // unchanged.
        shadowOf(screen).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("0x6666666666666666666666666666666666666666", address.text.toString())
    }

    /**
     * The receive sheet's QR image, decoded with ZXing, must read back as the wallet's address.
     */
    @Test
    fun receiveQrDecodesToTheAddress() {
        val address = walletOn(ChainInfo.ethereum, evmKey)
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletReceiverActivity::class.java)
            .putExtra(RouterPath.TokenReceive.toString(), ReceiveData(null))
        val screen = Robolectric.buildActivity(WalletReceiverActivity::class.java, intent).setup().get()
        // The receive fragment is a dialog, so its QR view is looked up in the dialog, not the
        // activity.
        val qr = screen.supportFragmentManager.fragments.filterIsInstance<WalletReceiveFragment>().single()
            .dialog!!.findViewById<ImageView>(R.id.ivQr)!!
        // The QR bitmap is drawn asynchronously, so the test waits until the view holds one.
        TestServer.waitFor { qr.drawable is BitmapDrawable }
        // Copying to ARGB_8888 yields the packed ARGB ints that getPixels fills and
        // RGBLuminanceSource reads.
        val bitmap = (qr.drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns the luminance into black and white, and MultiFormatReader finds
        // and decodes the code.
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals(address, text)
    }

    /**
     * A contract entered on the add-token screen must be read from the chain and stored with the
     * wallet's balance of it.
     */
    @Test
    fun customTokenAddedByItsAddressIsListed() {
        val owner = walletOn(ChainInfo.ethereum, evmKey)
        val chainId = ChainInfo.ethereum.id
        val contract = "0x3333333333333333333333333333333333333333"
        // The server holds an ERC-20 named XOO with 6 decimals, and 2_500_000 raw units, that is
        // 2.5 tokens, are minted to the wallet.
        TestServer.server.state.addErc20(chainId, contract, "XOO", "Xoo Token", 6)
        TestServer.server.state.mintErc20(chainId, contract, owner, BigInteger.valueOf(2_500_000))
        val screen = Robolectric.buildActivity(AddCustomTokenActivity::class.java).setup().get()
        screen.binding.etAddress.setText(contract)
        // The button is enabled only once the screen has read the contract, after which the symbol
        // is shown.
        TestServer.waitFor { screen.binding.btnNext.isEnabled }
        assertEquals("XOO", screen.binding.tvSymbol.text.toString())
        // btnNext is pressed twice before the screen is awaited to finish.
        screen.binding.btnNext.performClick()
        screen.binding.btnNext.performClick()
        TestServer.waitFor { screen.isFinishing }
        val row = runBlocking {
            DBService.tokenInfoDao.getTokenInfoJoinByAddress(owner, ParticleNetwork.getChainName(), chainId, contract)
        }
        assertNotNull(row)
        // The stored amount is in raw units, not scaled by the 6 decimals.
        assertEquals(BigInteger.valueOf(2_500_000), row!!.tokenInfo.amount)
    }

    /**
     * A gas limit set in the gas sheet must be kept in the fragment's gasParams and be the limit
     * of the transaction that reaches the chain.
     */
    @Test
    fun gasSetInTheGasSheetIsTheGasOfTheSend() {
        val from = walletOn(ChainInfo.ethereum, evmKey)
        val to = "0x3333333333333333333333333333333333333334"
        val state = TestServer.server.state
        val chainId = ChainInfo.ethereum.id
        state.fund(chainId, from, BigInteger.TEN.pow(18))
        val toBefore = state.balance(chainId, to)
        val screen = sendScreen()
        screen.field("etAmount").setText("0.2")
        screen.field("etAddress").setText(to)
        val gasFee = screen.findViewById<TextView>(R.id.tvGasFee)!!
        // The fee estimate has to be shown before the gas row can open the sheet with values.
        TestServer.waitFor { gasFee.text.isNotEmpty() }
        screen.click("rlGasFee")
        val send = screen.supportFragmentManager.fragments.filterIsInstance<WalletEvmSendFragment>().single()
        // The sheet is a dialog fragment added to the send fragment's child manager, not the
        // activity's.
        TestServer.waitFor { send.childFragmentManager.fragments.any { it is GasFeeDialogFragment } }
        val sheet = (send.childFragmentManager.fragments.single { it is GasFeeDialogFragment } as GasFeeDialogFragment)
            .dialog as GasFeeCalculator
        TestServer.waitFor { sheet.binding.etLimit.text.isNotEmpty() }
        // Only the last value written, 65000, is expected in the saved gasParams.
        sheet.binding.etLimit.setText("21000")
        sheet.binding.etLimit.setText("65000")
        sheet.binding.btSave.performClick()
        TestServer.waitFor { send.gasParams != null }
        assertEquals(65000, send.gasParams!!.gasLimit)
        screen.click("mcvSend")
        TestServer.waitFor { screen.isFinishing }
        // newest first: the send of this test, not an older one of the same wallet
        val tx = state.evm(chainId).transactionsOf(from).first()
        assertEquals(BigInteger.valueOf(65000), tx.gasLimit)
        // 2 × 10^17 wei is the 0.2 ETH entered as the amount.
        assertEquals(toBefore + BigInteger.valueOf(2).multiply(BigInteger.TEN.pow(17)), state.balance(chainId, to))
    }

    /**
     * A tip field holding only "." must count as too low, show its error, and keep Save disabled.
     */
    @Test
    fun aLoneDecimalPointInTheGasSheetsTipFieldsIsTakenAsZero() {
        val from = walletOn(ChainInfo.ethereum, evmKey)
        TestServer.server.state.fund(ChainInfo.ethereum.id, from, BigInteger.TEN.pow(18))
        val screen = sendScreen()
        screen.field("etAmount").setText("0.2")
        screen.field("etAddress").setText("0x3333333333333333333333333333333333333334")
        val gasFee = screen.findViewById<TextView>(R.id.tvGasFee)!!
        TestServer.waitFor { gasFee.text.isNotEmpty() }
        screen.click("rlGasFee")
        val send = screen.supportFragmentManager.fragments.filterIsInstance<WalletEvmSendFragment>().single()
        TestServer.waitFor { send.childFragmentManager.fragments.any { it is GasFeeDialogFragment } }
        val sheet = (send.childFragmentManager.fragments.single { it is GasFeeDialogFragment } as GasFeeDialogFragment)
            .dialog as GasFeeCalculator
        TestServer.waitFor { sheet.binding.etLimit.text.isNotEmpty() }
        sheet.binding.etTipGwei.setText(".")
        assertTrue(sheet.tipTooLow)
        assertEquals(View.VISIBLE, sheet.binding.tvTipError.visibility)
        sheet.binding.etMaxTipGwei.setText(".")
        assertEquals(View.VISIBLE, sheet.binding.tvMaxTipError.visibility)
        assertFalse(sheet.binding.btSave.isEnabled)
    }

    @Test
    fun tokenPickerListsTheWalletsTokensAndReturnsThePick() {
        // a wallet of its own: the picker syncs the chain's tokens only while none are stored for it
        val owner = walletOn(ChainInfo.ethereum, "0x" + java.util.UUID.randomUUID().toString().replace("-", "").repeat(2))
        val chainId = ChainInfo.ethereum.id
        val contract = "0x4444444444444444444444444444444444444444"
        TestServer.server.state.addErc20(chainId, contract, "PCK", "Pick Token", 18)
        TestServer.server.state.mintErc20(chainId, contract, owner, BigInteger.TEN.pow(18))
        // opened as the send screens open it (not select mode)
        val intent = WalletChoiceTokensIntent.createIntent(RuntimeEnvironment.getApplication(), false, "", null, 0)
        val controller = Robolectric.buildActivity(WalletChoiceTokensActivity::class.java, intent).setup()
        val screen = controller.get()
        val adapter = screen.tokenAdapter!!
        // Placeholders are nulls in the snapshot; the safe cast turns them into a null address.
        fun address(item: Any?) = (item as TokenInfoJoinSplTokenRates?)?.tokenInfo?.address
        TestServer.waitFor { adapter.snapshot().any { address(it).equals(contract, true) } }
        // The index is taken over the full snapshot, placeholders included, so it matches the
        // adapter position pick uses.
        val position = adapter.snapshot().indexOfFirst { address(it).equals(contract, true) }
        pick(screen.binding.recyclerView, position)
        assertTrue(screen.isFinishing)
        // A plain pick finishes with code 200 and the token's address under SEARCH_ITEM_RESULT.
        assertEquals(200, shadowOf(screen).resultCode)
        assertEquals(contract, shadowOf(screen).resultIntent.getStringExtra("SEARCH_ITEM_RESULT")!!.lowercase())
    }

    /**
     * While the search is typed a letter at a time and balances refresh, the picker must end up
     * listing only the token matching the full text, and keep to it after a further refresh.
     */
    @Test
    fun aSearchInTheSendPickerListsOnlyTheMatchingTokenAlsoAfterABalanceRefresh() {
        val owner = walletOn(ChainInfo.ethereum, "0x" + java.util.UUID.randomUUID().toString().replace("-", "").repeat(2))
        val chainId = ChainInfo.ethereum.id
        val pka = "0x6666666666666666666666666666666666666666"
        val pkb = "0x7777777777777777777777777777777777777777"
        TestServer.server.state.addErc20(chainId, pka, "PKA", "Picka Alpha", 18)
        TestServer.server.state.addErc20(chainId, pkb, "PKB", "Picka Beta", 18)
        TestServer.server.state.mintErc20(chainId, pka, owner, BigInteger.TEN.pow(18))
        TestServer.server.state.mintErc20(chainId, pkb, owner, BigInteger.TEN.pow(18))
        // as SolSendTokenClickAction opens it
        val intent = WalletChoiceTokensIntent.createIntent(RuntimeEnvironment.getApplication(), false, null, null, 60)
        val controller = Robolectric.buildActivity(WalletChoiceTokensActivity::class.java, intent).setup()
        val screen = controller.get()
        val adapter = screen.tokenAdapter!!
        // Every item is cast as non-null, so this is only read after rows have loaded.
        fun rows() = adapter.snapshot().map { (it as TokenInfoJoinSplTokenRates).tokenInfo }
        TestServer.waitFor { rows().any { it.address.equals(pka, true) } }
        // typed a letter at a time while the wallet's balances refresh
        for (typed in listOf("P", "PK", "PKB")) {
            screen.binding.etSearch.setText(typed)
            runBlocking { WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum) }
        }
        // After "PKB" only the second token may remain.
        TestServer.waitFor { rows().map { it.address.lowercase() } == listOf(pkb) }
        // the balances refresh again: an earlier filter's list would answer the rows written anew
        val written = rows().single().updateTime
        runBlocking { WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum) }
        // A newer updateTime shows the refreshed rows have reached the list.
        TestServer.waitFor { rows().any { it.updateTime > written } }
        // A second of main-looper time lets any later emission land before the final check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(pkb), rows().map { it.address.lowercase() })
    }

    /**
     * Lays out the list at 1080 by 4000 to bind rows down the list, clicks the row at position and
     * runs the looper so the click handler sets the result.
     */
    private fun pick(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * A token the wallet does not hold, offered by the server's pay-token list, must be pickable
     * on the receive sheet, and the deposit link must carry its symbol and contract.
     */
    @Test
    fun aBinancePayTokenTheWalletLacksIsPickedOnTheReceiveSheetAndItsDepositLinkCarriesIt() {
        val owner = walletOn(ChainInfo.ethereum, "0x" + java.util.UUID.randomUUID().toString().replace("-", "").repeat(2))
        val chainId = ChainInfo.ethereum.id
        val contract = "0x5555555555555555555555555555555555555555"
        TestServer.server.state.addErc20(chainId, contract, "BPY", "Binance Pay Token", 18)
        // The server lists BPY as a pay token on ETH under the same contract.
        TestServer.server.state.addBinancePayToken(chainId, "ETH", "BPY", contract)
        // The app loads the server's token list so the picker can offer BPY.
        runBlocking { ParticleNetwork.evm.getTokenList() }
        // An app package is registered as installed and enabled for the sheet to find.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.binance.dev"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.binance.dev"; enabled = true } })
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletReceiverActivity::class.java)
            .putExtra(RouterPath.TokenReceive.toString(), ReceiveData(null))
        val screen = Robolectric.buildActivity(WalletReceiverActivity::class.java, intent).setup().get()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WalletReceiveFragment>().single()
        // The token row becomes clickable only after the sheet has loaded.
        TestServer.waitFor { sheet.binding.llTokenChange.isClickable }
        sheet.binding.llTokenChange.performClick()
        val open = shadowOf(screen).nextStartedActivityForResult
        val pickerController = Robolectric.buildActivity(WalletChoiceTokensActivity::class.java, open.intent).setup()
        val picker = pickerController.get()
        val adapter = picker.selectedAdapter!!
        // This picker lists through selectedAdapter, whose rows carry the address directly.
        TestServer.waitFor { adapter.snapshot().any { it?.address.equals(contract, true) } }
        // The wallet holds no row for the token, so the pick cannot come from its own tokens.
        assertTrue(runBlocking { DBService.tokenInfoDao.getTokenInfoJoinByAddress(owner, ParticleNetwork.getChainName(), chainId, contract) } == null)
        pick(picker.binding.recyclerView, adapter.snapshot().indexOfFirst { it?.address.equals(contract, true) })
        // This pick answers with code 300, where the plain pick above gave 200.
        assertEquals(300, shadowOf(picker).resultCode)
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picker is torn down once its result has been handed back.
        pickerController.pause().stop().destroy()
        assertEquals(contract, sheet.searchResult!!.lowercase())
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))
        sheet.binding.mcvBinance.performClick()
        var link: Intent? = null
        // Started activities are drained until one carrying data, the link, appears; those without
        // data are skipped.
        TestServer.waitFor { shadowOf(screen).nextStartedActivity?.also { if (it.data != null) link = it }; link != null }
        assertTrue(link!!.dataString, link!!.dataString!!.contains("coin=BPY") && link!!.dataString!!.contains("token_address=$contract"))
    }

    /**
     * With BNB Chain in use, collecting Ethereum's tokens must still read a custom Ethereum token
     * and store it for the wallet.
     */
    @Test
    fun aCustomTokenOfTheAskedChainIsReadWhileAnotherChainIsInUse() {
        walletOn(ChainInfo.BNBChain, evmKey)
        // The UUID's 32 hex digits are padded with zeros to 40, a 20-byte address new on every
        // run.
        val contract = "0x" + java.util.UUID.randomUUID().toString().replace("-", "").take(40).padEnd(40, '0')
        // a custom token added on Ethereum, not held (the server lists it only when asked for)
        TestServer.server.state.addErc20(ChainInfo.ethereum.id, contract, "CUS", "Custom Token", 18)
        runBlocking {
            // The token is recorded locally as a custom one on Ethereum, with source Custom.
            DBService.splTokenDao.insert(com.zendetor.api.infrastructure.db.table.SplToken(
                "ethereum", ChainInfo.ethereum.id, contract, "CUS", 18, "Custom Token", "",
                com.zendetor.api.infrastructure.db.table.SplTokenSource.Custom.value))
            // Collection is asked for Ethereum, not the chain in use.
            WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum)
        }
        val row = runBlocking {
            DBService.tokenInfoDao.getWalletTokenByAddress(ParticleWallet.getWalletAddress(), "ethereum", ChainInfo.ethereum.id, contract)
        }
        assertNotNull(row)
    }
}
