/*
 * Runs the wallet-management screens end to end under Robolectric against the local test server.
 * It imports EVM and Solana keys through PrivateKeyLoginActivity; lists, renames, exports and
 * deletes wallets on ManageWalletActivity; and uses the address book as both editor and picker. It
 * also covers the QR scanner and adding wallets over WalletConnect or the web sign-in page. Each
 * screen is built from the intent an earlier screen started, read off a shadow, and dialog
 * fragments are reached through their own window. Results are checked both in DBService's DAOs and
 * in laid-out list rows, and forgetWallets logs out every stored wallet after each test and before
 * tests that need none.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.melnelor.xoo_city_wallet.TestServer
import com.solvetra.adapter.EVMConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import com.zendetor.api.service.DBService
import com.zendetor.connect.ParticleConnect
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.base.model.ResultCallback
import com.zendetor.network.fastLogout
import com.zendetor.network.isLogin
import kotlinx.coroutines.runBlocking
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.security.SecureRandom

/** Jobs 53-58: wallets imported by key or connected over WalletConnect and managed, the login sheet, the address book, the QR scanner. */
@RunWith(RobolectricTestRunner::class)
class ManageWalletTest {

    @After
    fun forgetWallets() {
        TestServer.closeScreens()
        // Every stored wallet is logged out, so wallets do not carry over between tests.
        runBlocking { DBService.walletInfoDao.getAllWallets().forEach { WalletUtils.logout(it, false) } }
        // Tests can change the chain, so it is put back to Ethereum.
        ParticleConnect.setChain(ChainInfo.ethereum)
    }

    @Test
    fun theLauncherOffersTheLoginSheetWhenNoWalletIsStored() {
        // With no wallet stored, the launcher shows the login sheet.
        val main = TestServer.startApp()
        // Runs pending main-thread work, so the sheet's fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<LoginOptFragment>().single()
        // The sheet is a dialog fragment, so its views live in its dialog's window.
        fragmentView(sheet).findViewById<View>(R.id.rlLoginPrivateKey)!!.performClick()
        // The private-key row starts the import screen from the launcher; its intent is read off
        // the launcher's shadow.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PrivateKeyLoginActivity::class.java.name, next.component!!.className)
        val (key, address) = evmKey()
        val screen = importKey(next, "First wallet", key)
        // The import screen finishes once the key is stored, and the imported wallet becomes the
        // one in use.
        TestServer.waitFor { screen.isFinishing }
        assertTrue(ParticleWallet.isWalletLogin)
        assertEquals(address, ParticleWallet.walletAddress)
    }

    /** A fresh EVM private key (64 hex digits, 0x) and its checksummed address. */
    private fun evmKey(): Pair<String, String> {
        val pair = Keys.createEcKeyPair()
        // The key is zero-padded to 64 hex digits, so a key whose top byte is zero still has full
        // length. The address is checksummed, as the wallet reports it.
        return Numeric.toHexStringWithPrefixZeroPadded(pair.privateKey, 64) to Keys.toChecksumAddress(Keys.getAddress(pair))
    }

    private fun solanaKey(): Pair<String, String> {
        // 32 random bytes used as the Ed25519 seed.
        val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val pub = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
        // Returns the Base58 secret, made of 64 bytes (the seed, then the public key), and the
        // Base58 public key, which is the address.
        return Base58Utils.encode(seed + pub) to Base58Utils.encode(pub)
    }

    /** Runs the import screen on [intent] with the name and key typed in; returns the screen. */
    private fun importKey(intent: Intent, name: String, key: String): PrivateKeyLoginActivity {
        // setup runs the screen through resume, so its views exist before text is typed.
        val screen = Robolectric.buildActivity(PrivateKeyLoginActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.etWalletName)!!.setText(name)
        screen.findViewById<EditText>(R.id.etPrivateKey)!!.setText(key)
        // Returns right after the click; callers wait for the screen to finish, or for it not to.
        screen.findViewById<View>(R.id.btLogin)!!.performClick()
        return screen
    }

