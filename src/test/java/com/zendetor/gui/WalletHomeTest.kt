package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.connect.ParticleConnect
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.CurrencyEnum
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ThemeEnum
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity
import com.zendetor.gui.ui.setting.language.LanguageActivity
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity
import com.zendetor.api.service.DBService
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.utils.WalletUtils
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
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * Jobs 33-37, 51, 52 and the settings screens of job 2: the launcher opens the wallet home on the
 * stored wallet; its balance, tokens, NFTs and history come from the local server; the network
 * picker and the language setting change what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHomeTest {

    private val state get() = TestServer.server.state
    private val eth = BigInteger.TEN.pow(18)

    /** The screens this test opened: destroyed after it, so a later language change recreates none of them. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    private fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Starts the app as its launcher does (TestServer.startApp), keeping the launcher's controller. */
    private fun startApp(): com.melnelor.xoo_city_wallet.MainActivity {
        TestServer.server
        TestServer.setSdkField("context", RuntimeEnvironment.getApplication())
        TestServer.trackScreens()
        return open(com.melnelor.xoo_city_wallet.MainActivity::class.java)
    }

    @After
    fun forgetWallet() = runBlocking {
        closeAll()
        TestServer.closeScreens()
        forgetEarlierScreens()
        ParticleWallet.wallet?.let { WalletUtils.logout(it, false) }
        ParticleNetwork.setLanguage(LanguageEnum.EN)
        ParticleNetwork.run { setFiatCoin(CurrencyEnum.USD) }
        ParticleNetwork.setAppearence(ThemeEnum.SYSTEM)
    }

    /** A new key's wallet on Ethereum with 2 ETH at 1500 USD and 3 TKA at 2 USD, stored as the wallet in use. */
    private fun storeWallet(): Credentials {
        startApp()
        val key = Credentials.create(Keys.createEcKeyPair())
        val chainId = ChainInfo.ethereum.id
        state.fund(chainId, key.address, eth.multiply(BigInteger.TWO))
        state.setPrice(chainId, "native", "usd", 1500.0)
        val token = Credentials.create(Keys.createEcKeyPair()).address
        state.addErc20(chainId, token, "TKA", "Token A", 6)
        state.mintErc20(chainId, token, key.address, BigInteger.valueOf(3_000_000))
        state.setPrice(chainId, token, "usd", 2.0)
        // the key is imported into the local EVM key wallet, which then holds the wallet in use
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        val address = adapter.importWalletFromPrivateKey(Numeric.toHexStringNoPrefixZeroPadded(key.ecKeyPair.privateKey, 64)).publicAddress
        assertEquals(key.address, address.lowercase())
        runBlocking { ParticleWallet.setWallet(address, adapter) }
        return key
    }

    /** Starts the app as its launcher does and opens the screen it routes to. */
    private fun openHome(): WalletMainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        startApp()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WalletMainActivity::class.java.name, next.component!!.className)
        return open(WalletMainActivity::class.java, next)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun rows(list: RecyclerView): Int {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list.adapter?.itemCount ?: 0
    }

    /** The page of the home's pager at [index] (0 tokens, 1 NFTs, 2 activity) and its list. */
    private fun tabList(home: WalletMainActivity, index: Int): RecyclerView {
        val pager = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        pager.currentItem = index
        val page = (pager.adapter as WalletPagerAdapter).getItem(index)
        TestServer.waitFor { page.view != null }
        return page.requireView().findViewById(R.id.recyclerView)!!
    }

    @Test
    fun homeShowsStoredWalletAddressAndBalance() {
        val key = storeWallet()
        val home = openHome()
        TestServer.waitFor { text(home, R.id.tvAddress).equals(key.address, ignoreCase = true) }
        // 2 ETH at 1500 USD plus 3 TKA at 2 USD
        TestServer.waitFor { text(home, R.id.tvBalance) == "$3,006" }
        assertEquals("Ethereum", text(home, R.id.chainName))
    }

    @Test
    fun tokenTabListsNativeCoinAndToken() {
        storeWallet()
        val list = tabList(openHome(), 0)
        TestServer.waitFor { rows(list) >= 2 && texts(list).containsAll(listOf("ETH", "2", "TKA", "3")) }
    }

    @Test
    fun nftTabListsTwoNfts() {
        val key = storeWallet()
        val chainId = ChainInfo.ethereum.id
        val contract = Credentials.create(Keys.createEcKeyPair()).address
        state.addNftCollection(chainId, contract, "Cats", "CAT", "ERC721")
        state.mintNft(chainId, contract, BigInteger.ONE, key.address, "Cat 1", "")
        state.mintNft(chainId, contract, BigInteger.TWO, key.address, "Cat 2", "")
        val list = tabList(openHome(), 1)
        TestServer.waitFor { rows(list) == 2 }
        // the NFT display setting: hiding suspicious NFTs rebuilds the tab's list with the flag on
        val manage = open(com.zendetor.gui.ui.nft_detail.WalletNftManageActivity::class.java)
        manage.binding.toggleSwitch.performClick()
        assertTrue(com.zendetor.gui.data.config.ParticleWalletSetting.isHideSuspiciousNFT)
        TestServer.waitFor { (list.adapter as NftListAdapter).hideScamNft && rows(list) == 2 }
        manage.binding.toggleSwitch.performClick()
    }

    /** Job 36: the NFT grid takes in a list that comes before the diff of the one before it could run. */
    @Test
    fun theNftGridKeepsUpWithListsThatComeFasterThanItsDiffs() {
        val key = storeWallet()
        val chainId = ChainInfo.ethereum.id
        // each of its own collection: the grid tells NFTs apart by their contract
        val names = listOf("Ant 3", "Ant 4", "Cat 1", "Cat 2")
        names.forEach { name ->
            val contract = Credentials.create(Keys.createEcKeyPair()).address
            state.addNftCollection(chainId, contract, name, "NFT", "ERC721")
            state.mintNft(chainId, contract, BigInteger.ONE, key.address, name, "")
        }
        val list = tabList(openHome(), 1)
        fun shown() = (0 until rows(list)).map { list.findViewHolderForAdapterPosition(it)?.itemView?.let(::texts) }
        TestServer.waitFor { shown() == names.map { listOf(it) } }
        // while no worker thread is free to diff the grid, a stored NFT is dropped and a refresh stores it again; the
        // home's own refreshes store the same NFTs meanwhile
        holdingWorkers {
            val ant3 = runBlocking { DBService.nftInfoDao.getAll(ParticleNetwork.chainName, chainId) }.single { it.name == "Ant 3" }
            val shownList = handedList(list.adapter!!)
            runBlocking { DBService.nftInfoDao.delete(ant3) }
            TestServer.waitFor { handedList(list.adapter!!) !== shownList }
            val stored = submittedLists(list.adapter!!)
            runBlocking { ParticleNetwork.evm.getTokensAndNFTs(ParticleWallet.walletAddress) }
            TestServer.waitFor { submittedLists(list.adapter!!) > stored }
        }
        TestServer.waitFor { !diffing(list.adapter!!) && shown() == names.map { listOf(it) } }
    }

    @Test
    fun activityTabListsTwoTransfers() {
        val key = storeWallet()
        val to = Credentials.create(Keys.createEcKeyPair()).address
        repeat(2) { send(key, to, eth.divide(BigInteger.TEN)) }
        val list = tabList(openHome(), 2)
        TestServer.waitFor { rows(list) == 2 }
    }

    @Test
    fun pickingAnotherNetworkMovesTheHome() {
        storeWallet()
        val home = openHome()
        TestServer.waitFor { text(home, R.id.chainName) == "Ethereum" }
        home.findViewById<View>(R.id.llChainChange)!!.performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(ChainChangeActivity::class.java.name, pick.intent.component!!.className)
        val picker = open(ChainChangeActivity::class.java, pick.intent)
        val sheet = picker.supportFragmentManager.findFragmentByTag("javaClass") as ChainChangeFragment
        TestServer.waitFor { sheet.view != null }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val polygon = (list.adapter as ChainChangeAdapter).chains.indexOfFirst { it.name == "Polygon" && it.isMainnet }
        rows(list)
        list.findViewHolderForAdapterPosition(polygon)!!.itemView.performClick()
        TestServer.waitFor { picker.isFinishing }
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestServer.waitFor { text(home, R.id.chainName) == "Polygon" }
        assertEquals(ChainInfo.Polygon.id, ParticleWallet.wallet!!.chainId)
    }

    /** Job 52 and the screens of job 2: the home's settings button opens the hub; its rows open the wallet list, the address book, the currency and the appearance screens, and what is picked there shows on the hub. */
    @Test
    fun settingsHubFromTheHome() {
        // the wallet list then holds this wallet alone, whatever earlier test classes stored
        runBlocking { DBService.walletInfoDao.getAllWallets().forEach { WalletUtils.logout(it, false) } }
        val key = storeWallet()
        val home = openHome()
        val app = RuntimeEnvironment.getApplication()
        home.findViewById<View>(R.id.ivSetting)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
        val hub = open(SettingActivity::class.java, next)
        assertEquals(key.address, text(hub, R.id.tvWalletAddress)!!.lowercase())
        assertEquals(ParticleWallet.wallet!!.name, text(hub, R.id.tvWalletName))
        assertEquals("English", text(hub, R.id.tvLanguage))
        assertEquals("USD", text(hub, R.id.tvCurrency))
        // the wallet row opens the editable wallet list, which lists this wallet
        hub.findViewById<View>(R.id.rlCurrWallet)!!.performClick()
        val manageIntent = shadowOf(hub).nextStartedActivity
        assertTrue(manageIntent.getBooleanExtra("canEdit", false))
        val manage = open(ManageWalletActivity::class.java, manageIntent)
        TestServer.waitFor { ParticleWallet.wallet!!.name in texts(manage.window.decorView) }
        hub.findViewById<View>(R.id.rlAddressBook)!!.performClick()
        assertEquals(AddressBookActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // currency and appearance: picking a value there changes what the hub shows
        pick(hub, R.id.rlCurrency, CurrencyUnitActivity::class.java, CurrencyEnum.JPY.ordinal)
        assertEquals(CurrencyEnum.JPY, ParticleNetwork.getFiatCoin())
        // a night-mode change recreates every started screen: only the appearance screen stays open for it
        pick(hub, R.id.rlAppearance, AppearenceActivity::class.java, 2, closeOthers = true)
        assertEquals(ThemeEnum.DARK, ParticleNetwork.getAppearence())
        val again = open(SettingActivity::class.java)
        assertEquals("JPY", text(again, R.id.tvCurrency))
        assertEquals(again.getString(R.string.pn_appearence_dark), text(again, R.id.tvAppearance))
    }

    /** Job 33: the launcher's ParticleWallet.init fills the chains; the host's switches shape the home and the hub. */
    @Test
    fun hostSwitchesShapeTheHomeAndTheHub() {
        storeWallet()
        assertTrue(ParticleWallet.supportChainInfos.all { it.isMainnet } && ChainInfo.Polygon in ParticleWallet.supportChainInfos)
        ParticleWallet.setSupportChain(listOf(ChainInfo.ethereum, ChainInfo.solana))
        assertEquals(SupportChainType.EVMSOL, ParticleWallet.supportChainType)
        ParticleWallet.setSupportChain(listOf(ChainInfo.ethereum))
        ParticleWallet.setSwapDisabled(true)
        ParticleWallet.setBridgeDisabled(true)
        ParticleWallet.setShowLanguageSetting(false)
        ParticleWallet.setShowManageWallet(false)
        try {
            val home = openHome()
            for (id in listOf(R.id.llSwap, R.id.llBrigde, R.id.ivChainArrow)) {
                assertEquals(View.GONE, home.findViewById<View>(id)!!.visibility)
            }
            home.findViewById<View>(R.id.ivSetting)!!.performClick()
            val hub = open(SettingActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            assertEquals(View.GONE, hub.findViewById<View>(R.id.rlLanguage)!!.visibility)
            assertEquals(View.GONE, hub.findViewById<View>(R.id.rlCurrWallet)!!.visibility)
            assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.rlAppearance)!!.visibility)
        } finally {
            ParticleWallet.setSupportChain(null)
            ParticleWallet.setSwapDisabled(false)
            ParticleWallet.setBridgeDisabled(false)
            ParticleWallet.setShowLanguageSetting(true)
            ParticleWallet.setShowManageWallet(true)
        }
    }

    @Test
    fun languageChangeChangesTheTexts() {
        storeWallet()
        val settings = open(SettingActivity::class.java)
        // a language change recreates the open screens: only the language screen stays open for it
        pick(settings, R.id.rlLanguage, LanguageActivity::class.java, LanguageEnum.JA.ordinal, closeOthers = true)
        val again = open(SettingActivity::class.java)
        assertEquals("日本語", text(again, R.id.tvLanguage))
        assertEquals("設定", text(again, R.id.tvTitle))
        // the wallet home opened after the change shows its tab titles in Japanese
        val home = openHome()
        TestServer.waitFor { "トークン" in texts(home.window.decorView) }
    }

    /** Job 43: the "+" of the tokens tab opens the token search; a search narrows the list; a token hidden from its options sheet is listed on the hidden-token screen and leaves the tokens tab; the suspicious-token switch flips the setting. */
    @Test
    fun tokenSearchHideAndHiddenList() {
        val key = storeWallet()
        val chainId = ChainInfo.ethereum.id
        val other = Credentials.create(Keys.createEcKeyPair()).address
        state.addErc20(chainId, other, "QZB", "Quiz Bee", 18)
        val home = openHome()
        val tokens = tabList(home, 0)
        TestServer.waitFor { rows(tokens) >= 2 && "TKA" in texts(tokens) }
        home.findViewById<View>(R.id.ivAddToken)!!.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(WalletSearchTokensActivity::class.java.name, next.component!!.className)
        val search = open(WalletSearchTokensActivity::class.java, next)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        // the two title rows and the chain's tokens from the server's token list
        TestServer.waitFor { rows(list) > 3 }
        search.findViewById<EditText>(R.id.etSearch)!!.setText("QZB")
        TestServer.waitFor { rows(list) >= 3 && "Quiz Bee" in texts(list) && "Token A" !in texts(list) }
        // a token that the query matches is stored while no worker thread is free to diff the list, and a balance refresh
        // gives the query a new list before one is: the rows shown must still take the token in
        val results = WalletSearchTokensActivity::class.java.getDeclaredField("searchResults").apply { isAccessible = true }
        val shownRows = list.adapter!!.itemCount
        holdingWorkers {
            val address = Credentials.create(Keys.createEcKeyPair()).address
            runBlocking { DBService.splTokenDao.insert(com.zendetor.api.infrastructure.db.table.SplToken("ethereum", chainId, address, "QZBB", 18, "Quiz Bee Bee")) }
            TestServer.waitFor { handedRows(list.adapter!!) == shownRows + 1 }
            val shown = (results.get(search) as androidx.lifecycle.LiveData<*>).value
            runBlocking { WalletTokenCollector.collectWalletTokens(ChainInfo.ethereum) }
            TestServer.waitFor { (results.get(search) as androidx.lifecycle.LiveData<*>).value !== shown }
        }
        TestServer.waitFor { rows(list) == shownRows + 1 && "Quiz Bee Bee" in texts(list) }
        // the hide-suspicious switch flips the stored setting
        val before = com.zendetor.gui.data.config.ParticleWalletSetting.isHideSuspiciousToken
        search.findViewById<View>(R.id.ivHiddenSuspiciousToken)!!.performClick()
        assertEquals(!before, com.zendetor.gui.data.config.ParticleWalletSetting.isHideSuspiciousToken)
        search.findViewById<View>(R.id.ivHiddenSuspiciousToken)!!.performClick()
        // hide TKA from its options sheet
        val tka = runBlocking { DBService.tokenInfoDao.getAllTokenInfo(key.address, "ethereum", chainId) }
            .first { it.tokenInfo.tokenSymbol == "TKA" }.tokenInfo.address
        val sheet = TokenOptionsFragment().apply { arguments = Bundle().apply { putString("tokenAddress", tka) } }
        sheet.show(home.supportFragmentManager, "")
        TestServer.waitFor { sheet.view != null }
        sheet.requireView().findViewById<View>(R.id.llHiddenToken)!!.performClick()
        // (the search screen's token-list sync drops the chain's native row until the next balance refresh: ETH may be missing)
        TestServer.waitFor { rows(tokens); "TKA" !in texts(tokens) }
        // the search screen's "hidden tokens" row opens the hidden list, which shows TKA
        search.findViewById<View>(R.id.rlHiddenToken)!!.performClick()
        val hiddenIntent = shadowOf(search).nextStartedActivity
        assertEquals(HiddenTokenActivity::class.java.name, hiddenIntent.component!!.className)
        val hidden = open(HiddenTokenActivity::class.java, hiddenIntent)
        val hiddenList = hidden.findViewById<RecyclerView>(R.id.recyclerView)!!
        TestServer.waitFor { rows(hiddenList) == 1 && "TKA" in texts(hiddenList) }
    }

    /** Job 43: a token found but not added is added by its row's add icon and then shows on the tokens tab. */
    @Test
    fun aFoundTokenIsAddedFromTheSearchAndShowsOnTheTokensTab() {
        storeWallet()
        state.addErc20(ChainInfo.ethereum.id, Credentials.create(Keys.createEcKeyPair()).address, "QZC", "Quiz Cee", 18)
        val home = openHome()
        val tokens = tabList(home, 0)
        TestServer.waitFor { rows(tokens) >= 2 && "TKA" in texts(tokens) }
        home.findViewById<View>(R.id.ivAddToken)!!.performClick()
        val search = open(WalletSearchTokensActivity::class.java, shadowOf(home).nextStartedActivity)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        search.findViewById<EditText>(R.id.etSearch)!!.setText("QZC")
        TestServer.waitFor { rows(list) >= 3 && "Quiz Cee" in texts(list) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { "Quiz Cee" in texts(it) }
        ((row as ViewGroup).getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        // only QZC is awaited: ETH may be missing until the next balance refresh (see tokenSearchHideAndHiddenList)
        TestServer.waitFor { rows(tokens); "QZC" in texts(tokens) }
    }

    /** Runs [block] while every worker thread of Dispatchers.Default is held, so that what the app sends there waits until it ends. */
    private fun holdingWorkers(block: () -> Unit) {
        val release = java.util.concurrent.CountDownLatch(1)
        val workers = maxOf(2, Runtime.getRuntime().availableProcessors())
        val held = java.util.concurrent.CountDownLatch(workers)
        repeat(workers) { kotlinx.coroutines.Dispatchers.Default.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { held.countDown(); release.await() }) }
        assertTrue(held.await(10, java.util.concurrent.TimeUnit.SECONDS))
        try { block() } finally { release.countDown() }
    }

    /** The rows that a paged list's pager has handed to [adapter], shown yet or not. */
    private fun handedRows(adapter: Any): Int = (differField(adapter, "presenter") as androidx.paging.PagingDataPresenter<*>).size

    /** The list that a paged list's pager has handed to [adapter] last (a new object for each new list). */
    private fun handedList(adapter: Any): Any =
        androidx.paging.PagingDataPresenter::class.java.getDeclaredField("pageStore").apply { isAccessible = true }.get(differField(adapter, "presenter"))

    /** How many lists have been submitted to a paged list's [adapter]. */
    private fun submittedLists(adapter: Any): Int = (differField(adapter, "submitDataId") as java.util.concurrent.atomic.AtomicInteger).get()

    /** True while a paged list's [adapter] diffs a new list against the rows it shows. */
    private fun diffing(adapter: Any): Boolean = (differField(adapter, "previousPresenter") as java.util.concurrent.atomic.AtomicReference<*>).get() != null

    private fun differField(adapter: Any, name: String): Any {
        val differ = androidx.paging.PagingDataAdapter::class.java.getDeclaredField("differ").apply { isAccessible = true }.get(adapter)
        return differ.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(differ)
    }

    /** The texts of all text views under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * AppCompat keeps the delegates of every screen not yet destroyed, from any earlier test class too, in a static list and
     * recreates all of them on a night-mode change; under Robolectric those recreates run nested and trip over a window's
     * traversal barrier. Only the screens this test keeps open are meant to follow the change.
     */
    private fun forgetEarlierScreens() {
        val delegates = androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    /** Taps [row] of the hub, checks it opens [screen] and taps the list item at [position] there. */
    private fun pick(hub: Activity, row: Int, screen: Class<out Activity>, position: Int, closeOthers: Boolean = false) {
        hub.findViewById<View>(row)!!.performClick()
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        if (closeOthers) closeAll().also { forgetEarlierScreens() }
        val opened = open(screen, next)
        val list = opened.findViewById<RecyclerView>(R.id.recyclerView)!!
        rows(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A transfer of [wei] signed by [from], sent to the local server. */
    private fun send(from: Credentials, to: String, wei: BigInteger) = runBlocking {
        val evm = com.zendetor.api.getEvm(ParticleNetwork)
        val nonce = evm.rpc("eth_getTransactionCount", listOf(from.address, "pending")).asJsonObject["result"].asString
        val gasPrice = evm.rpc("eth_gasPrice", null).asJsonObject["result"].asString
        val tx = RawTransaction.createEtherTransaction(
            Numeric.toBigInt(nonce), Numeric.toBigInt(gasPrice), BigInteger.valueOf(21_000), to, wei
        )
        val raw = Numeric.toHexString(TransactionEncoder.signMessage(tx, ParticleNetwork.chainId, from))
        evm.rpc("eth_sendRawTransaction", listOf(raw))
    }
}
