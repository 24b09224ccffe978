/*
 * Exercises account abstraction against the local TestServer: the registered providers, chain
 * support, smart-account addresses, fee quotes, and user operations whose effects show up as
 * balances in the server's state. The screens that drive these are tested too: the fee choice, the
 * experimental settings and the deploy prompt. Every test starts the app in start(). end() closes
 * screens, disables AA mode, sets the chain back to ethereum and the service back to
 * BiconomyV2AAService, so each test can change these freely. Owners come from a key pair made for
 * the test instance, and signer signs with that same key.
 */
package com.zendetor.erc4337

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.melnelor.xoo_city_wallet.TestServer
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.utils.WalletUtils
import android.view.View
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

/** Jobs 28-30: account abstraction as the launcher enables it, against the local server's particle_aa_* methods. */
@RunWith(RobolectricTestRunner::class)
class AATest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh random key and
     * owner address.
     */
    private val key: ECKeyPair = Keys.createEcKeyPair()
    private val owner = Keys.toChecksumAddress("0x" + Keys.getAddress(key))

    /** The owner's key signs the user-operation hash as a personal message. */
    private val signer = object : MessageSigner {
        override fun eoaAddress() = owner
        override fun signMessage(message: String, callback: com.zendetor.base.data.WebServiceCallback<SignOutput>, chainId: Long?) {
            // The message arrives as hex; its decoded bytes are signed with the Ethereum
            // personal-message prefix, and r, s and v are joined into one hex signature. The
            // chainId argument is not used.
            val sig = Sign.signPrefixedMessage(Numeric.hexStringToByteArray(message), key)
            callback.success(SignOutput(Numeric.toHexString(sig.r + sig.s + sig.v)))
        }
    }

    @Before
    fun start() {
        TestServer.startApp()
    }

    @After
    fun end() {
        TestServer.closeScreens()
        ParticleNetwork.getAAService().disableAAMode()
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        ParticleNetwork.setAAService(BiconomyV2AAService)
    }

    @Test
    fun job28_theLauncherEnablesAAModeWithBothProviders() {
        // Both provider versions are registered under NAME_VERSION keys, and
        // getAAServiceByNameVersion resolves the lowercase name and version pair to the V1 object.
        assertEquals(setOf("BICONOMY_1.0.0", "BICONOMY_2.0.0"), ParticleNetwork.getRegisterAAServices().keys)
        assertEquals(BiconomyV1AAService, ParticleNetwork.getAAServiceByNameVersion("biconomy", "1.0.0"))
        ParticleNetwork.setAAService(BiconomyV2AAService)
        // Selecting a service does not turn AA mode on; only enableAAMode on the current service
        // does.
        assertFalse(ParticleNetwork.isAAModeEnable())
        ParticleNetwork.getAAService().enableAAMode()
        assertTrue(ParticleNetwork.isAAModeEnable())

        // A chain the provider does not serve: the SDK's own refusal.
        ParticleNetwork.setChainInfo(ChainInfo.Fantom)
        assertFalse(ParticleNetwork.getAAService().isSupportChainInfo(ParticleNetwork.chainInfo))
        // assertAASend throws when AA mode is on but the current chain is unsupported; runCatching
        // captures the exception so its message can be compared.
        val error = runCatching { ParticleNetwork.assertAASend() }.exceptionOrNull()
        assertEquals("AAService is enable, but current chain is not supported", error?.message)
    }

    @Test
    fun job29_smartAccountsFeeQuotesAndAUserOperationTheServerApplies() {
        ParticleNetwork.setAAService(BiconomyV1AAService)
        // The same owner must get different smart account addresses under V1 and V2; both are
        // lowercased so checksum casing cannot affect the comparison.
        val v1 = runBlocking { ParticleNetwork.getAAService().getSmartAccount(owner)!!.smartAccountAddress }
        ParticleNetwork.setAAService(BiconomyV2AAService)
        val v2 = runBlocking { ParticleNetwork.getAAService().getSmartAccount(owner)!!.smartAccountAddress }
        assertNotEquals(v1.lowercase(), v2.lowercase())
        // The V2 account reports as not deployed before any user operation is applied.
        assertFalse(runBlocking { ParticleNetwork.getAAService().isDeploy(owner) })

        val state = TestServer.server.state
        // Gives v2 a balance of 10^18 on chain 1 in the server state, enough to pay both the value
        // and the native fee.
        state.fund(1, v2, BigInteger.TEN.pow(18))
        val to = "0x00000000000000000000000000000000000000c1"
        // The value 0x2386f26fc10000 is 10^16, exactly the balance the recipient must hold
        // afterwards.
        val tx = """{"from":"$v2","to":"$to","value":"0x2386f26fc10000","data":"0x"}"""
        // Quotes are requested for the owner with this single transaction, and the verifying
        // paymaster's native-coin option must be among them.
        val quotes = runBlocking { ParticleNetwork.getAAService().rpcGetFeeQuotes(owner, listOf(tx), null) }.result!!
        val native = quotes.verifyingPaymasterNative!!

        val sent = TestServer.Result<SignOutput>()
        // The SDK hands results back on the main thread, which the test runs on: send from a worker.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            // signer supplies the owner's signature over the user operation, and sent receives the
            // resulting SignOutput.
            ParticleNetwork.getAAService().quickSendTransaction(tx, FeeModeNative(native), signer, sent, null)
        }
        // The SignOutput handed to the callback must carry a 0x-prefixed signature.
        assertTrue(sent.get().signature!!.startsWith("0x"))
        // The server applies the operation on its own schedule, so the test polls until the
        // recipient has any balance before checking the exact amount.
        TestServer.waitFor { state.balance(1, to) > BigInteger.ZERO }
        assertEquals(BigInteger.TEN.pow(16), state.balance(1, to))
        // After the first user operation the smart account reports as deployed.
        assertTrue(runBlocking { ParticleNetwork.getAAService().isDeploy(owner) })
    }

    @Test
    fun job30_feeChoiceScreenReturnsTheChosenMode() {
        ParticleNetwork.setAAService(BiconomyV2AAService)
        val smart = runBlocking { ParticleNetwork.getAAService().getSmartAccount(owner)!!.smartAccountAddress }
        TestServer.server.state.fund(1, smart, BigInteger.TEN.pow(18))
        val tx = """{"from":"$smart","to":"0x00000000000000000000000000000000000000c2","value":"0x1","data":"0x"}"""
        val quotes: FeeQuotesResult = runBlocking { ParticleNetwork.getAAService().rpcGetFeeQuotes(owner, listOf(tx), null) }.result!!

        // The screen receives the quotes under "FeeQuotesResult" and the chain under "chainId";
        // chain 1 is where the account was funded.
        val intent = Intent(RuntimeEnvironment.getApplication(), AAFeeChoiceActivity::class.java)
            .putExtra("FeeQuotesResult", quotes).putExtra("chainId", 1L)
        val screen = Robolectric.buildActivity(AAFeeChoiceActivity::class.java, intent).setup().get()
        // single() fails the test unless exactly one FeeQuoteFragment is attached.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<com.zendetor.gui.FeeQuoteFragment>().single()
        val send = sheet.binding.sendButton
        assertTrue(send.isEnabled)
        send.performClick()
        TestServer.waitFor { screen.isFinishing }
        // Clicking Send finishes the screen with result code 500; deployWithTheNativeFee feeds
        // this same code back to the deploy prompt.
        assertEquals(500, shadowOf(screen).resultCode)
    }

    @Test
    fun job32_experimentalScreenTogglesAAAndPicksTheProvider() {
        // Makes the owner's wallet the current one, so ParticleWallet.getWalletAddress can be
        // compared with the owner and smart addresses.
        runBlocking { WalletUtils.setWalletChain(WalletUtils.createSelectedWallet(owner, "WalletConnect")) }
        ParticleNetwork.setAAService(BiconomyV2AAService)
        val screen = Robolectric.buildActivity(ExperimentalActivity::class.java).setup().get()
        // The provider list stays hidden while AA mode is off.
        assertEquals(View.GONE, screen.binding.recyclerView.visibility)

        // AA on: the list shows both providers, the selected one checked; the wallet shows its smart address.
        screen.binding.pnSwitch.performClick()
        TestServer.waitFor { ParticleNetwork.isAAModeEnable() && screen.binding.recyclerView.visibility == View.VISIBLE }
        // selectedItems lists V1 then V2, so with V2 selected the flags read false, true.
        assertEquals(listOf(false, true), screen.selectedItems!!.map { it.selected })
        val v2 = runBlocking { BiconomyV2AAService.getSmartAccount(owner)!!.smartAccountAddress }
        // While AA mode is on, the wallet address reported is the current provider's smart
        // account, not the owner.
        assertEquals(v2, ParticleWallet.getWalletAddress())

        // Picking the other provider switches the service and with it the smart address.
        TestServer.waitFor { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking row 0 should switch the service to V1 and mark that row selected; both
        // conditions are polled rather than checked at once.
        TestServer.waitFor { ParticleNetwork.getAAService() == BiconomyV1AAService && screen.selectedItems!![0].selected }
        assertNotEquals(v2, ParticleWallet.getWalletAddress())
        assertEquals(runBlocking { BiconomyV1AAService.getSmartAccount(owner)!!.smartAccountAddress }, ParticleWallet.getWalletAddress())

        // AA off again: the list hides and the wallet is the owner's address.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        screen.binding.pnSwitch.performClick()
        TestServer.waitFor { !ParticleNetwork.isAAModeEnable() }
        assertEquals(View.GONE, screen.binding.recyclerView.visibility)
        // With AA mode off, the wallet address equals the owner's checksummed address exactly.
        assertEquals(owner, ParticleWallet.getWalletAddress())
    }

    @Test
    fun job31_deployPromptSendsTheDeployUserOperation() {
        // The account wallet of an AuthCore login is the wallet in use, in AA mode.
        val app = TestServer.startApp()
        val email = "mia@example.com"
        var sent = false
        // sendCode asks the local server for a login code, and the server records it so that
        // lastCode can read it back for connect.
        com.zendetor.auth.AuthCore.sendCode(com.zendetor.base.model.CodeReq(account = email), object : com.zendetor.base.model.Result1Callback {
            override fun success() { sent = true }
            override fun failure(error: com.zendetor.base.data.ErrorInfo) {}
        })
        TestServer.waitFor { sent }
        val users = com.melnelor.xoo_city_wallet.localserver.AuthCoreUsers.of(TestServer.server.state)
        val login = TestServer.Result<com.zendetor.base.model.UserInfo>()
        com.zendetor.auth.AuthCore.connect(com.zendetor.auth.data.req.LoginReq(username = email, captchaCode = users.lastCode(email)),
            object : com.zendetor.auth.data.AuthCoreServiceCallback<com.zendetor.base.model.UserInfo> {
                override fun success(output: com.zendetor.base.model.UserInfo) = login.success(output)
                override fun failure(errMsg: com.zendetor.base.data.ErrorInfo) = login.failure(errMsg)
            })
        login.get()
        // The EVM address of the AuthCore login becomes the owner of the smart account.
        val eoa = com.zendetor.auth.AuthCore.evm.address!!
        // first() throws if no AuthCoreAdapter is registered.
        val adapter = com.zendetor.connect.ParticleConnect.getAdapters().first { it is auth.core.adapter.AuthCoreAdapter }
        runBlocking { ParticleWallet.setWallet(eoa, adapter) }
        ParticleNetwork.setAAService(BiconomyV2AAService)
        ParticleNetwork.getAAService().enableAAMode()
        val smart = runBlocking { BiconomyV2AAService.getSmartAccount(eoa)!!.smartAccountAddress }
        TestServer.server.state.fund(1, smart, BigInteger.TEN.pow(18))
        // The account must start undeployed so the deploy prompt has something to deploy.
        assertFalse(runBlocking { BiconomyV2AAService.isDeploy(eoa) })

        val results = deployWithTheNativeFee(app)

        // The account signs the user operation on its sign sheet.
        var sign: Intent? = null
        // Each poll pops one activity started from the application, and the first one found is
        // kept as the sign request.
        TestServer.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { sign = it } != null }
        // Robolectric only records started activities, so the captured intent is used to build the
        // SignActivity by hand.
        val page = Robolectric.buildActivity(com.zendetor.auth.ui.sign.SignActivity::class.java, sign).setup().get()
        TestServer.waitFor { (page.supportFragmentManager.findFragmentByTag("SignFragment") as? com.zendetor.core.SignFragment)?.view != null }
        val sheet = page.supportFragmentManager.findFragmentByTag("SignFragment") as com.zendetor.core.SignFragment
        "000000".forEach { sheet.binding.sendContentView.binding.passwordInputLayout.append(it.toString()) }
        TestServer.waitFor { sheet.binding.retryView.visibility == View.VISIBLE || sheet.binding.sendContentView.binding.errorLayout.visibility == View.VISIBLE }
        sheet.binding.cancelButton.performClick()

        // results is filled by the prompt's listener rather than on this path, so it is polled.
        TestServer.waitFor { results.isNotEmpty() }
        // The single result must start with 0x; an "error" entry would fail the test and show its
        // own text as the message.
        assertTrue(results.single(), results.single().startsWith("0x"))
        assertTrue(runBlocking { BiconomyV2AAService.isDeploy(eoa) })
    }

    /** The deploy prompt: Deploy opens the fee choice with the server's quotes; paying in the native coin sends the deploy. */
    private fun deployWithTheNativeFee(app: androidx.fragment.app.FragmentActivity): List<String> {
        // Collects what the prompt's listener reports: the session string on success, or "error"
        // followed by the code on failure.
        val results = mutableListOf<String>()
        val prompt = com.zendetor.gui.AADeployFragment()
        prompt.listener = object : com.zendetor.gui.ConnectResultListener {
            override fun onSuccess(sessionInfo: String) { results.add(sessionInfo) }
            override fun onError(error: com.connect.common.model.ConnectError) { results.add("error ${error.code}") }
        }
        prompt.show(app.supportFragmentManager, "deploy")
        TestServer.waitFor { prompt.view != null }
        // Clicking secondaryButton makes the prompt fetch quotes and start AAFeeChoiceActivity for
        // a result.
        prompt.binding.secondaryButton.performClick()
        var choice: Intent? = null
        // Each poll pops the next activity started for a result, so intents for other activities
        // are consumed and dropped until the fee choice shows up.
        TestServer.waitFor {
            shadowOf(app).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == AAFeeChoiceActivity::class.java.name }?.also { choice = it } != null
        }
        // The prompt caches the quotes it fetched, and the native paymaster option must be among
        // them.
        assertTrue(com.zendetor.gui.AADeployFragment.cachedFeeQuotes!!.verifyingPaymasterNative != null)
        // Hands back result code 500 with no data, the same code job30 saw the fee choice screen
        // return on Send.
        shadowOf(app).receiveResult(choice, 500, null)
        // The list is usually still empty here and fills once the deploy finishes, so callers must
        // poll it.
        return results
    }

    @Test
    fun job31_deployPromptDeploysTheKeyWalletsSmartAccount() {
        val app = TestServer.startApp()
        val adapter = com.zendetor.connect.ParticleConnect.getAdapters().filterIsInstance<com.solvetra.adapter.EVMConnectAdapter>().single()
        // The test key's private key, zero-padded to 64 hex digits, is imported into the EVM
        // adapter, so this wallet's address comes from the same key as owner.
        val eoa = adapter.importWalletFromPrivateKey(Numeric.toHexStringWithPrefixZeroPadded(key.privateKey, 64)).publicAddress
        runBlocking { ParticleWallet.setWallet(eoa, adapter) }
        ParticleNetwork.setAAService(BiconomyV2AAService)
        ParticleNetwork.getAAService().enableAAMode()
        // Funds the V2 smart account of the imported wallet with 10^18 on chain 1 before the
        // deploy is requested.
        TestServer.server.state.fund(1, runBlocking { BiconomyV2AAService.getSmartAccount(eoa)!!.smartAccountAddress }, BigInteger.TEN.pow(18))
        assertFalse(runBlocking { BiconomyV2AAService.isDeploy(eoa) })

        val results = deployWithTheNativeFee(app)
        // No sign screen is driven here; the test only waits for the listener's result and then
        // checks the deployment state.
        TestServer.waitFor { results.isNotEmpty() }
        assertTrue(results.single(), results.single().startsWith("0x"))
        assertTrue(runBlocking { BiconomyV2AAService.isDeploy(eoa) })
    }
}
