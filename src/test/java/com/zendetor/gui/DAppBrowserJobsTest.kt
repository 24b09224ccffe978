/*
 * Drives the DApp browser, its JavaScript bridge and the wallet's WalletConnect role end to end
 * under Robolectric, against the local test server and relay. Each test starts the app, clears the
 * relay and signs in by answering the server's next page. It then builds each screen from the
 * intent the app started, since Robolectric does not launch started activities itself. Page
 * requests go in through the bridge's postRequest, and answers come back out of the scripts the
 * wallet evaluates in the WebView, matched by request id while the user's step runs as the act
 * lambda. For WalletConnect, the relay offers proposals and sends requests, and it records
 * sessions, responses, rejections and disconnects for the asserts.
 */
package com.zendetor.gui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.connect.common.ConnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melnelor.xoo_city_wallet.TestServer
import com.melnelor.xoo_city_wallet.localserver.DAppPages
import com.melnelor.xoo_city_wallet.localserver.WalletConnectRelay
import com.walletconnect.sign.client.Sign
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.api.data.DAppsItem
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import particle.auth.adapter.ParticleConnectAdapter
import particle.auth.adapter.ParticleConnectConfig
import network.particle.chains.ChainInfo
import java.math.BigInteger

/** Jobs 59-62: the DApp browser, its web3 provider bridge, WalletConnect as a wallet, connected sites. */
@RunWith(RobolectricTestRunner::class)
class DAppBrowserJobsTest {
    /**
     * Runs after every test, so screens one test opened do not stay around for the next.
     */
    @After
    fun closeScreens() = TestServer.closeScreens()

    /**
     * A getter, so it reads whichever server TestServer holds when it is called, not the one
     * present at construction.
     */
    private val state get() = TestServer.server.state

    /**
     * The app is started before ParticleWallet.init, which takes its application. The relay is
     * cleared so sessions, rejections and disconnects from earlier tests are not counted. Ethereum
     * is set so every test begins on the same chain, which the chain-switch test then changes.
     */
    @Before
    fun start() {
        TestServer.startApp()
        ParticleWallet.init(RuntimeEnvironment.getApplication())
        WalletConnectRelay.reset()
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
    }

    /** Signs in with the web-auth wallet as [account] and makes it the wallet of the screens. */
    private fun signIn(account: String): String {
        // single() fails the test unless exactly one ParticleConnectAdapter is registered.
        val adapter = ParticleConnect.getAdapters().filterIsInstance<ParticleConnectAdapter>().single()
        // Written by the callback and polled by waitFor below.
        var address: String? = null
        adapter.connect(ParticleConnectConfig(), object : ConnectCallback {
            override fun onConnected(account: Account) { address = account.publicAddress }
            // Any connect error becomes a test failure instead of leaving the wait to time out.
            override fun onError(error: ConnectError) = throw AssertionError(error.message)
        })
        // Answering the server's next page with the account is the user's side of the sign-in;
        // waitFor then polls until onConnected has stored an address.
        TestServer.nextPage().answer(account)
        TestServer.waitFor { address != null }
        // setWallet suspends, hence runBlocking; after it the browser and its sheets act for this
        // address.
        runBlocking { ParticleWallet.setWallet(address!!, adapter) }
        return address!!
    }