    private fun rows(screen: Activity): List<String> {
        // The first RecyclerView in depth-first order.
        val list = screen.window.decorView.findAll<RecyclerView>().first()
        // measure(0, 0) passes unspecified specs. The layout to 1080 by 4000 then attaches rows as
        // children, and only attached rows are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            // Each row gives the text of whichever of the three views it has, joined by spaces. A
            // title row therefore reads as its title alone.
            listOf(R.id.tvWalletTitle, R.id.tvWalletName, R.id.tvAddress).mapNotNull {
                row.findViewById<TextView>(it)?.text?.toString()
            }.joinToString(" ")
        }
    }

    /**
     * Reified form, so callers write findAll<TextView>() without a class argument.
     */
    private inline fun <reified T : View> View.findAll(): List<T> = findAll(T::class.java)

    private fun <T : View> View.findAll(type: Class<T>): List<T> = when {
        // A matching view is returned without searching its children.
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(type) }
        else -> emptyList()
    }

    @Test
    fun importTwoKeysAndBothAreListed() {
        val main = TestServer.startApp()
        val (solSecret, solAddress) = solanaKey()
        val (evmKey, evmAddress) = evmKey()

        // newIntent picks the chain type the screen imports for.
        val evm = importKey(PrivateKeyLoginActivity.newIntent(main, SupportChainType.EVM), "Hot wallet", evmKey)
        TestServer.waitFor { evm.isFinishing }
        // Only a stored import finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(evm).resultCode)
        val sol = importKey(PrivateKeyLoginActivity.newIntent(main, SupportChainType.SOL), "Sol wallet", solSecret)
        TestServer.waitFor { sol.isFinishing }

        val stored = runBlocking { DBService.walletInfoDao.getAllWallets() }
        // walletName records which adapter holds the wallet, and name is the label typed on the
        // import screen.
        assertTrue(stored.any { it.walletName == "EVMConnect" && it.address == evmAddress && it.name == "Hot wallet" })
        assertTrue(stored.any { it.walletName == "SolanaConnect" && it.address == solAddress && it.name == "Sol wallet" })

        val manage = Robolectric.buildActivity(ManageWalletActivity::class.java).setup().get()
        // The list loads asynchronously, so the wait lasts until at least four rows are laid out.
        TestServer.waitFor { rows(manage).size >= 4 }
        val shown = rows(manage)
        // Rows show the address through AddressFormatter, so the expected text is formatted the
        // same way.
        assertTrue(shown.toString(), shown.any { it.contains("Hot wallet") && it.contains(AddressFormatter.formatAddress(evmAddress)) })
        assertTrue(shown.toString(), shown.any { it.contains("Sol wallet") && it.contains(AddressFormatter.formatAddress(solAddress)) })
    }

    /**
     * A dialog fragment's views sit in its dialog's window, not the activity's, so lookups start
     * at that window's decor view.
     */
    private fun fragmentView(f: androidx.fragment.app.DialogFragment): View = f.dialog!!.window!!.decorView

    @Test
    fun renameExportAndDeleteAnImportedWallet() {
        val main = TestServer.startApp()
        val (evmKey, evmAddress) = evmKey()
        val evm = importKey(PrivateKeyLoginActivity.newIntent(main, SupportChainType.EVM), "Spare wallet", evmKey)
        TestServer.waitFor { evm.isFinishing }
        val manage = Robolectric.buildActivity(ManageWalletActivity::class.java).setup().get()
        TestServer.waitFor { rows(manage).any { it.contains("Spare wallet") } }
        val list = manage.window.decorView.findAll<RecyclerView>().first()
        // The row is matched by the exact wallet name shown.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvWalletName)?.text == "Spare wallet" }
        // The row's option button opens the wallet-info sheet; the looper is idled so the sheet is
        // added.
        row.findViewById<View>(R.id.ivOption)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val info = manage.supportFragmentManager.fragments.filterIsInstance<WalletInfoFragment>().single()
        // an imported key: the sheet offers its export and names the action "delete"
        TestServer.waitFor { fragmentView(info).findViewById<TextView>(R.id.btLogout)!!.text.toString() == manage.getString(R.string.pn_delete) }
        // The export button is visible for this wallet.
        assertEquals(View.VISIBLE, fragmentView(info).findViewById<View>(R.id.btExportPrivateKey)!!.visibility)

        // rename
        fragmentView(info).findViewById<View>(R.id.rlWalletInfo)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The rename sheet is a child of the info sheet, not of the activity.
        val rename = info.childFragmentManager.fragments.filterIsInstance<ChangeWalletNameFragment>().single()
        fragmentView(rename).findViewById<EditText>(R.id.etWalletName)!!.setText("Cold wallet")
        fragmentView(rename).findViewById<View>(R.id.mcvConfirm)!!.performClick()
        // The stored name changes first; the list shows the new name after it reloads.
        TestServer.waitFor { runBlocking { DBService.walletInfoDao.getWallet(evmAddress, "EVMConnect").name } == "Cold wallet" }
        TestServer.waitFor { rows(manage).any { it.contains("Cold wallet") } }

        // export: the sheet shows the key
        fragmentView(info).findViewById<View>(R.id.btExportPrivateKey)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val export = info.childFragmentManager.fragments.filterIsInstance<ExportPrivateKeyFragment>().single()
        // The exported key is the text typed at import, 0x prefix included.
        TestServer.waitFor { fragmentView(export).findViewById<TextView>(R.id.tvPrivateKey)!!.text.toString() == evmKey }
        // Tapping the address row copies the wallet's address to the clipboard.
        fragmentView(export).findViewById<View>(R.id.rlAddress)!!.performClick()
        val clipboard = manage.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(evmAddress, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        // Dismissed so the info sheet's buttons are used next.
        export.dismiss()

        // delete (log out)
        fragmentView(info).findViewById<View>(R.id.btLogout)!!.performClick()
        // Deleting removes the stored wallet, drops its row and disconnects the adapter from the
        // address.
        TestServer.waitFor { runBlocking { !DBService.walletInfoDao.isAddressExist(evmAddress, "EVMConnect") } }
        TestServer.waitFor { rows(manage).none { it.contains("Cold wallet") } }
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        assertFalse(adapter.connected(evmAddress))
    }

    @Test
    fun addEditPickAndDeleteAnAddressBookEntry() {
        val main = TestServer.startApp()
        val (key, _) = evmKey()
        // The book belongs to the wallet in use, so a wallet is imported before any entry is
        // added.
        val owner = importKey(PrivateKeyLoginActivity.newIntent(main, SupportChainType.EVM), "Book owner", key)
        TestServer.waitFor { owner.isFinishing }
        val entry = "0x8ba1f109551bD432803012645Ac136ddd64DBA72"
        // Looks up the entry by the current wallet's address, the chain type and the entry
        // address; it gives null once the entry is gone.
        fun stored() = runBlocking {
            DBService.addressInfoDao.getAddressInfoByAddress(
                ParticleWallet.getWalletAddressWithTron(), ParticleNetwork.getChainInfo().chainType, entry
            )
        }

        // add, from the book opened as a picker
        val book = Robolectric.buildActivity(
            AddressBookActivity::class.java,
            Intent(main, AddressBookActivity::class.java).putExtra(RouterPath.AddressBook.toString(), true)
        ).setup().get()
        // The extra opens the book as a picker; the wait lasts until its add button exists.
        TestServer.waitFor { book.findViewById<View>(R.id.bt_add_new_address) != null }
        book.findViewById<View>(R.id.bt_add_new_address)!!.performClick()
        // The add screen is built from the intent the book started.
        val add = Robolectric.buildActivity(NewOrEditAddressActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.etAddress)!!.setText(entry)
        add.findViewById<EditText>(R.id.etName)!!.setText("Alice")
        add.findViewById<View>(R.id.mcvSave)!!.performClick()
        // Saving finishes the add screen once the entry is stored.
        TestServer.waitFor { add.isFinishing }
        assertEquals("Alice", stored()?.name)

        // edit
        val edit = Robolectric.buildActivity(
            NewOrEditAddressActivity::class.java,
            Intent(main, NewOrEditAddressActivity::class.java).putExtra("ADDRESS_KEY", entry)
        ).setup().get()
        // The edit screen loads the stored entry asynchronously; the name is only replaced after
        // the old one shows.
        TestServer.waitFor { edit.findViewById<EditText>(R.id.etName)!!.text.toString() == "Alice" }
        edit.findViewById<EditText>(R.id.etName)!!.setText("Alice B")
        edit.findViewById<View>(R.id.mcvSave)!!.performClick()
        TestServer.waitFor { edit.isFinishing }
        assertEquals("Alice B", stored()?.name)

        // pick: the book lists the entry, a tap hands it back
        val list = book.window.decorView.findAll<RecyclerView>().first { it.id == R.id.recyclerView }
        TestServer.waitFor {
            // Measured and laid out inside the wait, so rows are attached once the list's data
            // arrives.
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            list.childCount > 0
        }
        // The first MaterialCardView in the row is the part that takes the tap.
        list.getChildAt(0).findAll<com.google.android.material.card.MaterialCardView>().first().performClick()
        TestServer.waitFor { book.isFinishing }
        // In picker mode a tap finishes the book with result code 201 and the entry's address
        // under ADDRESS_BOOK_ITEM_RESULT.
        assertEquals(201, shadowOf(book).resultCode)
        assertEquals(entry, shadowOf(book).resultIntent.getStringExtra("ADDRESS_BOOK_ITEM_RESULT"))

        // delete
        val del = Robolectric.buildActivity(
            NewOrEditAddressActivity::class.java,
            Intent(main, NewOrEditAddressActivity::class.java).putExtra("ADDRESS_KEY", entry)
        ).setup().get()
        // Waits until the screen has loaded the entry, so delete has something to remove.
        TestServer.waitFor { del.addressInfo != null }
        del.findViewById<View>(R.id.btDelete)!!.performClick()
        TestServer.waitFor { del.isFinishing }
        // The lookup finds nothing after delete.
        assertEquals(null, stored())
    }

    @Test
    fun anInvalidKeyShowsTheScreensErrorAndStoresNothing() {
        val main = TestServer.startApp()
        val before = runBlocking { DBService.walletInfoDao.getAllWallets().size }
        // A key of two bytes, far too short to import.
        val screen = importKey(PrivateKeyLoginActivity.newIntent(main, SupportChainType.EVM), "Broken", "0x1234")
        // Idles the looper so the import's failure and its toast are processed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The screen stays open, and the toast carries the screen's import-error text.
        assertFalse(screen.isFinishing)
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        assertNotNull(toast)
        // The toast's text is read from every TextView in its view.
        val texts = toast.view!!.findAll<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.pn_import_wallet_error_tips)))
        // The number of stored wallets is unchanged.
        assertEquals(before, runBlocking { DBService.walletInfoDao.getAllWallets().size })
    }

    @Test
    fun aScannedQrCodeGoesBackToTheCaller() {
        TestServer.startApp()
        val screen = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        // Encodes a pairing-style URI into a 240 by 240 QR matrix.
        val matrix = QRCodeWriter().encode("wc:abc@2?relay-protocol=irn", BarcodeFormat.QR_CODE, 240, 240)
        val image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Set bits become opaque black (-0x1000000) and clear bits opaque white (-1).
        for (x in 0 until 240) for (y in 0 until 240) image.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        // scanImage reports whether it decoded a code.
        assertTrue(screen.codeScanner.scanImage(image))
        TestServer.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The decoded text goes back unchanged under QR_SCAN_RESULT, with RESULT_OK.
        assertEquals("wc:abc@2?relay-protocol=irn", shadowOf(screen).resultIntent.getStringExtra("QR_SCAN_RESULT"))
    }

    @Test
    fun theScannerOpenedFromHomeOpensTheConnectedSites() {
        TestServer.startApp()
        // Opened with ScanFrom.HOME, the scanner has the connected-sites button.
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanQrActivity::class.java).putExtra("from", ScanFrom.HOME)
        val screen = Robolectric.buildActivity(ScanQrActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btConnectedSite)!!.performClick()
        assertEquals(ConnectedSiteActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun connectAWalletOverTheWalletConnectSheetFromTheManageScreen() {
        // Called directly because a stored wallet would change which wallet the connect makes
        // current.
        forgetWallets() // a wallet an earlier test class stored is not this connect's
        TestServer.startApp()
        val screen = Robolectric.buildActivity(ManageWalletActivity::class.java).setup()
        val manage = screen.get()
        // The add button opens the add-wallet sheet; idling adds it.
        manage.findViewById<View>(R.id.btAddNewWallet)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = manage.supportFragmentManager.fragments.filterIsInstance<AddWalletFragment>().single()
        // The connect-wallet row starts ConnectActivity from the application context, so its
        // intent is read off the application shadow.
        fragmentView(add).findViewById<View>(R.id.rlConnectWallet)!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        screen.pause().stop() // covered by the connect screen
        val connect = Robolectric.buildActivity(ConnectActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The chooser is a dialog fragment on the connect screen.
        val chooser = connect.supportFragmentManager.fragments.filterIsInstance<AddWalletChooseFragment>().single()
        var sheet: WalletConnectTabFragment? = null
        // The tab sheet is caught when its view is created, because it may be gone by the time
        // connect finishes. false limits this to the chooser's own child manager.
        chooser.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                if (f is WalletConnectTabFragment) sheet = f
            }
        }, false)
        fragmentView(chooser).findViewById<View>(R.id.rlWalletConnect)!!.performClick()

        // The QR sheet pairs; the wallet app's account becomes the stored wallet in use and the screens close.
        TestServer.waitFor { connect.isFinishing }
        // The tab sheet did open on the way.
        assertNotNull(sheet)
        val adapter = ParticleConnect.getAdapters().filterIsInstance<WalletConnectAdapter>().single()
        // The WalletConnect adapter holds exactly one account after pairing.
        val account = adapter.getAccounts().single().publicAddress
        val stored = runBlocking { DBService.walletInfoDao.getConnectWallet(listOf("WalletConnect")) }
        // Exactly one WalletConnect wallet is stored, with that account.
        assertEquals(listOf(account.lowercase()), stored.map { it.address.lowercase() })
        assertEquals(account.lowercase(), ParticleWallet.walletAddress.lowercase())

        // Back on the manage screen, its list shows the connected wallet under the connect-wallet title.
        screen.restart().resume()
        TestServer.waitFor { rows(manage).any { it.contains(AddressFormatter.formatAddress(account)) } }
        val shown = rows(manage)
        // A row reading exactly the connect-wallet title comes before the first row showing the
        // account, so the account is listed under that title.
        assertTrue(shown.toString(), shown.indexOf(manage.getString(R.string.pn_connect_wallet)) in 0 until shown.indexOfFirst { it.contains(AddressFormatter.formatAddress(account)) })
    }

    /** The add sheet's sign-in row of the manage screen: its connect screen, with the web sign-in page it opens. */
    private fun openSignInFromTheAddSheet(): Pair<org.robolectric.android.controller.ActivityController<ManageWalletActivity>, ConnectActivity> {
        // Logs out stored wallets and any signed-in network session, so the add sheet's sign-in
        // row starts a fresh sign-in.
        forgetWallets()
        TestServer.startApp()
        if (ParticleNetwork.isLogin()) {
            var out = false
            // Success and failure both end the wait; the only aim is to get no session back.
            ParticleNetwork.fastLogout(object : ResultCallback { override fun success() { out = true } override fun failure() { out = true } })
            TestServer.waitFor { out }
        }
        val screen = Robolectric.buildActivity(ManageWalletActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.btAddNewWallet)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = screen.get().supportFragmentManager.fragments.filterIsInstance<AddWalletFragment>().single()
        // The sign-in row starts ConnectActivity, which opens the server's sign-in page.
        fragmentView(add).findViewById<View>(R.id.rlParticleAuthWallet)!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Paused and stopped as the connect screen covers it; callers restart it to see the list
        // reload.
        screen.pause().stop() // covered by the connect screen
        // Returns the manage screen's controller, so a caller can restart it, together with the
        // built connect screen.
        return screen to Robolectric.buildActivity(ConnectActivity::class.java, next).setup().get()
    }

    @Test
    fun theSignInRowEndsWithTheErrorOfARejectedPageAndListsAnApprovedWallet() {
        val (_, refused) = openSignInFromTheAddSheet()
        // The page refuses with code 4001 and a message; the connect screen finishes and a toast
        // shows that message.
        TestServer.nextPage().reject(4001, "The user rejected the request")
        TestServer.waitFor { refused.isFinishing }
        val texts = org.robolectric.shadows.ShadowToast.getLatestToast().view!!.findAll<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("The user rejected the request"))

        val (screen, connect) = openSignInFromTheAddSheet()
        // A second attempt is answered with an account, and the connect screen finishes.
        TestServer.nextPage().answer("gus@example.com")
        TestServer.waitFor { connect.isFinishing }
        screen.restart().resume()
        // The address the server's page keeps for that account, compared without case against the
        // stored wallets.
        val address = TestServer.pages.accounts.account("gus@example.com").evmAddress!!
        assertTrue(runBlocking { DBService.walletInfoDao.getAllWallets() }.any { it.address.equals(address, true) })
        // After the restart the manage list shows a row with that address.
        TestServer.waitFor { rows(screen.get()).any { it.contains(AddressFormatter.formatAddress(address)) } }
    }
}