    /** Opens the DApp browser as the SDK's navigator does. */
    private fun openBrowser(url: String): DAppBrowserFragment {
        // The navigator only starts an activity; its intent is read from the application shadow
        // and checked to name the browser activity.
        ParticleWallet.navigatorDAppBrowser(url)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DAppBrowserActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DAppBrowserActivity::class.java, intent).setup().get()
        // Callers use the fragment's binding straight away, so this waits until the activity has a
        // fragment whose view exists.
        TestServer.waitFor { activity.fragment?.view != null }
        return activity.fragment!!
    }

    /** The page's answer to request [id] in one script the wallet ran in it, or null. */
    private fun answerIn(script: String, id: Long): JsonObject? {
        // Example: in the script postResponse("{\"id\":1}") group 1 is the quoted literal with its
        // escapes, and Gson unescapes it to {"id":1} before it is parsed. The greedy .* reaches
        // the last quote before a closing parenthesis. Scripts without postResponse give null.
        val quoted = Regex("""postResponse\((".*")\)""").find(script)?.groupValues?.get(1) ?: return null
        val json = JsonParser.parseString(Gson().fromJson(quoted, String::class.java)).asJsonObject
        // An answer to a different id also gives null, so older answers in the same list are
        // skipped.
        return json.takeIf { it.get("id").asLong == id }
    }

    /**
     * Runs the main looper one task at a time (the wallet posts each script to the page's thread)
     * and collects the scripts the wallet runs in the page, until [done] holds for them.
     */
    private fun scriptsUntil(web: WebView, before: String?, done: (List<String>) -> Boolean): List<String> {
        val looper = shadowOf(Looper.getMainLooper())
        val seen = mutableListOf<String>()
        // Starts at the script already in the page, so an answer from before this wait is not
        // collected again.
        var last = before
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The shadow keeps only the latest script. The comparison is by reference, so only the
            // value already taken is skipped.
            shadowOf(web).lastEvaluatedJavascript?.takeIf { it !== last }?.let { last = it; seen += it }
            if (done(seen)) return seen
            // After 10 seconds without [done], the test fails and the message lists every script
            // the page did get.
            check(System.currentTimeMillis() < end) { "timed out; the page got $seen" }
            // Runs at most one task per poll, and only when one is queued or the looper is busy,
            // so each script can be read before the next one replaces it.
            if (looper.nextScheduledTaskTime.toMillis() > 0 || !looper.isIdle) looper.runOneTask()
            // The short pause gives work on other threads time to post its next task.
            Thread.sleep(2)
        }
    }

    /**
     * The page posts [method] and waits for the wallet's answer (the whole message), running
     * [act] (the user's part) meanwhile; [scripts] gets every script the wallet ran in the page.
     */
    private fun request(
        fragment: DAppBrowserFragment, id: Long, origin: String, method: String, params: String,
        scripts: MutableList<String> = mutableListOf(), act: () -> Unit = {},
    ): JsonObject {
        val web = fragment.binding.browser
        // The same object the page would reach under the name _particle_, so calling it directly
        // stands for the page's own call.
        val bridge = shadowOf(web).getJavascriptInterface("_particle_") as WebAppInterface
        // Read before posting, so the wait below ignores whatever script the page already had.
        val before = shadowOf(web).lastEvaluatedJavascript
        // Screens opened before (the launcher opens the wallet home when a wallet is signed in) are not this request's pages.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        // params is inserted as raw text, so callers pass a JSON array string such as "[]".
        bridge.postRequest("""{"id":$id,"network":"ethereum","origin":"$origin","payload":{"method":"$method","params":$params}}""")
        // Runs on the test thread after the request is posted, for example to tap the sheet the
        // request opened. The answer is only looked for afterwards.
        act()
        // Stops at the first script that carries an answer for this id; [scripts] keeps everything
        // seen, and callers use it for events that follow the answer.
        scripts += scriptsUntil(web, before) { seen -> seen.any { answerIn(it, id) != null } }
        return scripts.firstNotNullOf { answerIn(it, id) }
    }

    /**
     * Returns only the message's payload, which holds either result or error.
     */
    private fun result(fragment: DAppBrowserFragment, id: Long, origin: String, method: String, params: String, act: () -> Unit = {}) =
        request(fragment, id, origin, method, params, act = act).getAsJsonObject("payload")

    /** The account-request sheet the page's request opened. */
    private fun approveSheet(fragment: DAppBrowserFragment): ConnectApproveFragment {
        // Set inside the wait's condition, so it holds the sheet once the condition first passes.
        var sheet: ConnectApproveFragment? = null
        TestServer.waitFor {
            (fragment.childFragmentManager.fragments.firstOrNull { it is ConnectApproveFragment && it.view != null } as ConnectApproveFragment?)
                ?.also { sheet = it } != null
        }
        return sheet!!
    }

    /**
     * Expects a 65-byte signature as hex: r in bytes 0 to 32, s in 32 to 64, v in byte 64.
     */
    private fun recoveredSigner(message: ByteArray, signature: String): String {
        val sig = Numeric.hexStringToByteArray(signature)
        // A recovery id of 0 or 1 becomes 27 or 28, and a v already at 27 or 28 is kept. Either
        // way, web3j gets v in the form it reads.
        val v = sig[64].toInt().let { if (it < 27) it + 27 else it }.toByte()
        // Recovers the public key from the message with the Ethereum signed-message prefix
        // applied, which is the form personal_sign signs.
        val key = org.web3j.crypto.Sign.signedPrefixedMessageToKey(
            message, org.web3j.crypto.Sign.SignatureData(v, sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        )
        // getAddress gives 40 lowercase hex digits without a prefix, so callers compare against
        // the lowercased address.
        return "0x" + Keys.getAddress(key)
    }

    @Test
    fun job59_theDAppHomeListsTheServersDAppsForTheChain() {
        // One EVM and one Solana DApp. On the Ethereum chain set in start(), only the EVM one
        // should be listed.
        state.addDApp("Swap Place", "http://127.0.0.1:18545/dapp/swap", "http://127.0.0.1:18545/s2/favicons?domain=swap.place&sz=64", listOf("EVM"))
        state.addDApp("Sol Market", "http://127.0.0.1:18545/dapp/sol", "http://127.0.0.1:18545/s2/favicons?domain=sol.market&sz=64", listOf("Solana"))
        signIn("dan@example.com")
        // An empty url opens the browser's DApp home instead of a page.
        val fragment = openBrowser("")
        val list = fragment.binding.homeLayout.findViewById<RecyclerView>(R.id.recyclerView)!!
        TestServer.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // data holds DAppsItem entries, cast back to read their titles.
        val adapter = list.adapter as PopularDAppsAdapter
        assertEquals(listOf("Swap Place"), adapter.data.map { (it as DAppsItem).title })

        // Opening it loads the page with the wallet's provider in it.
        fragment.loadUrl((adapter.data[0] as DAppsItem).link)
        // The link went to the WebView unchanged, and the bridge is registered on it.
        assertEquals("http://127.0.0.1:18545/dapp/swap", shadowOf(fragment.binding.browser).lastLoadedUrl)
        assertTrue(shadowOf(fragment.binding.browser).getJavascriptInterface("_particle_") is WebAppInterface)
    }

    @Test
    fun job60_approveTheAccountRequestThenSignTwoMessagesAndRejectAnotherSite() {
        val address = signIn("ann@example.com")
        val fragment = openBrowser("http://127.0.0.1:18545/dapp/swap")

        // The first request from this origin opens the approve sheet, and the act lambda taps
        // connect on it.
        val accounts = result(fragment, 1, "swap.place", "eth_requestAccounts", "[]") {
            approveSheet(fragment).binding.btConnect.performClick()
        }
        // Both sides are lowercased, since the page may get the address in checksummed form.
        assertEquals(address.lowercase(), accounts.getAsJsonArray("result")[0].asString.lowercase())
        // Approved once: the next ask is answered without a sheet.
        assertEquals(address.lowercase(), result(fragment, 2, "swap.place", "eth_accounts", "[]")
            .getAsJsonArray("result")[0].asString.lowercase())

        // Each message is sent hex-encoded with the address, the order personal_sign params take
        // here, under ids 10 and 11. Each signature must recover to the signed-in address.
        listOf("hello dapp", "second message").forEachIndexed { i, text ->
            val hex = Numeric.toHexString(text.toByteArray())
            val signed = result(fragment, 10L + i, "swap.place", "personal_sign", """["$hex","$address"]""") {
                // The confirm page the request opens; answering it signs.
                TestServer.nextPage().answer()
            }
            assertEquals(address.lowercase(), recoveredSigner(text.toByteArray(), signed.get("result").asString))
        }

        // Another site: the user cancels the sheet and the page gets the wallet's error.
        val rejected = result(fragment, 20, "other.site", "eth_requestAccounts", "[]") {
            // A new origin gets its own sheet even though swap.place was approved; here the user
            // cancels.
            approveSheet(fragment).binding.btCancel.performClick()
        }
        // The page gets an error object with code 4001 instead of a result.
        assertEquals(4001, rejected.getAsJsonObject("error").get("code").asInt)
        // The refused origin was not added, so it gets an empty account list and no sheet.
        assertEquals(0, result(fragment, 21, "other.site", "eth_accounts", "[]").getAsJsonArray("result").size())
    }

    /** The chain-switch sheet the page's request opened. */
    private fun switchSheet(fragment: DAppBrowserFragment): SwitchChainFragment {
        // Both fragment managers are searched, so the sheet is found whether the activity or the
        // browser fragment shows it.
        var sheet: SwitchChainFragment? = null
        TestServer.waitFor {
            (fragment.activity!!.supportFragmentManager.fragments + fragment.childFragmentManager.fragments)
                .firstOrNull { it is SwitchChainFragment && it.view != null }?.also { sheet = it as SwitchChainFragment } != null
        }
        return sheet!!
    }

    @Test
    fun job60_theDappSendsATransactionThenSwitchesTheChain() {
        val address = signIn("cat@example.com")
        // Funds 10^18 on the current chain, enough for the sent value and gas.
        val chainId = ParticleNetwork.getChainInfo().id
        state.fund(chainId, address, BigInteger.TEN.pow(18))
        val to = "0x000000000000000000000000000000000000beef"
        val fragment = openBrowser("http://127.0.0.1:18545/dapp/swap")

        // The user confirms on the sign page; the local chain applies the transaction.
        val sent = result(fragment, 30, "swap.place", "eth_sendTransaction", """[{"from":"$address","to":"$to","value":"0x2386f26fc10000"}]""") {
            // Answering the confirm page approves the transaction.
            TestServer.nextPage().answer()
        }
        // 66 characters is "0x" plus 64 hex digits, the length of a 32-byte transaction hash.
        assertEquals(66, sent.get("result").asString.length)
        // The sent value 0x2386f26fc10000 is 10^16, the balance the recipient must now hold.
        assertEquals(BigInteger("10000000000000000"), state.balance(chainId, to))

        // Polygon: the sheet asks, the user confirms; the page gets its answer, then the new chain id.
        val scripts = mutableListOf<String>()
        // scripts is passed in, so the scripts gathered while waiting are kept for the
        // onChainChanged check.
        val switched = request(fragment, 31, "swap.place", "wallet_switchEthereumChain", """[{"chainId":"0x89"}]""", scripts) {
            switchSheet(fragment).binding.btConnect.performClick()
        }
        // A payload that is missing counts as no error, as does one without an error field.
        assertFalse(switched.getAsJsonObject("payload")?.has("error") ?: false)
        // The chain event may come after the answer, so the wait goes on from the last script
        // seen. It searches both lists, since the event may already be among them.
        scripts += scriptsUntil(fragment.binding.browser, scripts.lastOrNull()) { seen -> (scripts + seen).any { "onChainChanged('0x89')" in it } }
        // 0x89 in the request is 137, the id the SDK's chain must now have.
        assertEquals(137L, ParticleNetwork.getChainInfo().id)
    }

    @Test
    fun job61_62_pairWithADappAnswerItsRequestAndDisconnectOnTheConnectedSitesScreen() {
        val address = signIn("bob@example.com")
        // The relay registers the dapp's proposal and returns the pairing URI that would open the
        // wallet.
        val uri = WalletConnectRelay.offer(
            WalletConnectRelay.Dapp("Swap Place", "https://swap.place", listOf("https://swap.place/icon.png"), "Swaps",
                listOf("eip155:1"), listOf("personal_sign"))
        )
        assertTrue(ParticleWalletConnect.isWCUri(uri))

        // the NFT grid starts empty: NFTs left by an earlier class get replaced during setup(), and paging 3.3.6 can then miss a notify
        runBlocking { com.zendetor.api.service.DBService.nftInfoDao.deleteAll() }
        // The dapp's link opens the wallet; its proposal opens the approve sheet.
        val home = Robolectric.buildActivity(WalletMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup()
        // Opening the wallet home with the URI as a VIEW intent pairs it, and the proposal starts
        // the dialog activity.
        val main = home.get()
        var dialogIntent: Intent? = null
        // Takes the first activity the home starts once pairing delivers the proposal.
        TestServer.waitFor { shadowOf(main).nextStartedActivity?.also { dialogIntent = it } != null }
        assertEquals(WalletConnectDialogActivity::class.java.name, dialogIntent!!.component!!.className)
        val dialog = Robolectric.buildActivity(WalletConnectDialogActivity::class.java, dialogIntent).setup().get()
        var sheet: ConnectApproveFragment2? = null
        // The sheet is looked up by the tag "javaClass" and counts only once its view exists.
        TestServer.waitFor { (dialog.supportFragmentManager.findFragmentByTag("javaClass") as ConnectApproveFragment2?)?.takeIf { it.view != null }?.also { sheet = it } != null }
        sheet!!.binding.btConnect.performClick()

        // Approving settled exactly one session on the relay.
        val session = WalletConnectRelay.activeSessions().single()
        // Accounts take the namespace:chain:address form, here on chain 1 of eip155 with the
        // signed-in address.
        assertEquals(listOf("eip155:1:$address".lowercase()), session.namespaces["eip155"]!!.accounts.map { it.lowercase() })

        // The dapp asks for a signature; the wallet answers over the relay.
        val hex = Numeric.toHexString("gm from the dapp".toByteArray())
        // The relay sends the request over the session's topic and returns its id for matching the
        // wallet's answer.
        val id = WalletConnectRelay.request(session.topic, "personal_sign", """["$hex","$address"]""")
        // The wallet opens the confirm page for the request; answering it signs.
        TestServer.nextPage().answer()
        TestServer.waitFor { WalletConnectRelay.responses.any { it.jsonRpcResponse.id == id } }
        // The response must be a result, not an error, or the cast fails the test.
        val result = WalletConnectRelay.responses.single { it.jsonRpcResponse.id == id }.jsonRpcResponse as Sign.Model.JsonRpcResponse.JsonRpcResult
        assertEquals(address.lowercase(), recoveredSigner("gm from the dapp".toByteArray(), result.result))

        // The session is listed on the connected-sites screen; disconnecting removes it.
        val sites = Robolectric.buildActivity(ConnectedSiteActivity::class.java).setup().get()
        // The connected-sites screen loads the relay's session asynchronously; it must list
        // exactly one.
        TestServer.waitFor { sites.siteAdapter.data.size == 1 }
        val list = sites.binding.listView
        // Measures and lays out the list at 1080 by 1920, so position 0 has a view holder whose
        // disconnect view can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDiconnect)!!.performClick()
        var confirm: SessionDetailDialog? = null
        TestServer.waitFor { (sites.supportFragmentManager.fragments.firstOrNull { it is SessionDetailDialog && it.view != null } as SessionDetailDialog?)?.also { confirm = it } != null }
        // leftCard is the dialog's confirm button; the list must then empty.
        confirm!!.binding.leftCard.performClick()
        TestServer.waitFor { sites.siteAdapter.data.isEmpty() }
        // The relay saw one disconnect, for this session's topic, and holds no session any more.
        assertEquals(listOf(session.topic), WalletConnectRelay.disconnects.toList())
        assertTrue(WalletConnectRelay.activeSessions().isEmpty())
    }

    @Test
    fun job61_aProposalWithoutTheEvmNamespaceIsRejectedWhenConnectIsTapped() {
        signIn("carol@example.com")
        // The proposal asks only for a solana namespace and method, with no eip155 entry.
        val uri = WalletConnectRelay.offer(
            WalletConnectRelay.Dapp("Sol Place", "https://sol.place", emptyList(), "Swaps",
                listOf("solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp"), listOf("solana_signMessage"))
        )
        // Same reset of stored NFTs as in the pairing test.
        runBlocking { com.zendetor.api.service.DBService.nftInfoDao.deleteAll() }
        val home = Robolectric.buildActivity(WalletMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
        var dialogIntent: Intent? = null
        TestServer.waitFor { shadowOf(home).nextStartedActivity?.also { dialogIntent = it } != null }
        val dialog = Robolectric.buildActivity(WalletConnectDialogActivity::class.java, dialogIntent).setup()
        var sheet: ConnectApproveFragment2? = null
        TestServer.waitFor { (dialog.get().supportFragmentManager.findFragmentByTag("javaClass") as ConnectApproveFragment2?)?.takeIf { it.view != null }?.also { sheet = it } != null }
        sheet!!.binding.btConnect.performClick()
        // Tapping connect on a proposal the wallet cannot serve finishes the dialog instead of
        // approving.
        assertTrue(dialog.get().isFinishing)
        dialog.destroy()
        // The proposal was rejected exactly once on the relay, and no session exists.
        assertEquals(1, WalletConnectRelay.rejections.size)
        assertTrue(WalletConnectRelay.activeSessions().isEmpty())
    }
}
